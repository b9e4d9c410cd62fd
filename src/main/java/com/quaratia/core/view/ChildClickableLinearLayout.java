/*
 * setChildClickable blocks or allows touches to the children at runtime. The flag starts true, so
 * by default this acts as a plain LinearLayout.
 */
package com.quaratia.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * 可禁止子控件点击的 LinearLayout：不可点击时拦截所有触摸事件
 */
public class ChildClickableLinearLayout extends LinearLayout {

    private boolean childClickable = true;

    public ChildClickableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setChildClickable(boolean clickable) {
        childClickable = clickable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true takes every event away from the children, which then get ACTION_CANCEL or
        // nothing; this layout handles the touches itself.
        return !childClickable || super.onInterceptTouchEvent(ev);
    }
}
