/*
 * Handles the delete key for the six-box password layout, keeping the password buffer and the
 * filled boxes in step as digits are removed.
 */
package app.dialog.password;

import android.view.KeyEvent;
import android.view.View;

import com.quaratia.intelligentparking.view.password.ItemPasswordLayout;

/**
 * 删除键去掉最后一位密码并熄灭对应方框
 */
public class PasswordKeyListener implements View.OnKeyListener {

    public final ItemPasswordLayout layout;

    public PasswordKeyListener(ItemPasswordLayout layout) {
        this.layout = layout;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        StringBuffer buffer = layout.passwordBuffer;
        // The key is passed on (false) unless it is a DEL key-down and the buffer holds at least
        // one digit.
        if (keyCode != KeyEvent.KEYCODE_DEL || event.getAction() != KeyEvent.ACTION_DOWN || buffer.length() == 0) {
            return false;
        }
        buffer.deleteCharAt(buffer.length() - 1);
        // After the delete, the new length is the index of the box that held the removed digit.
        // With 3 digits, the length drops to 2 and box 2 is cleared.
        layout.frameViews[buffer.length()].filled = false;
        layout.frameViews[buffer.length()].invalidate();
        if (layout.inputCompleteListener != null) {
            layout.inputCompleteListener.onDelete();
        }
        return true;
    }
}
