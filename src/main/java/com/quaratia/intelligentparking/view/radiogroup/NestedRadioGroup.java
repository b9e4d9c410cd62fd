/*
 * Keeps at most one BaseRadioLayout checked among descendants at any depth. A layout reports its
 * own check through onChildChecked. The group records the new id, unchecks the layout it held
 * before and then tells the listener. Groups are matched by id, so checkedId and check rely on
 * findViewById.
 */
package com.quaratia.intelligentparking.view.radiogroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 单选组：其中的 BaseRadioLayout 可嵌套在任意层级，同时只有一个被选中
 */
public class NestedRadioGroup extends LinearLayout {

    public interface CheckedChangeListener {
        void onCheckedChanged(NestedRadioGroup group, int checkedId);
    }

    /**
     * Stays NO_ID until the first layout reports a check.
     */
    private int checkedId = View.NO_ID;
    private CheckedChangeListener listener;

    public NestedRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangeListener(CheckedChangeListener listener) {
        this.listener = listener;
    }

    public int getCheckedRadioLayoutId() {
        return checkedId;
    }

    public void check(int id) {
        // check only marks the layout, and the group hears of it through the layout's own report,
        // so checks in code and by tap share one path. An id that is not found, or is not a
        // BaseRadioLayout, changes nothing.
        View view = findViewById(id);
        if (view instanceof BaseRadioLayout) {
            ((BaseRadioLayout) view).setChecked(true);
        }
    }

    void onChildChecked(BaseRadioLayout child) {
        View old = checkedId == View.NO_ID ? null : findViewById(checkedId);
        checkedId = child.getId();
        // old is looked up before checkedId changes. Unchecking it does not call back here,
        // because a layout walks up only when it becomes checked.
        if (old instanceof BaseRadioLayout && old != child) {
            ((BaseRadioLayout) old).setChecked(false);
        }
        if (listener != null) {
            listener.onCheckedChanged(this, checkedId);
        }
    }
}
