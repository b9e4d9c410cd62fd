/*
 * Counts down once a second by posting itself as a Runnable, and stays disabled until the count
 * ends.
 */
package com.quaratia.core.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 验证码倒计时按钮：开始后每秒显示剩余秒数并不可点击，结束后恢复原文字
 */
public class CountdownView extends AppCompatTextView implements Runnable {

    private static final int TOTAL_SECONDS = 60;
    private CharSequence originalText;
    private int seconds;

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startCountdown() {
        originalText = getText();
        seconds = TOTAL_SECONDS;
        setEnabled(false);
        // The first tick runs at once rather than after one second.
        run();
    }

    @Override
    public void run() {
        if (seconds == 0) {
            setText(originalText);
            setEnabled(true);
            return;
        }
        // The post-decrement shows the value before it drops, so the label runs 60s, 59s … 1s. The
        // run after 1s finds 0 and restores the text, about 60 seconds after the start.
        setText(seconds-- + "s");
        postDelayed(this, 1000);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops the pending tick so the view stops rescheduling itself once it leaves the window.
        removeCallbacks(this);
        super.onDetachedFromWindow();
    }
}
