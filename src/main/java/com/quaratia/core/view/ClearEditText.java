/*
 * Adds no behaviour to AppCompatEditText. It offers only the XML-inflation constructor, so code
 * cannot build it from a Context alone.
 */
package com.quaratia.core.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 输入框（布局中作为普通 EditText 使用）
 */
public class ClearEditText extends AppCompatEditText {

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
