package com.quaratia.core.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
<<<<<<< HEAD
 * The "get code" button: once a code is sent it counts 60 seconds down, disabled, then shows its
 * text again.
 */
public class CountdownView extends AppCompatTextView implements Runnable {
    public int remaining;
    public CharSequence idleText;
=======
 * 验证码倒计时按钮：开始后每秒显示剩余秒数并不可点击，结束后恢复原文字
 */
public class CountdownView extends AppCompatTextView implements Runnable {

    private static final int TOTAL_SECONDS = 60;
    private CharSequence originalText;
    private int seconds;
>>>>>>> i7

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startCountdown() {
<<<<<<< HEAD
        idleText = getText();
        remaining = 60;
=======
        originalText = getText();
        seconds = TOTAL_SECONDS;
>>>>>>> i7
        setEnabled(false);
        run();
    }

    @Override
    public void run() {
<<<<<<< HEAD
        if (remaining == 0) {
            setText(idleText);
            setEnabled(true);
            return;
        }
        setText(remaining-- + "s");
=======
        if (seconds == 0) {
            setText(originalText);
            setEnabled(true);
            return;
        }
        setText(seconds-- + "s");
>>>>>>> i7
        postDelayed(this, 1000);
    }

    @Override
<<<<<<< HEAD
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(this);
=======
    protected void onDetachedFromWindow() {
        removeCallbacks(this);
        super.onDetachedFromWindow();
>>>>>>> i7
    }
}
