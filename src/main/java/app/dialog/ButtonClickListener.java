/*
 * Forwards a view click to the ChoiceDialog builder's DialogInterface listener.
 */
package app.dialog;

import android.view.View;

public class ButtonClickListener implements View.OnClickListener {

    public final ChoiceDialog.Builder builder;
    public final ChoiceDialog dialog;

    public ButtonClickListener(ChoiceDialog.Builder builder, ChoiceDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (builder.listener != null) {
            // The clicked view's id is passed as the which argument, so one listener can tell the
            // buttons apart by id.
            builder.listener.onClick(dialog, v.getId());
        }
    }
}
