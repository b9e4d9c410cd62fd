/*
 * Same routing as DialogClickDispatcher: a click reaches the MessageDialog builder's listener,
 * with the view id passed as the which argument.
 */
package app.dialog;

import android.view.View;

public class DialogClickRelay implements View.OnClickListener {

    public final MessageDialog.Builder builder;
    public final MessageDialog dialog;

    public DialogClickRelay(MessageDialog.Builder builder, MessageDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (builder.listener != null) {
            builder.listener.onClick(dialog, v.getId());
        }
    }
}
