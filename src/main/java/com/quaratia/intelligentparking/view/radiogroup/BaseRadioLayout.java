/*
 * Checkable frame for radio-style choices. A click toggles it, and the checked flag adds
 * state_checked to the drawable state so selectors can style it. When it becomes checked, it
 * reports to the nearest NestedRadioGroup among its ancestors, which then unchecks the earlier
 * choice.
 */
package com.quaratia.intelligentparking.view.radiogroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewParent;
import android.widget.Checkable;
import android.widget.FrameLayout;

/**
 * 可选中的布局，点击时切换选中状态，选中后通知所在的 NestedRadioGroup（可嵌套在任意层级）
 */
public class BaseRadioLayout extends FrameLayout implements Checkable {

    private static final int[] CHECKED_STATE = {android.R.attr.state_checked};
    private boolean checked;

    public BaseRadioLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean performClick() {
        // Toggling before super.performClick means click listeners already see the new state.
        toggle();
        return super.performClick();
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    public void setChecked(boolean checked) {
        // Ignoring an unchanged value keeps a repeated check of the same layout from notifying the
        // group and its listener a second time.
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        refreshDrawableState();
        // Only a change to checked walks up. The walk stops at the first NestedRadioGroup, so with
        // nested groups only the innermost one hears of it.
        for (ViewParent parent = getParent(); checked && parent != null; parent = parent.getParent()) {
            if (parent instanceof NestedRadioGroup) {
                ((NestedRadioGroup) parent).onChildChecked(this);
                break;
            }
        }
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // One slot beyond extraSpace is requested so that state_checked has room when it is merged
        // in.
        int[] state = super.onCreateDrawableState(extraSpace + 1);
        return checked ? mergeDrawableStates(state, CHECKED_STATE) : state;
    }
}
