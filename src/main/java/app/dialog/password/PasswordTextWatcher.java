/*
 * Moves each typed character out of the hidden EditText into the layout's password buffer and
 * fills one box per character. Once maxLength characters are held it stores the password and
 * reports completion; PasswordKeyListener removes them again.
 */
package app.dialog.password;

import android.text.Editable;
import android.text.TextWatcher;

import com.quaratia.intelligentparking.view.password.ItemPasswordLayout;

/**
 * 把输入框中的数字逐个移入密码缓存并点亮方框，满六位时通知输入完成
 */
public class PasswordTextWatcher implements TextWatcher {

    public final ItemPasswordLayout layout;

    public PasswordTextWatcher(ItemPasswordLayout layout) {
        this.layout = layout;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        // Clearing the field below runs this watcher again with empty text. This return stops that
        // second pass.
        if (text.isEmpty()) {
            return;
        }
        // The field is emptied so that only the buffer holds the digits and each later keystroke
        // arrives as new text.
        layout.editText.setText("");
        StringBuffer buffer = layout.passwordBuffer;
        // Characters after the buffer reaches maxLength are dropped. If 5 digits are held and "78"
        // is pasted with maxLength 6, only '7' is kept.
        for (int i = 0; i < text.length() && buffer.length() < layout.maxLength; i++) {
            buffer.append(text.charAt(i));
            layout.frameViews[buffer.length() - 1].filled = true;
            layout.frameViews[buffer.length() - 1].invalidate();
        }
        // Completion fires on every change that leaves the buffer full. That includes a change
        // where every character was dropped.
        if (buffer.length() == layout.maxLength) {
            layout.password = buffer.toString();
            if (layout.inputCompleteListener != null) {
                layout.inputCompleteListener.onComplete();
            }
        }
    }
}
