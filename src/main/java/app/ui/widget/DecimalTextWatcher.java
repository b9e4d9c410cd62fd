/*
 * Filters decimal-amount input in place, rewriting the field whenever a rule is broken. It allows
 * at most two digits after the point, turns a lone "." into "0.", and keeps a leading "0" only
 * when a "." follows it. Each check reads the text the previous check left.
 */
package app.ui.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class DecimalTextWatcher implements TextWatcher {

    public EditText editText;

    public DecimalTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        if (s.toString().contains(".")) {
            // The count of characters after the point must not exceed 2: "3.145" has its point at
            // index 1, 5-1-1 = 3, so it is cut to index 4, giving "3.14".
            if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                s = s.toString().subSequence(0, s.toString().indexOf(".") + 2 + 1);
                editText.setText(s);
                editText.setSelection(s.length());
            }
        }
        // Only a text that is exactly "." after trimming is rewritten, and the cursor goes after
        // the new "0.".
        if (s.toString().trim().substring(0).equals(".")) {
            s = "0" + s;
            editText.setText(s);
            editText.setSelection(2);
        }

        //这里防止"0"后面 输入"."以外字符
        if (s.toString().startsWith("0")
                && s.toString().trim().length() > 1) {
            // The character after the leading zero decides the case: "05" is cut back to "0",
            // while "0.5" is kept.
            if (!s.toString().substring(1, 2).equals(".")) {
                editText.setText(s.subSequence(0, 1));
                editText.setSelection(1);
            }
        }

    }


    @Override
    public void afterTextChanged(Editable s) {

    }
}
