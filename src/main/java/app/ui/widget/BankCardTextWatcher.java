/*
 * Reformats card-number input as it is typed into groups of four digits separated by single
 * spaces, then puts the cursor back. It detaches itself while rewriting the field, so its own
 * setText does not fire it again.
 */
package app.ui.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class BankCardTextWatcher implements TextWatcher {

    public EditText editText;

    public BankCardTextWatcher(EditText et) {
        editText = et;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s == null) {
            return;
        }
        final boolean isChanged;
        boolean isDeleted;
        // An edit counts as changed when it does not end at the end of the text; an edit at the
        // end only reformats when the length is a multiple of 5, e.g. typing a fifth digit into
        // "12345".
        isChanged = start + count < s.length();
        isDeleted = !isChanged && s.length() > 0 && s.length() % 5 == 0;
        if (isChanged || isDeleted) {
            editText.removeTextChangedListener(this);
            String newStr = s.toString().replaceAll(" ", "");
            // Spaces were stripped first, so this adds one space after each four-digit run not at
            // the end: "12345678" becomes "1234 5678", and "12345" becomes "1234 5".
            newStr = newStr.replaceAll("\\d{4}(?!$|\\s)", "$0 ");
            editText.setText(newStr);
            // A single-character edit inside the text keeps the cursor near the edit; pastes and
            // edits at the end put it at the end.
            if (isChanged && count <= 1) {
                int selectionEnd = start - before;
                if (count == 0) {
                    selectionEnd++;
                    if (selectionEnd % 5 == 0) {
                        selectionEnd--;
                        editText.setSelection(selectionEnd > 0 ? selectionEnd : 0);
                    } else {
                        editText.setSelection(selectionEnd > newStr.length() ? newStr.length() : selectionEnd);
                    }
                } else {
                    // Trace: in "1234 5678", inserting '9' at start 4 with before 0 gives 4+1 = 5,
                    // a multiple of 5, so the cursor goes to 6, just after the '9' in "1234 9567
                    // 8".
                    if ((selectionEnd + count) % 5 == 0) {
                        selectionEnd = start + count - before + 1;
                        editText.setSelection(selectionEnd >= newStr.length() ? newStr.length() : selectionEnd);
                    } else {
                        selectionEnd = start + count - before;
                        editText.setSelection(selectionEnd);
                    }
                }
            } else {
                editText.setSelection(newStr.length());
            }
            editText.addTextChangedListener(this);

        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
