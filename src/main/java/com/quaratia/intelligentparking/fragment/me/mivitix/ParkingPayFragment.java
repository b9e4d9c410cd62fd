/*
 * Shows the charge for one parking stay and pays it, either by balance with a password or by
 * another method at once. With fromScan set, onViewCreated requests the settlement from the server
 * through ParkingSettleCallback. Otherwise bindSettleInfo shows the ParkingSettleBean passed in as
 * "entry". The charge rule text is always requested. Balance payment is enabled only when the
 * wallet total plus any coupon covers the charge, and this check reruns when the wallet loads and
 * when a coupon comes back. onCommit builds payConfig, which the password path or the direct path
 * sends through PayPresenter's model.
 */
package com.quaratia.intelligentparking.fragment.me.mivitix;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.quaratia.intelligentparking.R;
import com.quaratia.intelligentparking.activity.MainCheckBindFragmentActivity;
import com.quaratia.intelligentparking.bean.MyWalletBean;
import com.quaratia.intelligentparking.bean.ParkingPayConfig;
import com.quaratia.intelligentparking.bean.ParkingSettleBean;

import app.network.NetworkRequester;
import app.common.AppContext;
import app.common.PrefsUtil;
import app.widget.log.LogFacade;
import app.dialog.PayPasswordDialog;
import app.coupon.OwnerCouponFragment;
import app.mivitix.ParkingRuleCallback;
import app.mivitix.ParkingSettleCallback;
import app.parking.model.PaymentMethod;
import app.contract.PaymentNetApi;
import app.presenter.PayPresenter;
import app.presenter.PayResultCallback;
import app.util.PictureUtils;

import java.util.HashMap;
import java.util.Map;

public class ParkingPayFragment extends PayFragment implements PayPasswordDialog.PasswordListener{

    @BindView(R.id.rl_payment)
    public RelativeLayout rlPayment;
    @BindView(R.id.rl_bottom)
    public LinearLayout rlBottom;
    @BindView(R.id.ll_coupon)
    public LinearLayout llCoupon;
    @BindView(R.id.tv_rule_content)
    public TextView tvRuleContent;
    @BindView(R.id.tv_in_time)
    public TextView tvInTime;

    @BindView(R.id.tv_parking_name)
    public TextView tvParkingName;
    @BindView(R.id.tv_out_time)
    public TextView tvOutTime;
    @BindView(R.id.tv_car_plate)
    public TextView tvCarPlate;
    @BindView(R.id.tv_parking_no)
    public TextView tvParkingNo;
    @BindView(R.id.tv_parking_time)
    public TextView tvParkingTime;
    @BindView(R.id.tv_cost)
    public TextView tvCost;
    @BindView(R.id.tv_coupon)
    public TextView tvCoupon;


    public String parkingLotId;
    public String carNumber;
    public ParkingSettleBean settleBean;
    /**
     * Defaults to "1" when absent. A value of "1" hides the payment method, coupon row and bottom
     * bar, leaving a read-only view.
     */
    public String status;
    /**
     * When true, the charge is fetched from the server, and loadBalance skips the inherited
     * balance loading.
     */
    public boolean fromScan;
    /**
     * Set from the coupon screen's result; it is added to payConfig only when non-null.
     */
    public String couponId;
    /**
     * Built in onCommit and read in onPasswordEntered, so onCommit must run first.
     */
    public ParkingPayConfig payConfig;
    /**
     * Kept as strings so they can be spliced into the expression for AppContext.calculate. The "0"
     * defaults keep the expression complete before a coupon is picked or the wallet loads.
     */
    public String freeValue="0";
    public String totalAmount="0";

