/*
 * Cancel click for PasswordDialog: it clears the digits in the builder's layout and then
 * dismisses, so the next showing starts empty.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

import com.quaratia.intelligentparking.view.password.ItemPasswordLayout;

public class PayCancelClickListener implements View.OnClickListener {

    public final PasswordDialog.Builder builder;
    public final PasswordDialog dialog;

    public PayCancelClickListener(PasswordDialog.Builder builder, PasswordDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Acts only when a callback is set, and builder.layout must then be non-null.
        if (builder.callback != null) {
            Dialog passwordDialog = dialog;
            ItemPasswordLayout layout = builder.layout;
            layout.clear();
            passwordDialog.dismiss();
        }
    }
}
