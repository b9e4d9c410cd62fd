/*
 * All methods are static and keep no state, so any screen may call them in any order.
 */
package app.util;

import android.text.TextUtils;
import android.widget.EditText;

import java.util.HashMap;

/**
 * Static helpers for request parameters and the texts around them.
 */
public final class ParamMapBuilder {

    /**
     * A parameter map holding one key and its value.
     */
    public static HashMap<String, Object> of(String key, Object value) {
        HashMap<String, Object> map = new HashMap<>();
        // A fresh mutable HashMap, so callers may add more keys.
        map.put(key, value);
        return map;
    }

    public static StringBuilder begin(String text) {
        return new StringBuilder(text);
    }

    public static String join(String... parts) {
        return TextUtils.join("", parts);
    }

    public static String getText(EditText editText) {
        return editText.getText().toString().trim();
    }

    /**
     * Only null or zero length counts as empty. Text from getText is already trimmed, so spaces
     * alone count as empty too.
     */
    public static boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }
}
