/*
 * Cancel button of InputDialog: it only dismisses, so the callback never sees the typed text.
 */
package app.dialog;

import android.view.View;

import java.util.Objects;

public class CancelClickListener implements View.OnClickListener {

    public final InputDialog dialog;

    public CancelClickListener(InputDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Fails fast with NullPointerException if built without a dialog.
        Objects.requireNonNull(dialog);
        dialog.dismiss();
    }
}
