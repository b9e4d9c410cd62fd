/*
 * Forwards clicks to the wrapped confirm listener, passing it the InputDialog stored here in place
 * of whatever DialogInterface the click arrives with.
 */
package app.ui.widget;

import android.content.DialogInterface;

import app.dialog.InputDialog;

public final class DialogListenerWrapper implements InputDialog.ConfirmDialogListener {

    public final InputDialog.ConfirmDialogListener callback;

    public final InputDialog dialog;

    public DialogListenerWrapper(InputDialog.ConfirmDialogListener callback, InputDialog dialog) {
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public void onClick(String value, DialogInterface dialog) {
        // The dialog argument is ignored; the stored dialog is sent instead.
        callback.onClick(value, this.dialog);
    }

}
