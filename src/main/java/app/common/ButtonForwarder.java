/*
 * Forwards a plain button click to a dialog click listener, passing the button's view id as the
 * which argument.
 */
package app.common;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

public final class ButtonForwarder implements View.OnClickListener {

    public final DialogInterface.OnClickListener clickListener;
    public final DialogInterface dialog;
    public final Button button;

    public ButtonForwarder(DialogInterface.OnClickListener onClickListener, DialogInterface dialogInterface, Button button) {
        this.clickListener = onClickListener;
        this.dialog = dialogInterface;
        this.button = button;
    }


    @Override
    public void onClick(View view) {
        DialogInterface.OnClickListener onClickListener = this.clickListener;
        if (onClickListener != null) {
            // The which value is the view id, not a DialogInterface.BUTTON_ constant; a null
            // listener makes the click do nothing.
            onClickListener.onClick(this.dialog, this.button.getId());
        }
    }
}
