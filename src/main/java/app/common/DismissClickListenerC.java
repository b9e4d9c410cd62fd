package app.common;

import android.content.DialogInterface;

public final class DismissClickListenerC implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
