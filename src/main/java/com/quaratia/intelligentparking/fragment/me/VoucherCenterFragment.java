/*
 * Lets the user choose or type a top-up amount and a payment method, then runs the recharge in two
 * steps. The commit button, wired in VoucherCenterFragment_ViewBinding, asks the server for
 * recharge rules for the amount. showVoucherRules then shows a confirmation dialog, and confirming
 * sends the recharge request. showRecharge hands the returned sign either to an Alipay task on a
 * worker thread or to the WeChat SDK as a PayReq. A success arrives through the handler's message
 * 1 or through onEvent, and both set RESULT_OK and finish the host activity. payType is read both
 * when the request is built and when the payment is dispatched.
 */
package com.quaratia.intelligentparking.fragment.me;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.quaratia.intelligentparking.R;
import com.quaratia.intelligentparking.bean.RechargeAmountBean;
import com.quaratia.intelligentparking.bean.RechargeBean;
import com.quaratia.intelligentparking.bean.RechargeConfig;
import com.quaratia.intelligentparking.bean.VoucherRuleBean;
import com.quaratia.intelligentparking.view.radiogroup.NestedRadioGroup;

import lib.app.core.adapter.base.ItemClickCallback;
import app.mvp.BaseFragment;
import app.mvp.BasePresenter;
import app.mvp.MvpModel;
import app.mvp.MvpView;
import app.common.AppContext;
import app.common.PrefsUtil;
import app.common.netstate.NetStateListener;
import app.common.netstate.NetStateNotifier;
import app.widget.log.LogFacade;
import app.adapter.RechargeAmountAdapter;
import app.parking.model.PaymentMethod;
import app.contract.CouponNetApi;
import app.contract.RechargeView;
import app.net.api.VoucherService;
import app.presenter.RechargeCallback;
import app.presenter.RechargePresenter;
import app.user.AlipayPayTask;
import app.pay.result.AuthResult;
import app.ui.widget.DefaultGridItemDecoration;
import app.ui.widget.DecimalTextWatcher;

import app.util.ParamMapBuilder;
import app.util.PictureUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 充值中心
 */
public class VoucherCenterFragment extends BaseFragment implements NestedRadioGroup.CheckedChangeListener, ItemClickCallback, RechargeView, NetStateListener {

    /**
     * These three view fields are assigned by VoucherCenterFragment_ViewBinding and set back to
     * null by its unbind, so they are valid only between binding and unbind.
     */
    @BindView(R.id.rb_group)
    public NestedRadioGroup radioGroup;
    @BindView(R.id.et_money)
    public EditText etMoney;
    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;
    /**
     * Created in onViewCreated; onItemClick reads its data list by the clicked position.
     */
    public RechargeAmountAdapter adapter;
    /**
     * Holds a PaymentMethod name as a string and is compared with toString() in showRecharge. It
     * starts as WeChat, so a payment made without touching the radio group takes the WeChat
     * branch.
     */
    public String payType = PaymentMethod.WE_CHAT.toString();
    /**
     * Created and registered in onCreate; showRecharge relies on that having happened before any
     * WeChat payment.
     */
    public IWXAPI wxApi;

    @Override
    public MvpModel getModel() {
        return new VoucherService();
    }

