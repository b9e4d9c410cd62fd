/*
 * Shared payment screen: the user picks a method in a radio group, the wallet balance is fetched
 * into a balance row, and a subclass starts payment from onCommit. showPayResult branches on
 * payMethod: a balance payment finishes at once, Alipay passes the returned sign string to
 * PayRunnable on a new thread, and WeChat parses that string into a PayReq. Each success path sets
 * RESULT_OK on the host activity and finishes it. That happens after the balance result, after a
 * status map is posted to handler, or on a weChatPaySuccess event. The fragment stays in
 * NetStateNotifier's listener list from onCreate until onDestroy.
 */
package com.quaratia.intelligentparking.fragment.me.mivitix;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.quaratia.intelligentparking.R;
import com.quaratia.intelligentparking.bean.MyWalletBean;
import com.quaratia.intelligentparking.bean.ParkingPayResultBean;
import com.quaratia.intelligentparking.view.radiogroup.NestedRadioGroup;
import com.quaratia.intelligentparking.view.radiogroup.NestedRadioLayout;

import app.mvp.BaseFragment;
import app.mvp.BasePresenter;
import app.mvp.MvpModel;
import app.mvp.MvpView;
import app.common.AppContext;
import app.common.PrefsUtil;
import app.common.netstate.NetStateListener;
import app.common.netstate.NetStateNotifier;
import app.widget.log.LogFacade;
import app.dialog.PayPasswordDialog;
import app.mivitix.PayRunnable;
import app.parking.model.PaymentMethod;
import app.contract.PaymentNetApi;
import app.contract.PaymentView;
import app.net.api.PaymentApiImpl;
import app.presenter.PayWalletCallback;
import app.presenter.PayPresenter;
import app.pay.result.AuthResult;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the presenter's PaymentView, the radio group's change listener and a NetStateNotifier
 * listener, so pay results, selection changes and payment events all arrive through this one
 * object.
 */
public abstract class PayFragment extends BaseFragment implements PaymentView, NestedRadioGroup.CheckedChangeListener, NetStateListener {
    @BindView(R.id.radio_group)
    public NestedRadioGroup radioGroup;
    @BindView(R.id.nrl_balance)
    public NestedRadioLayout nrlBalance;
    @BindView(R.id.tv_balance)
    public TextView tvBalance;

    /**
     * Current choice, read by showPayResult to pick a branch; it starts as ALIPAY and changes only
     * when selectPayMethod recognises a layout id.
     */
    public PaymentMethod payMethod = PaymentMethod.ALIPAY;
    /**
     * Dismissed without a null check in the balance branch of showPayResult, so it must be set
     * before a balance result arrives.
     */
    public PayPasswordDialog passwordDialog;
    /**
     * Created and registered in onCreate; showPayResult sends WeChat requests through it.
     */
    public IWXAPI wxApi;

    @Override
    public MvpModel getModel() {
        return new PaymentApiImpl();
    }

    @Override
    public BasePresenter createPresenter() {
        return new PayPresenter();
    }

    @Override
    public MvpView getMvpView() {
        return this;
    }

