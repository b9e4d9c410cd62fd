/*
 * Dialog shell whose BottomDialogBuilder carries only a context and a DialogInterface listener.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

public class OptionDialog extends Dialog {

    /**
     * layoutId goes to Dialog as its theme resource id.
     */
    public OptionDialog(Context context, int layoutId) {
        super(context, layoutId);
    }

    public static class BottomDialogBuilder {

        public DialogInterface.OnClickListener listener;
        public Context context;

        public BottomDialogBuilder(Context context) {
            this.context = context;
        }
    }
}
