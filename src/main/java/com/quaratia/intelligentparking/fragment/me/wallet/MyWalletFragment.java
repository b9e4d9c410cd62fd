/*
 * Runs the "my wallet" screen: it shows the balance and quick-pay switch, and switches between a
 * has-wallet panel and a no-wallet panel. The balance is reloaded on every resume, after a
 * successful recharge (request 1200) and when a network event carries the result "createWallet".
 * Each reload goes through the presenter's model with the stored userId and a MyWalletCallback
 * wrapping that presenter. The fragment registers with NetStateNotifier in onCreate and
 * unregisters in onDestroy, and these two calls must stay paired. The payment password dialog is
 * built on the first quick-pay tap and reused after that.
 */
package com.quaratia.intelligentparking.fragment.me.wallet;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.suke.widget.SwitchButton;
import com.quaratia.intelligentparking.R;
import com.quaratia.intelligentparking.activity.CouponActivity;
import com.quaratia.intelligentparking.activity.MainCheckBindFragmentActivity;
import com.quaratia.intelligentparking.activity.me.InvoiceActivity;
import com.quaratia.intelligentparking.activity.me.MyWalletActivity;
import com.quaratia.intelligentparking.activity.me.VoucherCenterActivity;
import com.quaratia.intelligentparking.bean.MyWalletBean;
import com.quaratia.intelligentparking.fragment.me.VoucherCenterFragment;
import com.quaratia.intelligentparking.view.password.ItemPasswordLayout;

import app.common.AppContext;
import app.common.PrefsUtil;
import app.widget.log.LogFacade;
import app.common.netstate.NetStateListener;
import app.common.netstate.NetStateNotifier;
import app.contract.WalletNetApi;
import app.contract.WalletView;
import app.dialog.PasswordDialog;
import app.dialog.PayCancelClickListener;
import app.dialog.WalletPasswordListener;
import app.mvp.BaseFragment;
import app.mvp.BasePresenter;
import app.mvp.MvpModel;
import app.mvp.MvpView;
import app.net.api.WalletApiImpl;
import app.presenter.WalletPresenter;
import app.presenter.MyWalletCallback;

/**
 * 我的钱包
 */

public class MyWalletFragment extends BaseFragment implements WalletView, NetStateListener, PasswordDialog.Callback {


    /**
     * Shows the balance as the yuan sign followed by the amount, set in showWallet.
     */
    @BindView(R.id.tv_sum)
    public TextView tvSum;
    /**
     * At most one of this panel and rlNoWallet is visible; setRefreshing flips both together.
     */
    @BindView(R.id.rl_has_wallet)
    public RelativeLayout rlHasWallet;
    @BindView(R.id.rl_no_wallet)
    public RelativeLayout rlNoWallet;
    /**
     * Filled by a cast in onCreate, so the host must be a MyWalletActivity; setRefreshing reads
     * its tvRight.
     */
    public MyWalletActivity activity;
    @BindView(R.id.st_cost)
    public SwitchButton stCost;
    /**
     * Null until the first rl_cost tap, then the same dialog is shown on every later tap.
     */
    public PasswordDialog passwordDialog;

    /**
     * Holds the switch state captured when rl_cost was tapped, before the password dialog opens.
     */
    public boolean costChecked;

    @Override
    public MvpView getMvpView() {
        return this;
    }


    @Override
    public BasePresenter createPresenter() {
        return new WalletPresenter();
    }


