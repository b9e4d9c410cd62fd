/*
 * Tracks the payment-method choice. The Builder starts with BALANCE, listens to a NestedRadioGroup
 * and updates payType whenever a known method button is checked. When the user confirms,
 * ArrearagePayClickListener reads payType and callback from this builder.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;

import app.parking.model.PaymentMethod;

import com.quaratia.intelligentparking.R;

import com.quaratia.intelligentparking.view.radiogroup.NestedRadioGroup;
import com.quaratia.intelligentparking.view.radiogroup.NestedRadioLayout;

public class PaymentMethodDialog extends Dialog {

    public PaymentMethodDialog(Context context, int layoutId) {
        super(context, layoutId);
    }

    public interface SelectionListener {
    }

    public static class Builder implements NestedRadioGroup.CheckedChangeListener {

        /**
         * Defaults to BALANCE, so confirming without touching the group pays from balance and
         * leads to the password step.
         */
        public PaymentMethod payType;

        /**
         * Marker interface; ArrearagePayClickListener casts it to ParkingArrearageRecordFragment.
         */
        public SelectionListener callback;
        public NestedRadioGroup radioGroup;

        public String cost;

        public NestedRadioLayout balanceLayout;
        public String balance;

        public Context context;

        public Builder(Context context) {
            this.context = context;
            payType = PaymentMethod.BALANCE;
        }

        @Override
        public void onCheckedChanged(NestedRadioGroup group, int checkedId) {
            // 根据选中的单选按钮确定支付方式，其他按钮不改变当前选择
            PaymentMethod tempType;
            // WeChat is checked first; the remaining ids go through the switch.
            if (checkedId != R.id.rb_wechat) {
                switch (checkedId) {
                    case R.id.rb_alipay:
                        tempType = PaymentMethod.ALIPAY;
                        break;
                    case R.id.rb_balance:
                        tempType = PaymentMethod.BALANCE;
                        break;
                    case R.id.rb_card:
                        tempType = PaymentMethod.CARD;
                        break;
                    default:
                        // For example, right after construction, a checked id with no case returns
                        // here and payType stays BALANCE.
                        return;
                }
            } else {
                tempType = PaymentMethod.WE_CHAT;
            }
            payType = tempType;
        }
    }
}