    @SuppressLint("HandlerLeak")
    public final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // 支付请求返回
                case 1:
                    // Starts empty, so a null map or a map without resultStatus never reaches the
                    // success branch.
                    String resultStatus = "";
                    Map<String, String> mapResult = (Map<String, String>) msg.obj;
                    if (mapResult != null) {
                        // Walks every key, but only resultStatus affects the outcome below.
                        for (String key : mapResult.keySet()) {
                            if (TextUtils.equals(key, "resultStatus")) {
                                resultStatus = mapResult.get(key);
                            } else if (TextUtils.equals(key, "result")) {
                                String result = mapResult.get(key);
                            } else if (TextUtils.equals(key, "memo")) {
                                String memo = mapResult.get(key);
                            }
                        }
                    }
                    // Only this exact status shows the success toast and closes the activity with
                    // RESULT_OK; any other status leaves the screen open with no message.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils.showShort("支付成功");
                        getActivity().setResult(Activity.RESULT_OK);
                        getActivity().finish();
                    }
                    break;
                // 鉴权返回
                case 2: {
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    if (TextUtils.equals(authResult.resultStatus, "9000") && TextUtils.equals(authResult.resultCode, "200")) {
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    public BasePresenter createPresenter() {
        return new RechargePresenter();
    }

    @Override
    public Object getLayout() {
        return R.layout.fragment_voucher_center;
    }

    @Override
    public MvpView getMvpView() {
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The app id must be registered with the SDK before wxApi.sendReq is called in
        // showRecharge.
        wxApi = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID", true);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        // Joins the shared notifier's listener list so onEvent can receive the WeChat success
        // event; onDestroy removes it again.
        NetStateNotifier.Holder.INSTANCE.listeners.add(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        NetStateNotifier notifier = NetStateNotifier.Holder.INSTANCE;
        // The list is held by a singleton, so a destroyed fragment left in it would keep receiving
        // events; it is removed only if present.
        if (notifier.listeners.indexOf(this) >= 0) {
            notifier.listeners.remove(this);
        }
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The fragment itself handles selection changes by updating payType.
        radioGroup.setOnCheckedChangeListener(this);
        etMoney.addTextChangedListener(new DecimalTextWatcher(etMoney));

        adapter = new RechargeAmountAdapter(mRecyclerView);
        adapter.itemCallback = this;
        // Three columns lay the six preset amounts out as two rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.addItemDecoration(new DefaultGridItemDecoration());

        // Each preset has a display label and a value string; the value is what onItemClick writes
        // into the amount field.
        final List<RechargeAmountBean> list = new ArrayList<>();
        list.add(new RechargeAmountBean("10元", "10"));
        list.add(new RechargeAmountBean("20元", "20"));
        list.add(new RechargeAmountBean("50元", "50"));
        list.add(new RechargeAmountBean("100元", "100"));
        list.add(new RechargeAmountBean("200元", "200", "送10元"));
        list.add(new RechargeAmountBean("300元", "300", "送20元"));
        adapter.setItems(list);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onCheckedChanged(NestedRadioGroup group, int checkedId) {
        PaymentMethod payMethod;
        // Unknown ids return early, so payType keeps its previous value instead of being reset.
        switch (checkedId) {
            case R.id.btn_pay_type_zhifubao:
                payMethod = PaymentMethod.ALIPAY;
                break;
            case R.id.btn_pay_type_weixin:
                payMethod = PaymentMethod.WE_CHAT;
                break;
            case R.id.btn_pay_type_yinlian:
                payMethod = PaymentMethod.CARD;
                break;
            default:
                return;
        }
        this.payType = payMethod.toString();
    }

    @Override
    public void onItemClick(ViewGroup parent, View view, int position) {
        // Copies the preset value, e.g. "50", into the amount field, so presets and typed amounts
        // pass through the same buildRechargeConfig check.
        etMoney.setText(((RechargeAmountBean) adapter.data.get(position)).getValue());
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showRecharge(RechargeBean rechargeBean) {
        // The sign is passed as-is to the Alipay task but parsed as JSON for WeChat.
        String sign = rechargeBean.getSign();
        //向支付宝发送支付请求
        if (PaymentMethod.ALIPAY.toString().equals(payType)) {
            //支付宝开始交易流程
            Runnable payRunnable = new AlipayPayTask(this, sign);
            // Runs the Alipay task on its own thread, away from the UI thread; the fragment is
            // handed to the task.
            Thread payThread = new Thread(payRunnable);
            payThread.start();

        } else if (PaymentMethod.WE_CHAT.toString().equals(payType)) {
            //向微信发起支付请求
            PayReq request = new PayReq();
            try {
                // The JSON must contain appid, mch_id, prepay_id, nonce_str and timeStamp. Any
                // missing key throws JSONException, which is caught below, so no request is sent
                // and the error is only logged.
                JSONObject jsonObject = new JSONObject(sign);
                request.appId = jsonObject.getString("appid");
                request.partnerId = jsonObject.getString("mch_id");
                request.prepayId = jsonObject.getString("prepay_id");
                request.nonceStr = jsonObject.getString("nonce_str");
                //微信校验用的时间戳
                request.timeStamp = jsonObject.getString("timeStamp");
                //扩展字段填写固定值Sign=WXPay
                request.packageValue = "Sign=WXPay";
                //固定使用“MD5”
                request.sign = "MD5";
                request.extData = "app data";
                // No result is read here; this screen closes only when onEvent receives infoId
                // "weChatPaySuccess".
                wxApi.sendReq(request);
            } catch (JSONException e) {
                e.printStackTrace();
                LogFacade.logError(">>>>>>" + e.getMessage());
            }

        }
    }

    @Override
    public void showError(int erroCode, String errorMsg) {
        AppContext.showToast(getContext(), errorMsg);
    }

    @Override
    public void showMessage(String message) {
        AppContext.showToast(getContext(), message);
    }

    /**
     * 显示充值规则
     */
    @Override
    public void showVoucherRules(List<VoucherRuleBean> list) {
        String message;
        if (list != null && list.size() > 0) {
            final VoucherRuleBean item = list.get(list.size() - 1);
            // Uses the last element of the list as returned; for a list [A, B], the message shows
            // B's amount and gift amount.
            message = "当前充值金额已满" + item.getAmount() + "元，充值成功后可赠送" + item.getGiftAmount() + "元，确定充值吗";
        } else {
            // A null or empty rule list falls back to a plain confirmation that quotes the typed
            // amount.
            message = "当前充值金额为" + etMoney.getText().toString().trim() + "元，确定充值吗？";
        }
        PictureUtils.showConfirmDialog(getActivity(), "提示", message, "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // The config is rebuilt at confirmation time from the current field and payType; a
                // null result ends the click silently, with no toast.
                RechargeConfig buildRechargeConfig = buildRechargeConfig();
                if (buildRechargeConfig != null) {
                    LogFacade.logError("Stone" + buildRechargeConfig.toString());
                    RechargePresenter rechargePresenter = (RechargePresenter) presenter;
                    //充值
                    ((CouponNetApi) rechargePresenter.model).loadRecharge("https://203.0.113.10:8091/wallet/recharge",
                            PictureUtils.toMap(buildRechargeConfig), new RechargeCallback(rechargePresenter));
                }
            }
        });
    }

    /**
     * Returns null for empty input or input ending in a dot. For "12.", lastIndexOf gives 2, which
     * equals length−1, so it returns null. For "12.5", 2 is not 3, so a config is built. For "12",
     * −1 is not 1, so a config is built as well.
     */
    public final RechargeConfig buildRechargeConfig() {
        String money = ParamMapBuilder.getText(etMoney);
        if (money.isEmpty()) {
            return null;
        }
        int index = money.lastIndexOf(".");
        if (index == money.length() - 1) {
            return null;
        } else {
            // The amount stays the raw string from the field; the user id comes from stored
            // preferences.
            return new RechargeConfig(PrefsUtil.getString("userId"), payType, money);
        }
    }


    @Override
    public void onEvent(String busCode, String infoId) {
        // Only infoId is checked; busCode has no effect.
        if ("weChatPaySuccess".equals(infoId)) {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    }

}
