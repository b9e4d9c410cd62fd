/*
 * Dialog shell whose Builder carries a context, a message string and a DialogInterface listener.
 * DialogClickDispatcher and DialogClickRelay call that listener.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

public class MessageDialog extends Dialog {

    /**
     * layoutId goes to Dialog as its theme resource id.
     */
    public MessageDialog(Context context, int layoutId) {
        super(context, layoutId);
    }

    public static class Builder {

        public DialogInterface.OnClickListener listener;
        public String message;
        public Context context;

        public Builder(Context context) {
            this.context = context;
        }
    }

}
