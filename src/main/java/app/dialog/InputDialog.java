/*
 * Text-input dialog with a title and two buttons. Callers set title, text, hint and positiveText
 * before showing it, and onCreate inflates the layout and applies the non-null values. Cancel
 * dismisses through CancelClickListener. Confirm passes the typed text to callback through
 * ConfirmInputClickListener, and dismissing is left to that callback.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.quaratia.intelligentparking.R;

public class InputDialog extends Dialog {

    /**
     * Receives the entered text and this dialog. When it is null, confirm does nothing.
     */
    public InputDialog.ConfirmDialogListener callback;
    public EditText inputView;
    /**
     * Prefilled input text; the hint shows only while the field is empty.
     */
    public String text;
    public String hint;
    public String title;
    public String positiveText;
    public TextView titleView;
    public Button negativeButton;
    public Button positiveButton;

    public InputDialog(Context context) {
        super(context, R.style.common_dialog);
    }

    public interface ConfirmDialogListener {
        void onClick(String text, DialogInterface dialog);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dlg_bild_input_title);
        // Outside taps do not close the dialog, so the two buttons decide the outcome.
        setCanceledOnTouchOutside(false);

        negativeButton = (Button) findViewById(R.id.btn_cancel);
        positiveButton = (Button) findViewById(R.id.btn_send);
        titleView = (TextView) findViewById(R.id.title);
        // The input view exists only from this point, which is why confirm reads it through the
        // dialog instead of caching it earlier.
        inputView = (EditText) findViewById(R.id.et_msg);
        if (title != null) {
            titleView.setText(title);
        }
        if (text != null) {
            inputView.setText(text);
        }
        if (hint != null) {
            inputView.setHint(hint);
        }
        if (positiveText != null) {
            positiveButton.setText(positiveText);
        }
        negativeButton.setOnClickListener(new CancelClickListener(this));
        positiveButton.setOnClickListener(new ConfirmInputClickListener(this));
    }
}
