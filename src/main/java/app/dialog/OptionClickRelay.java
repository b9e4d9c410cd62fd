/*
 * Sends clicks on a dialog's option views to the listener set on the builder, together with the
 * dialog and the clicked view's id.
 */
package app.dialog;

import android.view.View;

public class OptionClickRelay implements View.OnClickListener {

    public final OptionDialog.BottomDialogBuilder builder;
    public final OptionDialog dialog;

    public OptionClickRelay(OptionDialog.BottomDialogBuilder builder, OptionDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Clicks are dropped while the builder has no listener.
        if (builder.listener != null) {
            builder.listener.onClick(dialog, v.getId());
        }
    }
}
