/*
 * Dialog shell whose Builder holds the password input layout and a Callback.
 * PayCancelClickListener and WalletPasswordListener read both to clear input, dismiss and reach
 * the owning fragment.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;

import com.quaratia.intelligentparking.view.password.ItemPasswordLayout;

public class PasswordDialog extends Dialog {
    public PasswordDialog(Context context, int layoutId) {
        super(context, layoutId);
    }

    /**
     * Marker interface with no methods; WalletPasswordListener casts it to MyWalletFragment.
     */
    public interface Callback {
    }

    public static class Builder {
        public Callback callback;
        public ItemPasswordLayout layout;
        public Context context;

        public Builder(Context context) {
            this.context = context;
        }
    }
}
