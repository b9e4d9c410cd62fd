package lib.widget.popup;

import android.content.Context;

/**
<<<<<<< HEAD
 * The popup menu shown next to a list row.
 */
public class PopupDialog extends PopupBuilder {
=======
 * 列表项的弹出菜单
 */
public class PopupDialog extends PopupBuilder {

>>>>>>> i7
    public PopupDialog(Context context) {
        super(context);
    }
}
