/*
 * Handles password completion for the wallet quick-pay toggle. When the layout reports a full
 * password, it reads the password, clears the field and dismisses the dialog. It then asks the
 * wallet model to verify the password while opening or closing quick pay. The requested state is
 * the opposite of the fragment's costChecked flag, and ToggleCallback receives the presenter and
 * that same value.
 */
package app.dialog;

import android.app.Dialog;

import app.common.PrefsUtil;
import app.contract.WalletNetApi;
import app.presenter.WalletPresenter;
import app.presenter.ToggleCallback;
import app.widget.log.LogFacade;

import com.quaratia.intelligentparking.fragment.me.wallet.MyWalletFragment;
import com.quaratia.intelligentparking.view.password.ItemPasswordLayout;

import java.util.HashMap;

public class WalletPasswordListener implements ItemPasswordLayout.PasswordInputListener {

    public final PasswordDialog.Builder builder;
    public final PasswordDialog dialog;

    public WalletPasswordListener(PasswordDialog.Builder builder, PasswordDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public void onComplete() {
        // Runs only with a callback, which must be a MyWalletFragment whose presenter is a
        // WalletPresenter with a WalletNetApi model.
        if (builder.callback != null) {
            Dialog passwordDialog = dialog;
            ItemPasswordLayout layout = builder.layout;
            // The password is read before the layout is cleared below, so the request carries what
            // was typed.
            String strPassword = layout.getStrPassword();
            MyWalletFragment fragment = (MyWalletFragment) builder.callback;
            // Logs a fixed mask, never the password itself.
            LogFacade.logError("密码：******");
            layout.clear();
            passwordDialog.dismiss();
            // 开启或关闭快捷支付
            HashMap<String, Object> map = new HashMap<>();
            map.put("uid", PrefsUtil.getString("userId"));
            map.put("payPassword", strPassword);
            // operate is "1" (open) when costChecked is false and "0" (close) when it is true. For
            // example, costChecked false sends "1" and passes open = true to ToggleCallback.
            map.put("operate", !fragment.costChecked ? "1" : "0");
            WalletPresenter presenter = (WalletPresenter) fragment.presenter;
            boolean open = !fragment.costChecked;
            ((WalletNetApi) presenter.model).verifyPayPassword("https://203.0.113.10:8091/wallet/open/quickPay", map, new ToggleCallback(presenter, open));
        }
    }

    @Override
    public void onDelete() {
    }
}