    @Override
    public void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxApi = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID", true);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        // Paired with the removal in onDestroy so the notifier stops calling onEvent once the
        // fragment is gone.
        NetStateNotifier.Holder.INSTANCE.listeners.add(this);
    }

    @SuppressLint("HandlerLeak")
    public final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // what 1 carries a payment result map and what 2 an authorization result map; any
            // other code is ignored.
            switch (msg.what) {
                case 1: {
                    // 支付结果
                    String resultStatus = null;
                    @SuppressWarnings("unchecked")
                    Map<String, String> rawResult = (Map<String, String>) msg.obj;
                    // A null map leaves resultStatus null, which never equals "9000", so nothing
                    // happens and the screen stays open.
                    if (rawResult != null) {
                        // Only the resultStatus entry affects the outcome: a map
                        // {resultStatus=9000} shows the toast and closes the screen, while any
                        // other status does nothing.
                        for (String key : rawResult.keySet()) {
                            if (TextUtils.equals(key, "resultStatus")) {
                                resultStatus = rawResult.get(key);
                            } else if (TextUtils.equals(key, "result") || TextUtils.equals(key, "memo")) {
                                // result 与 memo 读取后未被使用
                                String resultInfo = rawResult.get(key);
                            }
                        }
                    }
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        AppContext.showToast(getContext(), "购买成功");
                        // RESULT_OK before finish tells the launching activity the purchase
                        // completed.
                        getActivity().setResult(Activity.RESULT_OK);
                        getActivity().finish();
                    }
                    break;
                }
                case 2: {
                    // 授权结果
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.resultStatus;

                    // resultStatus 为“9000”且 result_code 为“200”代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.resultCode, "200")) {
                        // 授权结果未被使用
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        NetStateNotifier notifier = NetStateNotifier.Holder.INSTANCE;
        // The membership check makes onDestroy harmless for a fragment that is no longer in the
        // list.
        if (notifier.listeners.indexOf(this) >= 0) {
            notifier.listeners.remove(this);
        }
    }

    @Override
    public void showPayResult(ParkingPayResultBean bean) {
        LogFacade.logError("Rowan", bean);
        // Balance payments need no third-party step: the result alone closes the password dialog
        // and finishes with RESULT_OK, and the bean's sign is not read on this path.
        if (PaymentMethod.BALANCE.equals(payMethod)) {
            passwordDialog.dismiss();
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        } else {
            String sign = bean.getSign();
            // Branches compare enum names as strings; CARD matches neither, so a card result does
            // nothing here.
            String type = payMethod.toString();
            if (PaymentMethod.ALIPAY.toString().equals(type)) {
                // PayRunnable gets this fragment and the sign and runs on its own thread, keeping
                // its work off the UI thread.
                Runnable payRunnable = new PayRunnable(this, sign);
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            } else if (PaymentMethod.WE_CHAT.toString().equals(type)) {
                PayReq request = new PayReq();
                try {
                    // The sign string must be a JSON object with appid, mch_id, prepay_id,
                    // nonce_str and timeStamp; any missing key throws JSONException and no request
                    // is sent.
                    JSONObject jsonObject = new JSONObject(sign);
                    request.appId = jsonObject.getString("appid");
                    request.partnerId = jsonObject.getString("mch_id");
                    request.prepayId = jsonObject.getString("prepay_id");
                    request.nonceStr = jsonObject.getString("nonce_str");
                    request.timeStamp = jsonObject.getString("timeStamp");
                    // These four fields are fixed values, not taken from the server response.
                    request.packageValue = "Sign=WXPay";
                    request.sign = "MD5";
                    request.extData = "app data";
                    // No result comes back from this call; the screen finishes only when onEvent
                    // later receives weChatPaySuccess.
                    wxApi.sendReq(request);
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogFacade.logError(">>>>>>" + e.getMessage());
                }
            }
        }
    }

    @Override
    public void onEvent(String key, String value) {
        // Only the value is checked, so weChatPaySuccess under any key finishes the screen with
        // RESULT_OK.
        if ("weChatPaySuccess".equals(value)) {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listener fires only on later changes, so the initially checked id is read and passed
        // to selectPayMethod to bring payMethod in line with the layout.
        radioGroup.setOnCheckedChangeListener(this);
        int id = radioGroup.getCheckedRadioLayoutId();
        loadBalance();
        selectPayMethod(id);
        // The balance row can't be chosen by tapping; setRefreshing controls only whether it is
        // shown.
        nrlBalance.setClickable(false);
        nrlBalance.setEnabled(false);
    }

    public void loadBalance() {
        PayPresenter presenter = (PayPresenter) this.presenter;
        // The userId stored in preferences identifies the wallet, and PayWalletCallback is built
        // around the presenter so the response goes to it.
        String userId = PrefsUtil.getString("userId");
        ((PaymentNetApi) presenter.model).loadWallet("https://203.0.113.10:8091/wallet/balance", userId, new PayWalletCallback(presenter));
    }

    @Override
    public void onCheckedChanged(NestedRadioGroup group, int checkedId) {
        selectPayMethod(checkedId);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
        AppContext.showToast(getContext(), message);
    }

    @Override
    public void showError(int errorCode, String error) {
        AppContext.showToast(getContext(), error);
    }

    @Override
    public void showWallet(MyWalletBean walletBean) {
        //余额显示
        tvBalance.setText(walletBean.getTotalAmount());
        // Hook for subclasses, called after the total is shown; the base version does nothing.
        onBalanceLoaded(walletBean);
    }

    public void onBalanceLoaded(MyWalletBean bean) {

    }

    @Override
    public void setRefreshing(boolean hasWallet) {
        // hasWallet false hides the balance row with GONE, so it takes no space.
        nrlBalance.setVisibility(hasWallet ? View.VISIBLE : View.GONE);
    }

    /**
     * Called by the commit button's click listener in the view binding; each subclass decides how
     * payment starts.
     */
    public abstract void onCommit();

    /**
     * Final, so subclasses can't change the id-to-method mapping. An unknown id leaves payMethod
     * unchanged: after rb_we_chat it stays WE_CHAT until another listed id arrives.
     */
    public final void selectPayMethod(int checkedId) {
        PaymentMethod method = null;
        switch (checkedId) {
            case R.id.nrl_balance:
                method = PaymentMethod.BALANCE;
                break;
            case R.id.rb_we_chat:
                method = PaymentMethod.WE_CHAT;
                break;
            case R.id.bt_alipay:
                method = PaymentMethod.ALIPAY;
                break;
            case R.id.rb_card:
                method = PaymentMethod.CARD;
                break;
        }
        if (method != null) payMethod = method;
    }
}