    /**
     * One handler for five clickable views, chosen by id; the binding class attaches debounced
     * listeners that forward here.
     */
    @OnClick({R.id.rl_coupon, R.id.tv_recharge, R.id.rl_invoice,R.id.tv_request,R.id.rl_cost})
    public void onClickView(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.rl_coupon:
                intent = new Intent(getContext(), CouponActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_recharge:
                Intent chargeIntent = new Intent(getContext(), VoucherCenterActivity.class);
                chargeIntent.putExtra("fragmentString", VoucherCenterFragment.class.getName());
                chargeIntent.putExtra("title", "充值");
                // The request code 1200 must match the check in onActivityResult, or the balance
                // is not reloaded after a recharge.
                startActivityForResult(chargeIntent, 1200);
                break;
            case R.id.rl_invoice:
                intent = new Intent(getContext(), InvoiceActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_request:
                // The host activity receives the class name of RequestWalletFragment and a title
                // through the bundle, and shows that fragment.
                intent = new Intent(getContext(), MainCheckBindFragmentActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("title", "钱包开通服务协议");
                bundle.putString("fragmentString", RequestWalletFragment.class.getName());
                intent.putExtras(bundle);
                startActivity(intent);
                break;

            case R.id.rl_cost:
                // Read before the dialog appears, so it reflects the switch as the user saw it
                // when tapping.
                costChecked = stCost.isChecked();
                if (passwordDialog == null) {
                    // Build the full-width payment password dialog
                    Context context = getActivity();
                    PasswordDialog.Builder builder = new PasswordDialog.Builder(context);
                    // The fragment itself is the PasswordDialog.Callback passed through the
                    // builder.
                    builder.callback = this;
                    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    PasswordDialog dialog = new PasswordDialog(builder.context, R.style.PasswordDialogStyle);
                    View dialogView = inflater.inflate(R.layout.dialog_password, null);
                    dialog.addContentView(dialogView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    ImageView ivClose = (ImageView) dialogView.findViewById(R.id.iv_close);
                    TextView tvTitle = (TextView) dialogView.findViewById(R.id.tv_title);
                    (builder.layout = (ItemPasswordLayout) dialogView.findViewById(R.id.item_password)).setInputCompleteListener(new WalletPasswordListener(builder, dialog));
                    tvTitle.setText("输入支付密码");
                    ivClose.setOnClickListener(new PayCancelClickListener(builder, dialog));
                    // Casting builder.context to Activity works because it came from
                    // getActivity().
                    Display defaultDisplay = ((Activity) builder.context).getWindowManager().getDefaultDisplay();
                    ViewGroup.LayoutParams layoutParams = dialogView.getLayoutParams();
                    // The dialog view is stretched to the full display width, for example 1080 px
                    // on a 1080 px wide screen.
                    layoutParams.width = defaultDisplay.getWidth();
                    dialogView.setLayoutParams(layoutParams);
                    dialog.getWindow().setGravity(Gravity.CENTER_VERTICAL);
                    // Removing the decor view's padding lets the content reach both screen edges.
                    dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
                    dialog.setContentView(dialogView);
                    dialog.setCanceledOnTouchOutside(true);
                    passwordDialog = dialog;
                    dialog.setCanceledOnTouchOutside(false);
                }
                passwordDialog.show();
                break;
        }
    }

    @Override
    public Object getLayout() {
        return R.layout.fragment_my_wallet;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adds this fragment to the shared listener list; onDestroy removes it so the notifier
        // stops calling a destroyed fragment.
        NetStateNotifier.Holder.INSTANCE.listeners.add(this);
        activity = (MyWalletActivity) getActivity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        NetStateNotifier.Holder.INSTANCE.listeners.remove(this);
    }


    @Override
    public void onEvent(String event, final String reslut) {
        // Only the result value decides; the event name is ignored, and any result other than
        // "createWallet" does nothing.
        if ("createWallet".equals(reslut)) {
            // Posts the reload to the UI thread, so it and the view updates it leads to run there
            // whatever thread called onEvent.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    loadBalance();
                }
            });
        }

    }

    @Override
    public void setRefreshing(boolean hasWallet) {

        LogFacade.logError("Robin有无钱包" + hasWallet);

        // For example, hasWallet false shows rlNoWallet, hides rlHasWallet and hides the host's
        // right-hand title button.
        rlNoWallet.setVisibility(hasWallet ? View.GONE : View.VISIBLE);
        rlHasWallet.setVisibility(hasWallet ? View.VISIBLE : View.GONE);
        if (hasWallet) {
            activity.tvRight.setVisibility(View.VISIBLE);
        } else {
            activity.tvRight.setVisibility(View.GONE);
        }

    }

    @Override
    public void showPasswordCheck(boolean open) {
        LogFacade.logError("设置状态："+open);
        stCost.setChecked(open);

    }

    @Override
    public void showWallet(MyWalletBean myWalletBean) {
        LogFacade.logError(myWalletBean.toString());
        // The switch is on only when quickPay is exactly "1"; "0", null or any other text turns it
        // off.
        stCost.setChecked("1".equals(myWalletBean.getQuickPay()));
        // A totalAmount of "12.50" shows as "￥12.50"; a null amount shows as "￥null".
        tvSum.setText("￥" + myWalletBean.getTotalAmount());
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String msg) {
        AppContext.showToast(getContext(), msg);
    }

    @Override
    public void showError(int code, String msg) {
        // The error code is not used; only the message is shown, the same way as showMessage.
        AppContext.showToast(getContext(), msg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed recharge leaves the shown balance unchanged.
        if (requestCode == 1200 && resultCode == Activity.RESULT_OK) {
            loadBalance();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume also refreshes the screen after returning from the coupon,
        // invoice or agreement screens.
        loadBalance();
    }

    /**
     * Casts the presenter to WalletPresenter and its model to WalletNetApi, so it depends on
     * createPresenter and getModel returning those types. The userId comes from PrefsUtil, and
     * MyWalletCallback wraps the presenter so the response goes back through it.
     */
    public final void loadBalance() {
        WalletPresenter walletPresenter = (WalletPresenter) presenter;
        String userId = PrefsUtil.getString("userId");
        ((WalletNetApi) walletPresenter.model).loadWallet("https://203.0.113.10:8091/wallet/balance", userId, new MyWalletCallback(walletPresenter));
    }

    @Override
    public void onStatusCode(int code) {

    }

    @Override
    public MvpModel getModel() {
        // Returns a new WalletApiImpl on each call; it is the WalletNetApi that loadBalance
        // expects as the presenter's model.
        return new WalletApiImpl();
    }

}
