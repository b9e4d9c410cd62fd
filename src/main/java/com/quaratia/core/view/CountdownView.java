package com.quaratia.core.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The "get code" button: once a code is sent it counts 60 seconds down, disabled, then shows its
 * text again.
 */
public class CountdownView extends AppCompatTextView implements Runnable {
    public int remaining;
    public CharSequence idleText;

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startCountdown() {
        idleText = getText();
        remaining = 60;
        setEnabled(false);
        run();
    }

    @Override
    public void run() {
        if (remaining == 0) {
            setText(idleText);
            setEnabled(true);
            return;
        }
        setText(remaining-- + "s");
        postDelayed(this, 1000);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(this);
    }
}
