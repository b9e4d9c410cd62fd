package app.dialog;

import android.view.View;

public class ConfirmInputClickListener implements View.OnClickListener {

    public final InputDialog dialog;

    public ConfirmInputClickListener(InputDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.callback != null) {
            dialog.callback.onClick(f.c.a.a.a.b(dialog.inputView), dialog);
        }
    }
}
