/*
 * Show listener that replaces the click handling of the dialog's positive and negative buttons
 * with ButtonForwarder objects that wrap the two given listeners. The dialog and both listeners
 * are stored by the constructor and used only when onShow runs.
 */
package app.common;

import android.content.DialogInterface;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

public final class BothButtonsBinder implements DialogInterface.OnShowListener {

    public final AlertDialog dialog;
    public final DialogInterface.OnClickListener positiveListener;
    public final DialogInterface.OnClickListener negativeListener;

    // replaces the default button handling so clicks no longer dismiss the dialog by themselves
    @Override
    public final void onShow(DialogInterface dialogInterface) {
        AlertDialog alertDialog = dialog;
        DialogInterface.OnClickListener onClickListener = positiveListener;
        DialogInterface.OnClickListener negativeClickListener = negativeListener;
        // getButton only returns buttons once the dialog is shown, which is why this runs from
        // onShow. Both buttons must also have been set on the builder, or getButton gives null and
        // the calls below fail.
        Button button = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        Button negativeButton = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        button.setOnClickListener(new ButtonForwarder(onClickListener, dialogInterface, button));
        negativeButton.setOnClickListener(new ButtonForwarder(negativeClickListener, dialogInterface, negativeButton));
    }

    public BothButtonsBinder(AlertDialog alertDialog, DialogInterface.OnClickListener onClickListener, DialogInterface.OnClickListener negativeClickListener) {
        this.dialog = alertDialog;
        this.positiveListener = onClickListener;
        this.negativeListener = negativeClickListener;
    }
}
