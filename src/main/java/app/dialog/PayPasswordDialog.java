/*
 * Payment-password dialog. Builder.create inflates the password layout, wires the close button to
 * dismiss, and wires confirm to hand the dialog and the entered password to PasswordListener. The
 * builder also listens to ItemPasswordLayout: it enables confirm when input completes and disables
 * it on any deletion, so confirmButton is shared state that exists only after create. Every
 * dismiss clears the password field, so the dialog never reopens with old digits.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaratia.intelligentparking.R;
import com.quaratia.intelligentparking.view.password.ItemPasswordLayout;

public class PayPasswordDialog extends Dialog {
    /**
     * layoutId is the Dialog theme resource id; create passes R.style.common_dialog.
     */
    public PayPasswordDialog(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void dismiss() {
        // Clearing runs after dismissal. It relies on the content view holding R.id.password,
        // which create sets up.
        super.dismiss();
        ((ItemPasswordLayout)this.findViewById(R.id.password)).clear();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // onCreate runs on first show, after create has set CENTER_VERTICAL. The bottom gravity
        // and full display width set here are therefore what the window ends up with.
        this.getWindow().setGravity(Gravity.BOTTOM);
        Display defaultDisplay = this.getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams attributes = this.getWindow().getAttributes();
        attributes.width = defaultDisplay.getWidth();
        this.getWindow().setAttributes(attributes);
    }

    @Override
    public void show() {
        super.show();
    }

    public static class Builder implements ItemPasswordLayout.PasswordInputListener {
        /**
         * Assigned in create. onComplete and onDelete use it, so they must not fire before create
         * has run.
         */
        public Button confirmButton;
        public PasswordListener callback;
        public Context context;

        public Builder(Context context) {
            this.context = context;
        }

        @Override
        public void onComplete() {
            // Called by ItemPasswordLayout once the full password has been entered.
            this.confirmButton.setEnabled(true);
        }

        public PayPasswordDialog create() {
            LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            PayPasswordDialog payPasswordDialog = new PayPasswordDialog(context, R.style.common_dialog);
            View view = inflater.inflate(R.layout.dlg_bill_password, null);
            payPasswordDialog.addContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            ImageView closeButton = (ImageView)view.findViewById(R.id.dlg_pwd_close);
            confirmButton = (Button)view.findViewById(R.id.btn_pwd_send);
            TextView titleView = (TextView)view.findViewById(R.id.title);
            ItemPasswordLayout layout = (ItemPasswordLayout)view.findViewById(R.id.password);
            // Registers the builder so that completing or deleting input toggles confirmButton.
            layout.setInputCompleteListener(this);
            titleView.setText("输入支付密码");
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clicked) {
                    payPasswordDialog.dismiss();
                }
            });
            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clicked) {
                    if (callback != null) {
                        // The dialog is left open, so the listener decides when to dismiss it.
                        // Dismissing then also clears the digits.
                        callback.onPasswordEntered(payPasswordDialog, layout.getStrPassword());
                    }
                }
            });
            // context must be an Activity for this cast. The inflated view is made as wide as the
            // display.
            Display defaultDisplay = ((Activity)context).getWindowManager().getDefaultDisplay();
            ViewGroup.LayoutParams layoutParam = view.getLayoutParams();
            layoutParam.width = defaultDisplay.getWidth();
            view.setLayoutParams(layoutParam);
            payPasswordDialog.getWindow().setGravity(Gravity.CENTER_VERTICAL);
            payPasswordDialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
            payPasswordDialog.setContentView(view);
            // Unlike the other dialogs here, an outside tap closes this one, and the overridden
            // dismiss then clears the input.
            payPasswordDialog.setCanceledOnTouchOutside(true);
            return payPasswordDialog;
        }

        @Override
        public void onDelete() {
            // Any deletion disables confirm until onComplete fires again.
            this.confirmButton.setEnabled(false);
        }
    }

    public interface PasswordListener {
        void onPasswordEntered(DialogInterface dialog, String password);
    }
}
