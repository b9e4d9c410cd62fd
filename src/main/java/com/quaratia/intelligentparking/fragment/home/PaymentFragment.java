/*
 * Drives the checkout screen for a parking reservation. The radio group picks a payment method,
 * the commit button builds a reservation request from the passed-in config, and the server's
 * replies come back through the PayRequestView methods. A balance payment first asks for a
 * password, while other methods send the request at once. If the reply carries a sign, it is
 * handed to AlipayTask on a worker thread, and paymentHandler turns result maps into either a
 * server confirmation or an error dialog. onStatusCode shows a success dialog and closes the
 * activity.
 */
package com.quaratia.intelligentparking.fragment.home;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaratia.core.network.callback.CallBackListener;
import com.quaratia.intelligentparking.R;
import com.quaratia.intelligentparking.bean.MyWalletBean;
import com.quaratia.intelligentparking.bean.ParkingReservationConfig;
import com.quaratia.intelligentparking.bean.PayRequestBean;
import com.quaratia.intelligentparking.view.radiogroup.NestedRadioGroup;

import app.common.AppContext;
import app.common.DialogDismissListener;
import app.common.PrefsUtil;
import app.contract.PayRequestView;
import app.dialog.PayPasswordDialog;
import app.homeview.AlipayTask;
import app.net.api.WalletRemote;
import app.pay.result.AuthResult;
import app.pay.result.PayResult;
import app.parking.model.PaymentMethod;
import app.presenter.PayOrderPresenter;
import app.presenter.PayRequestCallback;
import app.presenter.PayOrderWalletCallback;
import app.ui.list.LazyLoadFragment;
import app.util.PictureUtils;
import app.widget.log.LogFacade;

import java.util.Map;

/**
 * Extends LazyLoadFragment with WalletRemote as model and PayOrderPresenter as presenter, and is
 * at once its own MVP view, radio-group listener and password listener.
 */
public class PaymentFragment extends LazyLoadFragment<WalletRemote, PayRequestView, PayOrderPresenter> implements PayRequestView, NestedRadioGroup.CheckedChangeListener, PayPasswordDialog.PasswordListener {
    /**
     * Set by showPayRequest; paymentHandler reads its order number on a successful payment, so
     * showPayRequest must have run before a what-1 message is handled.
     */
    public PayRequestBean payRequest;
    @BindView(R.id.radioGroup)
    public NestedRadioGroup radioGroup;

    /* 支付类型 */
    public PaymentMethod payType = PaymentMethod.ALIPAY;
    /**
     * Read from the "entry" argument in onArgumentsReady. Both submit paths write the merchant
     * number and payment type into it and then flatten it to a map, so it must be present before
     * the commit button is pressed.
     */
    public ParkingReservationConfig parkingConfig;
    @BindView(R.id.tvBalance)
    public TextView tvBalance ;

