/*
 * Show listener that rebinds only the positive button of its dialog to a ButtonForwarder wrapping
 * the stored listener. It must run on show because the button does not exist before then.
 */
package app.common;

import android.content.DialogInterface;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

public final class PositiveButtonBinder implements DialogInterface.OnShowListener {

    public final AlertDialog dialog;
    public final DialogInterface.OnClickListener listener;

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        AlertDialog alertDialog = dialog;
        DialogInterface.OnClickListener onClickListener = listener;
        // The dialog needs a positive button set on its builder, otherwise this is null.
        Button button = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        button.setOnClickListener(new ButtonForwarder(onClickListener, dialogInterface, button));
    }

    public PositiveButtonBinder(AlertDialog alertDialog, DialogInterface.OnClickListener onClickListener) {
        dialog = alertDialog;
        listener = onClickListener;
    }
}
