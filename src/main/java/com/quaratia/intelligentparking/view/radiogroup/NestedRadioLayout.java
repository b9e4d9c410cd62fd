/*
 * Makes toggle() do nothing once the item is checked, so a tap only passes from unchecked to
 * checked through BaseRadioLayout.
 */
package com.quaratia.intelligentparking.view.radiogroup;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 已选中时再次点击不会取消选中
 */
public class NestedRadioLayout extends BaseRadioLayout {

    public NestedRadioLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void toggle() {
        if (!isChecked()) {
            super.toggle();
        }
    }
}
