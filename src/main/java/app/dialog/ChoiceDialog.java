/*
 * Dialog shell whose Builder holds only a context and a DialogInterface listener, which
 * ButtonClickListener calls with the clicked view id.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

public class ChoiceDialog extends Dialog {
    /**
     * layoutId goes to Dialog as its theme resource id.
     */
    public ChoiceDialog(Context context, int layoutId) {
        super(context, layoutId);
    }

    public static class Builder {

        public DialogInterface.OnClickListener listener;
        public Context context;

        public Builder(Context context) {
            this.context = context;
        }
    }
}