    /**
     * The no-argument Handler constructor binds to the creating thread's Looper, so result maps
     * are handled there. A what of 1 is a payment result, 2 is an auth result, and anything else
     * is ignored.
     */
    @SuppressLint("HandlerLeak")
    public final Handler paymentHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                        // On success, the order number goes to the server's success callback
                        // through the presenter. showPayRequest makes the same call when no sign
                        // is returned.
                        presenter.payOrder("https://203.0.113.10:8091/parkingReservation/successPayCallBack",payRequest.getOrderNo());
                    } else {
                        // Any other status shows a non-cancelable dialog with the PayResult's
                        // string form and a single dismiss button.
                        FragmentActivity activity = getActivity();
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity, com.quaratia.core.R.style.DialogLight);
                        builder.setTitle("支付失败");
                        builder.setMessage(payResult + "");
                        builder.setPositiveButton("确定", new DialogDismissListener());
                        builder.setCancelable(false);
                        AlertDialog dialog = builder.create();
                        dialog.show();
                        PictureUtils.applyDialogLayout(dialog, activity);
                    }
                    break;
                }
                case 2: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    if (TextUtils.equals(authResult.getResultStatus(), "9000")
                            && TextUtils.equals(authResult.getResultCode(), "200")) {
                        // 授权成功，此处不做处理
                    }
                    break;
                }
                default: {
                    break;
                }
            }
        }
    };
    @Override
    public WalletRemote getModel() {
        return new WalletRemote();
    }

    @Override
    public PayOrderPresenter createPresenter() {
        return new PayOrderPresenter();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        radioGroup.setOnCheckedChangeListener(this);
        // Syncs payType with whichever option the layout has checked; if no known option is
        // checked, the ALIPAY default stays.
        selectPayType(radioGroup.getCheckedRadioLayoutId());
        // Requests the wallet balance for the userId kept in PrefsUtil, with a
        // PayOrderWalletCallback wrapping the presenter to handle the reply.
        presenter.model.loadWallet("https://203.0.113.10:8091/wallet/balance",PrefsUtil.getString("userId"), (CallBackListener) new PayOrderWalletCallback(presenter));
    }

    @Override
    public void showPayRequest(PayRequestBean payRequest) {
        this.payRequest=payRequest;
        // "".endsWith(sign) is true only for an empty sign and throws on a null one. An empty sign
        // confirms the order straight away; otherwise the sign is passed as order info to
        // AlipayTask, which runs on a new thread.
        if ("".endsWith(payRequest.getSign())) {
            presenter.payOrder("https://203.0.113.10:8091/parkingReservation/successPayCallBack",payRequest.getOrderNo());
        } else {
            final String orderInfo = payRequest.getSign();
            final AlipayTask alipayTask = new AlipayTask(this, orderInfo);
            new Thread(alipayTask).start();
}
    }

    @Override
    public PayRequestView getMvpView() {
        return this;
    }

    /**
     * 选择支付方式
     */
    @Override
    public void onCheckedChanged(NestedRadioGroup checkedChangeObservable, int checkedId) {
        selectPayType(checkedId);
    }

    @Override
    public void showMessage(String msg) {
        AppContext.showToast(getContext(),msg);
    }

    @Override
    public void onArgumentsReady() {
        super.onArgumentsReady();
        // The "entry" argument is required, because parkingConfig.toString() two lines below
        // dereferences it.
        parkingConfig = (ParkingReservationConfig) arguments.getSerializable("entry");
        arguments.getString("cost", "0");
        LogFacade.logError(parkingConfig.toString());
    }

    @Override
    public Object getLayout() {
        return R.layout.fragment_payment;
    }

    @Override
    public void loadData() {

    }

    @OnClick(R.id.btnCommit)
    void onClickView(View view) {
           // Payment types are compared by their string form. Only BALANCE opens the password
           // dialog, whose callback is this fragment's onPasswordEntered; every other method sends
           // the reservation request directly.
           if (payType.toString().equals(PaymentMethod.BALANCE.toString())) {
               //输入支付密码
               PayPasswordDialog.Builder builder = new PayPasswordDialog.Builder(getActivity());
               builder.callback = this;
               builder.create().show();
           }else
           {
               // The merchant number and payment type are written into parkingConfig before it is
               // flattened, so the request carries the method selected at click time.
               parkingConfig.setMerchantNo("samplemerchant");
               parkingConfig.setPaymentType(payType.toString());
               Map<String,Object> params=PictureUtils.toMap(parkingConfig);
               presenter.model.requestPay("https://203.0.113.10:8091/parkingReservation/reservation",params, new PayRequestCallback(presenter));
               LogFacade.logError(parkingConfig.toString());
           }
    }

    @Override
    public void onPasswordEntered(DialogInterface dialog, String password) {
        ((PayPasswordDialog) dialog).dismiss();
        // Builds the same request as the non-balance path, adding the password under "payPassword"
        // after passing it through AppContext.encrypt. The dialog is dismissed before the request
        // is sent.
        parkingConfig.setMerchantNo("samplemerchant");
        parkingConfig.setPaymentType(payType.toString());
        Map<String,Object> params=PictureUtils.toMap(parkingConfig);
        params.put("payPassword", AppContext.encrypt(password));
        presenter.model.requestPay("https://203.0.113.10:8091/parkingReservation/reservation",params, new PayRequestCallback(presenter));
    }

    @Override
    public void showError(int errorCode, String errorMsg) {
        AppContext.showToast(getContext(),errorMsg);
    }

    public final void selectPayType(@IdRes int checkedId) {
        // Maps the four layout option ids to a PaymentMethod; any other id leaves payType
        // unchanged.
        switch (checkedId) {
            case R.id.nrlAlipay:
                payType = PaymentMethod.ALIPAY;
                break;
            case R.id.nrlWeChat:
                payType = PaymentMethod.WE_CHAT;
                break;
            case R.id.nrlCard:
                payType = PaymentMethod.CARD;
                break;
            case R.id.nrlBalance:
                payType = PaymentMethod.BALANCE;
                break;
            default:
                break;
        }
    }

    @Override
    public void onStatusCode(int statusCode) {
        // The status code is not inspected: every call shows the success dialog, and its button
        // finishes the hosting activity.
        PictureUtils.showMessageDialog(getActivity(),"预约成功","已经预约支付成功","返回", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                getActivity().finish();
            }
        });
    }

    @Override
    public void showWallet(MyWalletBean bean) {
        // The wallet total is shown in the form produced by AppContext.formatAmount.
        tvBalance.setText(AppContext.formatAmount(bean.getTotalAmount()));
    }

    @Override
    public void showLoading() {
        dismissLoading();
    }

    @Override
    public void hideLoading() {
        showLoading(getContext());
    }
}
