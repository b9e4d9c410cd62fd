/*
 * Handles the confirm click of the arrears payment-method dialog. It copies the chosen method from
 * the builder into the arrears-record fragment and builds a ParkingPayConfig from the fragment's
 * selected order and the stored user id. It then either opens the pay-password dialog for balance
 * payment or posts the pay request at once. The fragment holds the shared state, payType and
 * payConfig, which stay on it after this click returns.
 */
package app.dialog;

import app.common.AppContext;

import app.util.PictureUtils;

import android.view.View;

import com.quaratia.intelligentparking.bean.ParkingPayConfig;
import com.quaratia.intelligentparking.fragment.me.mivitix.ParkingArrearageRecordFragment;

import app.common.PrefsUtil;
import app.parking.model.PaymentMethod;
import app.widget.log.LogFacade;

public class ArrearagePayClickListener implements View.OnClickListener {

    public final PaymentMethodDialog.Builder builder;
    public final PaymentMethodDialog owner;

    public ArrearagePayClickListener(PaymentMethodDialog.Builder builder, PaymentMethodDialog owner) {
        this.builder = builder;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (builder.callback != null) {
            // Nothing happens unless a callback is set, and that callback must be a
            // ParkingArrearageRecordFragment for this cast to succeed.
            ParkingArrearageRecordFragment fragment = (ParkingArrearageRecordFragment) builder.callback;
            fragment.payType = builder.payType;
            LogFacade.logError("sssssssssssssss"+fragment.payType.toString());
            try {
                fragment.payConfig = new ParkingPayConfig(fragment.selectedOrderId,fragment.payType.toString());
                fragment.payConfig.setUid(PrefsUtil.getString("userId"));
                // For balance payment the fragment becomes the password dialog's listener, and
                // payConfig is left on the fragment instead of being sent here.
                if (PaymentMethod.BALANCE.equals(fragment.payType)){
                    // 余额支付，先输入支付密码
                    PayPasswordDialog.Builder passwordBuilder = new PayPasswordDialog.Builder(fragment.getActivity());
                    passwordBuilder.callback = fragment;
                    passwordBuilder.create().show();
                }else {
                    // Every other method posts immediately, with payConfig flattened into a map by
                    // PictureUtils.toMap.
                    fragment.postPayRequest("https://203.0.113.10:8091/parkingPassRecord/parkingPay", PictureUtils.toMap(fragment.payConfig));

                }
            }catch (Exception e) {
                // Any exception while building the config or posting ends in a failure toast
                // instead of escaping the click handler.
                e.printStackTrace();
                AppContext.showToast(fragment.getContext(), "支付失败");
            }
        }
    }
}
