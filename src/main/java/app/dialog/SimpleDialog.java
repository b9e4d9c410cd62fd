/*
 * Dialog shell whose Builder carries a context, text and an image URL. ClosingClickListener closes
 * the dialog without reading the builder.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;

public class SimpleDialog extends Dialog {

    public SimpleDialog(Context context, int layoutId) {
        // layoutId goes to Dialog as its theme resource id.
        super(context, layoutId);
    }

    public static class Builder {

        public String text;
        public String imageUrl;
        public Context context;

        public Builder(Context context) {
            this.context = context;
        }
    }
}
