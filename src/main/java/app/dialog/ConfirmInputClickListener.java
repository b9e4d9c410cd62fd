/*
 * Confirm button of InputDialog: it passes the current input text and the dialog to the callback
 * and leaves the dialog open unless the callback dismisses it.
 */
package app.dialog;

import app.util.ParamMapBuilder;

import android.view.View;

public class ConfirmInputClickListener implements View.OnClickListener {

    public final InputDialog dialog;

    public ConfirmInputClickListener(InputDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.callback != null) {
            // inputView is assigned in onCreate, so this reads the field only after the dialog has
            // been created.
            dialog.callback.onClick(ParamMapBuilder.getText(dialog.inputView), dialog);
        }
    }
}
