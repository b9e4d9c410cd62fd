package lib.widget.popup;

import android.content.Context;

/**
 * The popup menu shown next to a list row.
 */
public class PopupDialog extends PopupBuilder {
    public PopupDialog(Context context) {
        super(context);
    }
}
