/*
 * Lets a user buy a monthly parking package by choosing a plate from their bound cars, then a
 * parking lot, then a package priced for that car type and lot, and then paying by balance, ALIPAY
 * or WE_CHAT. Each network request goes through the CarPresenter's model with a callback, and the
 * results come back through the show* view methods. Those methods fill the pickers and the shared
 * fields carList, parkingLots, balance and currentPrice. Each picker stores its choice as a
 * TagBean on its target TextView, and later steps read those tags, so the plate and lot must be
 * chosen before packages can load. A purchase either opens a password dialog (balance) or is
 * posted at once; showBuyMonthlyResult then either finishes with RESULT_OK or hands the returned
 * sign to the chosen payment channel, whose outcome arrives through the handler or onEvent.
 */
package com.quaratia.intelligentparking.fragment.me.monthcard;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.quaratia.core.bean.TagBean;
import com.quaratia.intelligentparking.R;
import com.quaratia.intelligentparking.bean.BuyMonthlyConfig;
import com.quaratia.intelligentparking.bean.BuyMonthlyResultBean;
import com.quaratia.intelligentparking.bean.CarDataBean;
import com.quaratia.intelligentparking.bean.MonthCardBean;
import com.quaratia.intelligentparking.bean.MonthlyCostBean;
import com.quaratia.intelligentparking.bean.MyWalletBean;
import com.quaratia.intelligentparking.bean.ParkingLotBean;
import com.quaratia.intelligentparking.view.radiogroup.NestedRadioGroup;
import com.quaratia.intelligentparking.view.radiogroup.NestedRadioLayout;

