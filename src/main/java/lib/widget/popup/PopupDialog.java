/*
 * Popup menu for list items that keeps all of PopupBuilder's behaviour unchanged.
 */
package lib.widget.popup;

import android.content.Context;

/**
 * 列表项的弹出菜单
 */
public class PopupDialog extends PopupBuilder {

    public PopupDialog(Context context) {
        super(context);
    }
}
