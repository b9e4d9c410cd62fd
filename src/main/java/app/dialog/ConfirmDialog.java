/*
 * Two-button confirmation dialog. Callers set title, message and positiveText on the instance
 * before showing it, and onCreate copies any non-null values into the inflated views. Cancel
 * dismisses through DismissClickListener. Confirm goes to OpenCarListClickListener, which acts
 * only when callback is set.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.quaratia.intelligentparking.R;

public class ConfirmDialog extends Dialog {

    public TextView titleView;
    public Button positiveButton;
    /**
     * Marker interface with no methods; OpenCarListClickListener casts it to
     * BuyMonthlyFragment.BindCarCallback.
     */
    public ConfirmDialog.Callback callback;
    public String positiveText;
    public String message;
    public String title;
    public TextView messageView;
    public Button negativeButton;

    public ConfirmDialog(Context context) {
        super(context, R.style.common_dialog);
    }

    public interface Callback {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.dlg_bild_ensure);
        // Outside taps do not close the dialog, so the user has to press one of the buttons.
        this.setCanceledOnTouchOutside(false);
        this.negativeButton = (Button)this.findViewById(R.id.btn_cancel);
        this.positiveButton = (Button)this.findViewById(R.id.btn_send);
        this.titleView = (TextView)this.findViewById(R.id.title);
        this.messageView = (TextView)this.findViewById(R.id.et_msg);
        // A null field keeps the layout's own text. Values set after onCreate has run are not
        // applied, because they are copied only here.
        if (this.title != null) {
            this.titleView.setText(this.title);
        }

        if (this.message != null) {
            this.messageView.setText(this.message);
        }

        if (this.positiveText != null) {
            this.positiveButton.setText(this.positiveText);
        }

        this.negativeButton.setOnClickListener(new DismissClickListener(this));
        this.positiveButton.setOnClickListener(new OpenCarListClickListener(this));
    }
}
