/*
 * Routes a click to the MessageDialog builder's listener, using the clicked view's id as the which
 * value. Without a listener the click does nothing.
 */
package app.dialog;

import android.view.View;

public class DialogClickDispatcher implements View.OnClickListener {

    public final MessageDialog.Builder builder;
    public final MessageDialog dialog;

    public DialogClickDispatcher(MessageDialog.Builder builder, MessageDialog dialog) {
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
