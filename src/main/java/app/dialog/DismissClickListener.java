/*
 * Cancel button of ConfirmDialog: it only dismisses the dialog and never reaches the callback.
 */
package app.dialog;

import android.view.View;

import java.util.Objects;

public class DismissClickListener implements View.OnClickListener {

    public final ConfirmDialog dialog;

    public DismissClickListener(ConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Throws NullPointerException at once if constructed with a null dialog.
        Objects.requireNonNull(dialog);
        dialog.dismiss();
    }
}
