/*
 * Closes a SimpleDialog on click. The builder argument is accepted but never stored, so no builder
 * state affects the click.
 */
package app.dialog;

import android.view.View;

public class ClosingClickListener implements View.OnClickListener {

    public final SimpleDialog dialog;

    public ClosingClickListener(SimpleDialog.Builder builder, SimpleDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
