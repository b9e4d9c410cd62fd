/*
 * Dialog key listener that returns true for the back and search keys, which consumes them, and
 * false for every other key.
 */
package app.mvp;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * 监听 dialog 等返回键
 */
public class BackKeyListener implements DialogInterface.OnKeyListener {
    public BackKeyListener(BaseActivity baseActivity) {
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_SEARCH || keyCode == KeyEvent.KEYCODE_BACK;
    }
}
