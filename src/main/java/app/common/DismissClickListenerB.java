package app.common;

import android.content.DialogInterface;

public final class DismissClickListenerB implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