import app.common.AppContext;
import app.common.PickerHelper;
import app.common.PrefsUtil;
import app.widget.log.LogFacade;
import app.common.netstate.NetStateListener;
import app.common.netstate.NetStateNotifier;
import app.mvp.BaseFragment;
import app.mvp.BasePresenter;
import app.mvp.MvpModel;
import app.mvp.MvpView;
import app.parking.model.PaymentMethod;
import app.dialog.ConfirmDialog;
import app.dialog.PayPasswordDialog;
import app.contract.ParkingNetApi;
import app.contract.ParkingView;
import app.net.api.ParkingService;
import app.presenter.MonthlyCallback;
import app.presenter.ParkingLotListCallback;
import app.presenter.CarPresenter;
import app.presenter.CarQueryCallback;
import app.presenter.MonthlyCostCallback;
import app.presenter.WalletCallback;
import app.pay.result.AuthResult;
import app.monthcard.MonthlyCardPayRunnable;
import app.util.PictureUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BuyMonthlyFragment extends BaseFragment
        implements ParkingView, View.OnClickListener, NestedRadioGroup.CheckedChangeListener, PayPasswordDialog.PasswordListener, NetStateListener {
    /**
     * Set only by showCarData, and only when a non-empty list arrives, so an empty reply keeps the
     * previous list; while null or empty, tapping the plate opens the bind-car prompt instead of a
     * picker.
     */
    public List<CarDataBean> carList;
    public ConfirmDialog confirmDialog;
    /**
     * Rebuilt on every tap of the bottom bar and left null when validation fails;
     * onPasswordEntered sends whatever config held when the dialog was opened.
     */
    public BuyMonthlyConfig config;
    public IWXAPI wxApi;
    /**
     * Defaults to ALIPAY until the radio group reports a change; every branch compares it as a
     * string against PaymentMethod.toString().
     */
    public String payType = PaymentMethod.ALIPAY.toString();
    /**
     * Starts at "-1" until the wallet loads, so balance minus any positive price is negative and
     * the balance option stays disabled.
     */
    public String balance = "-1";
    /**
     * Starts at Integer.MAX_VALUE as text, so before a package is chosen, balance minus price is
     * negative and the balance option stays disabled.
     */
    public String currentPrice = String.valueOf(Integer.MAX_VALUE);
    public List<ParkingLotBean> parkingLots;
    /**
     * Taken from the purchase result and only used for logging.
     */
    public String orderNo;
    /**
     * Built on the first balance purchase and reused for later ones.
     */
    public PayPasswordDialog payDialog;
    public MonthCardBean monthCard;

    @Override
    public Object getLayout() {
        return R.layout.buy_monthly_fragment;
    }

    @SuppressLint("HandlerLeak")
    public final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            int what = message.what;
            if (what == 1) {
                String resultStatus = null;
                @SuppressWarnings("unchecked")
                Map<String, String> result = (Map<String, String>) message.obj;
                if (result != null) {
                    // Scans every key but keeps only resultStatus; a null map leaves resultStatus
                    // null, so the success branch is skipped.
                    for (String key : result.keySet()) {
                        if (TextUtils.equals(key, "resultStatus")) {
                            resultStatus = result.get(key);
                        } else if (TextUtils.equals(key, "result") || TextUtils.equals(key, "memo")) {
                            String data = result.get(key);
                        }
                    }
                }
                // 9000 校验成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    LogFacade.logError("验证订单号：" + orderNo);
                    // Reports RESULT_OK to the hosting activity and closes it; any other status
                    // leaves the screen open so the user can try again.
                    getActivity().setResult(Activity.RESULT_OK);
                    getActivity().finish();
                }
            } else if (what == 2) {
                AuthResult authResult = new AuthResult((Map<String, String>) message.obj, true);
                String resultStatus = authResult.resultStatus;
                if (TextUtils.equals(resultStatus, "9000")) {
                    TextUtils.equals(authResult.resultCode, "200");
                }
            }
        }
    };

    @Override
    public void showMessage(String message) {
        AppContext.showToast(getContext(), message);
    }

    @Override
    public void showError(int errorCode, String errorName) {
        AppContext.showToast(getContext(), errorName);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showBuyMonthlyResult(BuyMonthlyResultBean buyMonthlyResult) {
        // On the balance path the password was already sent with the purchase, so a result here
        // closes the dialog and the screen with no further payment step.
        if (PaymentMethod.BALANCE.toString().equals(payType)) {
            payDialog.dismiss();
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        } else {
            // For the external channels the result's sign is the payload that is handed to the
            // payment SDK.
            String sign = buyMonthlyResult.getSign();
            orderNo = buyMonthlyResult.getOrderNo();
            LogFacade.logError("订单号：" + orderNo);
            if (PaymentMethod.ALIPAY.toString().equals(payType)) {
                // The pay call runs on a new thread so it does not block the UI; a CARD payType
                // matches neither branch and sends nothing.
                MonthlyCardPayRunnable alipay = new MonthlyCardPayRunnable(this, sign);
                Thread thread = new Thread(alipay);
                thread.start();
            } else if (PaymentMethod.WE_CHAT.toString().equals(payType)) {
                PayReq request = new PayReq();
                try {
                    // The sign is parsed as JSON and its fields are copied into the request; a
                    // missing key makes getString throw, and the catch then logs it so no request
                    // is sent.
                    JSONObject datas = new JSONObject(sign);
                    request.appId = datas.getString("appid");
                    request.partnerId = datas.getString("mch_id");
                    request.prepayId = datas.getString("prepay_id");
                    request.nonceStr = datas.getString("nonce_str");
                    request.timeStamp = datas.getString("timeStamp");
                    request.packageValue = "Sign=WXPay";
                    request.sign = "MD5";
                    request.extData = "app data";
                    // Control passes to the WeChat SDK; completion comes back later as the
                    // "weChatPaySuccess" event in onEvent.
                    wxApi.sendReq(request);
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogFacade.logError(">>>>>>" + e.getMessage());
                }
            }
        }
    }

    @Override
    public void showParkingLots(List<ParkingLotBean> lots) {
        // A null or empty list is ignored and parkingLots stays null, so the next tap on the lot
        // field requests the list again.
        if (lots != null && lots.size() > 0) {
            parkingLots = lots;
            // Opens at position 0 and writes the choice onto tvParkingLocationName; passing this
            // as the listener makes onClick clear any chosen package.
            PickerHelper.showOptionsPicker(getActivity(), "停车场选择", 0, lots,
                    tvParkingLocationName, this);
        }
    }

    @Override
    public void showMonthlyCosts(List<MonthlyCostBean> costs) {
        if (costs != null && costs.size() > 0) {
            // Packages are not cached; every tap on tv_type fetches them again for the current
            // plate and lot.
            PickerHelper.showOptionsPicker(getActivity(), "套餐选择", 0, costs, tvType,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            TagBean tag = (TagBean) view.getTag();
                            int position = tag.getPosition();
                            MonthlyCostBean selected = costs.get(position);
                            // 总价 currentPrice = originPrice - coupon
                            currentPrice = selected.getCurrentPrice();
                            String originPrice = selected.getOriginalPrice();
                            tvDays.setText(selected.getTimeQuota());
                            tvOriginalPrice.setText(originPrice);
                            tvCurrentPrice.setText(currentPrice);
                            String expression = originPrice + "-" + currentPrice;
                            try {
                                String value = AppContext.calculate(expression);
                                tvCoupon.setText(value);
                                LogFacade.logError("需要支付：" + currentPrice);
                                // Re-checks the balance option against the newly chosen price; if
                                // calculate throws, the labels are set but the coupon and the
                                // balance state are left unchanged.
                                updateBalanceEnabled(balance, currentPrice);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }

    @Override
    public void showCarData(List<CarDataBean> carDataLists) {
        if (carDataLists != null && carDataLists.size() > 0) {
            carList = carDataLists;
        }
    }

    /**
     * 更新余额可用状态
     *
     * @param balance      余额
     * @param currentPrice 支付金额
     */
    public final void updateBalanceEnabled(String balance, String currentPrice) {
        // Example: balance "20" and price "25" give "20-25" = -5, which disables the balance
        // option; balance "30" gives 5, which enables it; if calculate or parsing fails, the
        // exception is caught and the previous state stays.
        String expression = balance + "-" + currentPrice;
        LogFacade.logError("Lark:" + expression);
        try {
            String s = AppContext.calculate(expression);
            double ret = Double.valueOf(s);
            if (ret >= 0) {
                nrlBalance.setEnabled(true);
                nrlBalance.setClickable(true);
            } else {
                nrlBalance.setEnabled(false);
                nrlBalance.setClickable(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showWallet(MyWalletBean walletBean) {
        // 设置余额
        tvBalance.setText(walletBean.getTotalAmount());
        // The balance is kept as text because it is only ever combined into a calculate
        // expression.
        balance = walletBean.getTotalAmount();
        updateBalanceEnabled(balance, currentPrice);
    }

    @Override
    public void setRefreshing(boolean hasWallet) {
        LogFacade.logError("Lark有无钱包" + hasWallet);
        // Hides the balance option entirely when the user has no wallet.
        nrlBalance.setVisibility(hasWallet ? View.VISIBLE : View.GONE);
    }

    @Override
    public MvpView getMvpView() {
        return this;
    }

    @Override
    public BasePresenter createPresenter() {
        // Later code casts presenter to CarPresenter and its model to ParkingNetApi, so this
        // method and getModel must keep returning matching types.
        return new CarPresenter();
    }

    @Override
    public MvpModel getModel() {
        return new ParkingService();
    }

    @BindView(R.id.tv_plate)
    public TextView tvPlate;
    @BindView(R.id.tv_parking_location_name)
    public TextView tvParkingLocationName;
    @BindView(R.id.tv_type)
    public TextView tvType;
    @BindView(R.id.tv_days)
    public TextView tvDays;
    @BindView(R.id.tv_original_price)
    public TextView tvOriginalPrice;
    @BindView(R.id.tv_coupon)
    public TextView tvCoupon;
    @BindView(R.id.tv_current_price)
    public TextView tvCurrentPrice;
    @BindView(R.id.tv_balance)
    public TextView tvBalance;
    @BindView(R.id.radioGroup)
    public NestedRadioGroup radioGroup;
    @BindView(R.id.nrl_balance)
    public NestedRadioLayout nrlBalance;
    @BindView(R.id.tv_car_type_name)
    public TextView tvCarTypeName;

    @Override
    public void onArgumentsReady() {
        // The month card comes from the arguments under the key "entry" as a Serializable.
        monthCard = (MonthCardBean) arguments.getSerializable("entry");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The app id must be registered before any sendReq in showBuyMonthlyResult.
        wxApi = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID", true);
        //将应用的appId注册到微信
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        // Adds to the shared listener list so onEvent receives payment events; onDestroy removes
        // it again.
        NetStateNotifier.Holder.INSTANCE.listeners.add(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        NetStateNotifier notifier = NetStateNotifier.Holder.INSTANCE;
        // Removes the fragment only if it is present, so a missing entry is skipped.
        if (notifier.listeners.indexOf(this) >= 0) {
            notifier.listeners.remove(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 隐藏绑定车辆提示对话框
        if (confirmDialog != null && confirmDialog.isShowing()) {
            // Runs on every resume, for example after returning from the bind-car screen, so the
            // prompt is hidden and the car list is fetched again.
            confirmDialog.hide();
        }
        // 请求车辆列表
        String userId = PrefsUtil.getString("userId");
        CarPresenter carPresenter = (CarPresenter) presenter;
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("userId", userId);
        ((ParkingNetApi) carPresenter.model).loadCarData("https://203.0.113.10:8091/car/getList/", paramsMap,
                new CarQueryCallback(carPresenter));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registers the payment listener first, then loads the wallet once per view creation;
        // showWallet and setRefreshing receive the result.
        radioGroup.setOnCheckedChangeListener(this);
        // 请求钱包
        CarPresenter carPresenter = (CarPresenter) presenter;
        String userId = PrefsUtil.getString("userId");
        ((ParkingNetApi) carPresenter.model).loadWallet("https://203.0.113.10:8091/wallet/balance", userId,
                new WalletCallback(carPresenter));
    }

    @OnClick({R.id.tv_plate, R.id.tv_parking_location_name, R.id.tv_type, R.id.llt_bottom})
    public void onClickView(View view) {
        int position;
        switch (view.getId()) {
            case R.id.llt_bottom:
                // Checks run in order plate, lot, package; the first empty one shows a toast and
                // leaves buyConfig null.
                String plateNumber = tvPlate.getText().toString().trim();
                BuyMonthlyConfig buyConfig = null;
                if (plateNumber.isEmpty()) {
                    AppContext.showToast(getContext(), "请先选择车牌号");
                } else if (tvParkingLocationName.getText().toString().trim().isEmpty()) {
                    AppContext.showToast(getContext(), "请先选择停车场");
                } else if (!tvType.getText().toString().trim().isEmpty()) {
                    // The package value comes from the TagBean that the package picker stored on
                    // tvType.
                    String packageValue = ((TagBean) tvType.getTag()).getValue();
                    buyConfig = new BuyMonthlyConfig(plateNumber, packageValue, payType);
                } else {
                    AppContext.showToast(getContext(), "请先选择套餐");
                }
                // Overwritten even with null, so a failed check also drops any earlier config.
                config = buyConfig;
                if (config != null) {
                    // Balance purchases need the pay password, so the request is deferred to
                    // onPasswordEntered; every other method posts at once.
                    if (PaymentMethod.BALANCE.toString().equals(payType)) {
                        // 短密码输入对话框
                        if (payDialog == null) {
                            PayPasswordDialog.Builder builder = new PayPasswordDialog.Builder(getActivity());
                            builder.callback = this;
                            payDialog = builder.create();
                        }
                        // 弹出对话框
                        payDialog.show();
                    } else {
                        LogFacade.logError("Lark:" + config.toString());
                        CarPresenter carPresenter = (CarPresenter) presenter;
                        // PictureUtils.toMap turns the config into request parameters.
                        Map<String, Object> paramsMap = PictureUtils.toMap(config);
                        ((ParkingNetApi) carPresenter.model).buyMonthly(
                                "https://203.0.113.10:8091/parkingPackageCar/buyParkingPackage", paramsMap,
                                new MonthlyCallback(carPresenter));
                    }
                }
                break;
            case R.id.tv_plate:
                // The picker reopens at the last chosen car; no tag or position -1 means the first
                // entry.
                position = 0;
                // 获取上次点击的标签
                TagBean tag = (TagBean) tvPlate.getTag();
                if (tag != null && tag.getPosition() != -1) {
                    position = tag.getPosition();
                }
                // 如果未绑定车辆，弹出对话框提示
                if (carList == null || carList.size() < 1) {
                    // 提示绑定车辆
                    confirmDialog = new ConfirmDialog(getContext());
                    confirmDialog.title = "提示";
                    confirmDialog.message = "您还未绑定车辆，是否前去绑定车辆";
                    ConfirmDialog.Callback callback = new BindCarCallback(this);
                    confirmDialog.positiveText = "确定";
                    confirmDialog.callback = callback;
                    confirmDialog.setCanceledOnTouchOutside(false);
                    confirmDialog.show();
                } else {
                    // 车辆选择器
                    PickerHelper.showOptionsPicker(getActivity(), "预约车辆", position, carList, tvPlate,
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    TagBean tag = (TagBean) view.getTag();
                                    // The car type label falls back to "未知车型" when there is no
                                    // valid tag or the car has no type name.
                                    if (tag != null && tag.getPosition() != -1) {
                                        int position = tag.getPosition();
                                        CarDataBean selected = carList.get(position);
                                        String carTypeName = selected.getCarTypeCh();
                                        if (carTypeName != null && carTypeName.length() > 0) {
                                            tvCarTypeName.setText(carTypeName);
                                            return;
                                        }
                                    }
                                    tvCarTypeName.setText("未知车型");
                                }
                            });
                }
                break;
            case R.id.tv_parking_location_name:
                // The first tap only fetches the lots, and showParkingLots opens the picker when
                // they arrive; later taps reuse the cached list.
                if (parkingLots == null) {
                    // 请求停车场列表
                    CarPresenter carPresenter = (CarPresenter) presenter;
                    ((ParkingNetApi) carPresenter.model).loadParkingLots(
                            "https://203.0.113.10:8091/parkingPackage/getParkingLot",
                            new ParkingLotListCallback(carPresenter));
                } else {
                    tag = (TagBean) tvParkingLocationName.getTag();
                    int pos = 0;
                    if (tag != null && tag.getPosition() != -1) {
                        pos = tag.getPosition();
                    }
                    PickerHelper.showOptionsPicker(getActivity(), "停车场选择", pos, parkingLots,
                            tvParkingLocationName, this);
                }
                break;
            case R.id.tv_type:
                String plate = this.tvPlate.getText().toString();
                String parkingLocationName = this.tvParkingLocationName.getText().toString();
                if (!plate.isEmpty() && !parkingLocationName.isEmpty()) {
                    // The value stored on the plate's TagBean is sent as carType together with the
                    // lot's value; non-empty text is taken to mean a picker has already set both
                    // tags.
                    String type = ((TagBean) tvPlate.getTag()).getValue();
                    String parkingLocationId = ((TagBean) tvParkingLocationName.getTag()).getValue();
                    LogFacade.logError("车辆类型：" + type + "停车场：" + parkingLocationId);
                    CarPresenter carPresenter = (CarPresenter) presenter;
                    HashMap<String, Object> paramsMap = new HashMap<>();
                    paramsMap.put("carType", type);
                    paramsMap.put("parkingLotId", parkingLocationId);
                    ((ParkingNetApi) carPresenter.model).loadMonthlyCosts(
                            "https://203.0.113.10:8091/parkingPackage/getListForUser", paramsMap,
                            new MonthlyCostCallback(carPresenter));
                } else {
                    if (plate.isEmpty()) {
                        AppContext.showToast(getContext(), "请先选择车牌号");
                    } else {
                        AppContext.showToast(getContext(), "请选择停车场");
                    }
                }
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // Listener for the lot pickers: changing the lot clears the package fields so an old
        // package cannot be bought for the new lot.
        int id = view.getId();
        // 车辆或停车场变化后清空已选套餐
        if (id == R.id.tv_plate || id == R.id.tv_parking_location_name) {
            tvDays.setText("");
            tvOriginalPrice.setText("");
            tvCurrentPrice.setText("");
            tvType.setText("");
            tvCoupon.setText("");
        }
    }

    @Override
    public void onCheckedChanged(NestedRadioGroup group, int checkedId) {
        PaymentMethod payMethod;
        // Unknown ids return early and leave payType as it was.
        switch (checkedId) {
            case R.id.rb_wechat_pay:
                payMethod = PaymentMethod.WE_CHAT;
                break;
            case R.id.rb_zfb_pay:
                payMethod = PaymentMethod.ALIPAY;
                break;
            case R.id.rb_bankcard_pay:
                payMethod = PaymentMethod.CARD;
                break;
            case R.id.nrl_balance:
                payMethod = PaymentMethod.BALANCE;
                break;
            default:
                return;
        }
        payType = payMethod.toString();
    }

    @Override
    public void onPasswordEntered(DialogInterface dialog, String password) {
        // The password is passed through AppContext.encrypt before it goes into the request, along
        // with the config captured by the last bottom-bar tap.
        String pwd = AppContext.encrypt(password);
        LogFacade.logError(config.toString());
        Map<String, Object> paramsMap = PictureUtils.toMap(config);
        paramsMap.put("payPassword", pwd);
        CarPresenter carPresenter = (CarPresenter) presenter;
        ((ParkingNetApi) carPresenter.model).buyMonthly(
                "https://203.0.113.10:8091/parkingPackageCar/buyParkingPackage", paramsMap,
                new MonthlyCallback(carPresenter));
    }

    @Override
    public void onEvent(String source, String event) {
        // Only the "weChatPaySuccess" event is acted on, whatever its source.
        if ("weChatPaySuccess".equals(event)) {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogFacade.logError(">>>>>>>>>>>>>>>>..h回调");
    }

    /**
     * Holds the fragment for the bind-car prompt's callback.
     */
    public static class BindCarCallback implements ConfirmDialog.Callback {
        public final BuyMonthlyFragment fragment;

        public BindCarCallback(BuyMonthlyFragment fragment) {
            this.fragment = fragment;
        }
    }
}