    @Override
    public Object getLayout() {
        return R.layout.fragment_pay;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        NetworkRequester requester = NetworkRequester.Holder.INSTANCE;
        super.onViewCreated(view, savedInstanceState);

        boolean b = "1".equals(status);
        rlBottom.setVisibility(b?View.GONE:View.VISIBLE);
        rlPayment.setVisibility(b?View.GONE:View.VISIBLE);
        llCoupon.setVisibility(b?View.GONE:View.VISIBLE);


        // The settlement body carries only car number and lot id, unlike the list screen's
        // settlement request, which also sends the record id.
        if(fromScan){
            LogFacade.logError("Stone详情");
            HashMap<String, Object> settleParams = new HashMap<>();
            settleParams.put("carNum", carNumber);
            settleParams.put("parkingLotId", parkingLotId);
            String json = new Gson().toJson(settleParams);
            ParkingSettleCallback settleCallback = new ParkingSettleCallback(this);
            requester.requireCallback(settleCallback);
            requester.delegate.postJson("https://203.0.113.10:8091/parkingPassRecord/parkingLotSettle", json, settleCallback);
        }else {
            bindSettleInfo();
        }

        LogFacade.logError("Stone详情");
        HashMap<String, Object> ruleParams = new HashMap<>();
        ruleParams.put("parkingLotId", parkingLotId);
        ParkingRuleCallback ruleCallback = new ParkingRuleCallback(this);
        requester.requireCallback(ruleCallback);
        requester.delegate.get("https://203.0.113.10:8091/parkingChargeRule/getChargeRemark", ruleParams, ruleCallback);

    }

    @Override
    public void onPasswordEntered(DialogInterface dialog, String password) {
        ((PayPasswordDialog) dialog).dismiss();
        // The typed password passes through AppContext.encrypt, and only the encrypted value is
        // put into the request.
        String encrypt = AppContext.encrypt(password);
        LogFacade.logError(payConfig.toString());

        // payConfig is turned into a map, payPassword is added and the "code" key is dropped. The
        // balance request therefore carries the same fields as the direct path, plus payPassword
        // and minus code.
        Map<String, Object> map = PictureUtils.toMap(payConfig);
        map.put("payPassword", encrypt);
        map.remove("code");

        PayPresenter payPresenter = (PayPresenter) presenter;
        ((PaymentNetApi) payPresenter.model).payParking("https://203.0.113.10:8091/parkingPassRecord/parkingPay", map, new PayResultCallback(payPresenter));

    }

    // Lets callbacks reach the parent's balance loading, which loadBalance() skips when fromScan is set
    public static void callSuperLoadBalance(ParkingPayFragment fragment) {
        fragment.superLoadBalance();
    }

    @Override
    public void onArgumentsReady() {
        status = arguments.getString("status","1");
        parkingLotId = arguments.getString("parkingLotId","");
        carNumber = arguments.getString("carNumber","");
        fromScan = arguments.getBoolean("fromScan",false);
        settleBean = (ParkingSettleBean)arguments.getSerializable("entry");
    }

    @Override
    public void loadBalance() {
        if(!fromScan){
            super.loadBalance();
        }

    }

    /**
     * Stores the wallet total so later coupon results can rerun the check. settleBean must be
     * non-null here.
     */
    @Override
    public void onBalanceLoaded(MyWalletBean t) {
        totalAmount = t.getTotalAmount();
        String amountActuallyPay = settleBean.getAmountActuallyPay();
        updateBalanceEnabled(totalAmount,amountActuallyPay,freeValue);
    }

