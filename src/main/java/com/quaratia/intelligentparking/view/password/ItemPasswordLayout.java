/*
 * Hosts an EditText with its cursor hidden, laid over six PasswordFrameView boxes inflated from
 * one layout. Text changes and key events on that EditText go to a PasswordTextWatcher and a
 * PasswordKeyListener, each built with this layout, so they can reach its public fields. Those
 * fields are the buffer, the frames, maxLength, the password and the listener. clear() resets the
 * text, the dots of the filled boxes, the buffer and maxLength together.
 */
package com.quaratia.intelligentparking.view.password;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.quaratia.intelligentparking.R;

import app.dialog.password.PasswordKeyListener;
import app.dialog.password.PasswordTextWatcher;

/**
 * 密码输入类
 */
public class ItemPasswordLayout extends RelativeLayout {
    public EditText editText;
    public StringBuffer passwordBuffer = new StringBuffer();
    public int   maxLength     = 6;
    /**
     * Sized to match the six frame ids looked up in the constructor; clear() indexes it by buffer
     * length, so the buffer must stay at six characters or fewer.
     */
    public PasswordFrameView[] frameViews  = new PasswordFrameView[6];
    public String              password;
    public PasswordInputListener inputCompleteListener;

    public ItemPasswordLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        inflate(context, R.layout.layout_out_item_password_et, this);
        editText = (EditText) findViewById(R.id.xiget);
        frameViews[0] = (PasswordFrameView) findViewById(R.id.view_one);
        frameViews[1] = (PasswordFrameView) findViewById(R.id.view_two);
        frameViews[2] = (PasswordFrameView) findViewById(R.id.view_three);
        frameViews[3] = (PasswordFrameView) findViewById(R.id.view_four);
        frameViews[4] = (PasswordFrameView) findViewById(R.id.view_five);
        frameViews[5] = (PasswordFrameView) findViewById(R.id.view_six);

        editText.setCursorVisible(false);
        editText.addTextChangedListener(new PasswordTextWatcher(this));
        editText.setOnKeyListener(new PasswordKeyListener(this));
    }

    public EditText getEditText() {
        return editText;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    public interface PasswordInputListener {
        void onComplete();
        void onDelete();
    }

    /**
     * 获取密码
     */
    public String getStrPassword() {

        // Returns the password field as last assigned; it is null until something sets it.
        return password;
    }


    /**
     * 清除密码
     */
    public void clear() {
        // setText also notifies the PasswordTextWatcher added in the constructor.
        editText.setText("");
        // Only the first passwordBuffer.length() boxes are reset; for a buffer "123", frames 0 to
        // 2 lose their dots. This is why the buffer is emptied only after the loop.
        for (int i = 0; i < passwordBuffer.length(); i++) {
            frameViews[i].filled = false;
            frameViews[i].invalidate();
        }
        passwordBuffer.delete(0, passwordBuffer.length());
        maxLength=6;
    }

    public void setInputCompleteListener(PasswordInputListener listener) {
        inputCompleteListener = listener;
    }
    public void setContent(String content){
        // Goes through the EditText, so the attached text watcher sees the new content.
        editText.setText(content);
    }
}