    /**
     * For total 10, charge 12 and coupon 3, the expression is "10-12+3". AppContext.calculate
     * gives 1, which is at least zero, so the balance option is enabled. With no coupon, "10-12+0"
     * gives -2 and the option is disabled. If parsing or calculation throws, the option keeps its
     * previous state.
     */
    public final void updateBalanceEnabled(String totalAmount,String amountActuallyPay,String freeValue){
        String expression = totalAmount + "-" + amountActuallyPay+ "+" + freeValue;
        try {
            double result = Double.valueOf(AppContext.calculate(expression));
            if(result>=0){
                nrlBalance.setEnabled(true);
                nrlBalance.setClickable(true);
            }else {
                nrlBalance.setEnabled(false);
                nrlBalance.setClickable(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing when settleBean is null. The coupon entry is enabled only when more than zero
     * coupons are available. Otherwise it keeps its layout text and cannot be clicked.
     */
    public final void bindSettleInfo(){
        if(settleBean!=null){
            tvInTime.setText(settleBean.getInTime());
            tvParkingName.setText(settleBean.getParkingLotName());
            tvOutTime.setText(settleBean.getOutTime());
            tvCarPlate.setText(settleBean.getCarNum());
            tvParkingNo.setText(settleBean.getSpaceNum());
            tvParkingTime.setText(settleBean.getTotalTime());
            tvCost.setText(settleBean.getAmountActuallyPay());
            if(settleBean.getMaxCoupon()>0){
                tvCoupon.setEnabled(true);
                tvCoupon.setClickable(true);
                tvCoupon.setText("有" + settleBean.getMaxCoupon() + "优惠券可用");
            }else {
                tvCoupon.setEnabled(false);
                tvCoupon.setClickable(false);
            }
        }
    }

    /**
     * Builds payConfig from the order number and the chosen payMethod, then adds the coupon id
     * when one was chosen and the stored user id. Balance payments wait for the password dialog,
     * whose listener is this fragment; other methods are paid at once. Any exception shows a
     * failure toast instead of paying.
     */
    @Override
    public void onCommit() {

        LogFacade.logError("sssssssssssssss");
        String amountActuallyPay = settleBean.getAmountActuallyPay();
        try {

            String free = AppContext.calculate(amountActuallyPay + "-" + freeValue);//计算优惠券之后的剩余费用
            payConfig = new ParkingPayConfig(settleBean.getOrderNo(), payMethod.toString());
            if(couponId!=null){
                payConfig.setCouponId(couponId);
            }
            payConfig.setUid(PrefsUtil.getString("userId"));

            if (PaymentMethod.BALANCE.equals(payMethod)) {

                // The password dialog is built once and reused on later commits.
                if (null == passwordDialog) {
                    PayPasswordDialog.Builder builder = new PayPasswordDialog.Builder(getActivity());
                    builder.callback = this;
                    passwordDialog = builder.create();
                }
                passwordDialog.show();
            } else {
                PayPresenter payPresenter = (PayPresenter) presenter;
                Map<String, Object> map = PictureUtils.toMap(payConfig);
                ((PaymentNetApi) payPresenter.model).payParking("https://203.0.113.10:8091/parkingPassRecord/parkingPay", map, new PayResultCallback(payPresenter));
            }


        } catch (Exception e) {
            e.printStackTrace();
            AppContext.showToast(getContext(),"支付失败");
        }

    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 is the coupon screen started from onClick. Only an OK result that
        // carries data updates the discount.
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    freeValue = data.getStringExtra("freeValue");
                    couponId = data.getStringExtra("couponUserId");
                    // The coupon field shows the discount with a leading minus, and the balance
                    // check reruns with the new freeValue.
                    tvCoupon.setText("-" + freeValue);
                    LogFacade.logError("Stone:"+freeValue);
                    updateBalanceEnabled(totalAmount,settleBean.getAmountActuallyPay(),freeValue);
                }
            }
        }
    }

    @OnClick({R.id.tv_coupon,R.id.tv_rule})
    public void onClick(View v){
        LogFacade.logError("tv_coupon");
        switch (v.getId()){
            case R.id.tv_coupon:{
                //去优惠券界面
                if(settleBean.getMaxCoupon()!=0){
                    Intent intent = new Intent(getContext(), MainCheckBindFragmentActivity.class);
                    intent.putExtra("fragmentString", OwnerCouponFragment.class.getName());
                    intent.putExtra("status","4");
                    intent.putExtra("parkId",settleBean.getParkingLotId());
                    intent.putExtra("value",settleBean.getAmountActuallyPay());
                    intent.putExtra("show",true);
                    startActivityForResult(intent, 100);
                }
                break;
            }
            // Each tap flips the rule text between visible and gone.
            case R.id.tv_rule:{
                //显示或隐藏停车规则说明
                tvRuleContent.setVisibility(tvRuleContent.getVisibility()==View.VISIBLE?View.GONE:View.VISIBLE);
                break;
            }
        }
    }

    /**
     * Calls the parent's loadBalance directly, bypassing the fromScan check in this class's
     * override. Outside code reaches it through callSuperLoadBalance.
     */
    private void superLoadBalance() {
        super.loadBalance();
    }
}
