/*
 * Lists the user's parking records of one type for a chosen month as a paged list, then totals
 * them and lets the user pay them by balance, Alipay or WeChat. initViews seeds tvTime with the
 * current month and a date tag, which buildRequestParams sends with every page request.
 * onDataLoaded counts and sums everything the adapter holds. A row tap posts a detail request, and
 * the pay button posts one batch settle request for every loaded record. showPayDialog builds the
 * payment method dialog and stores it in payDialog; onPasswordEntered and postPayRequest send the
 * payment, and the Alipay handler, onEvent or the balance branch then dismiss payDialog and clear
 * or reload the list.
 */
package com.quaratia.intelligentparking.fragment.me.mivitix;

import app.util.PictureUtils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.quaratia.core.base.activity.CheckBindFragmentActivity;
import com.quaratia.core.bean.NetEntity;
import com.quaratia.core.bean.TagBean;
import com.quaratia.intelligentparking.R;
import com.quaratia.intelligentparking.bean.ParkingPayConfig;
import com.quaratia.intelligentparking.bean.ParkingPayResultBean;
import com.quaratia.intelligentparking.bean.MiviTixBean;
import com.quaratia.intelligentparking.fragment.me.invoice.InvoiceRequestFragment;
import com.quaratia.intelligentparking.view.radiogroup.NestedRadioGroup;
import com.quaratia.intelligentparking.view.radiogroup.NestedRadioLayout;

import app.base.recycler.BaseRecyclerAdapter;
import app.mvp.MvpModel;
import app.network.NetworkRequester;
import app.network.callback.ResponseCallback;
import app.common.AppContext;
import app.common.DividerItemDecoration;
import app.common.PickerHelper;
import app.common.PrefsUtil;
import app.widget.log.LogFacade;
import app.common.netstate.NetStateListener;
import app.common.netstate.NetStateNotifier;
import app.adapter.MiviTixAdapter;
import app.pay.result.AuthResult;
import app.pagelist.PagedListBase;
import app.dialog.ArrearagePayClickListener;
import app.dialog.PayPasswordDialog;
import app.dialog.PaymentMethodDialog;
import app.net.api.MiviTixListFetcher;
import app.parking.model.PaymentMethod;
import app.mivitix.ArrearageDetailCallback;
import app.mivitix.ArrearagePayRunnable;
import app.mivitix.ArrearageSettleCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ParkingArrearageRecordFragment extends PagedListBase<MiviTixAdapter, MiviTixBean> implements
        PaymentMethodDialog.SelectionListener,
        NetStateListener,
        PayPasswordDialog.PasswordListener {
    public static final int DEFAULT_STATE = 0;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.tv_count)
    public TextView tvCount;
    @BindView(R.id.tv_cost)
    public TextView tvCost;
    @BindView(R.id.ll_count)
    public LinearLayout llCount;
    @BindView(R.id.rl_bottom)
    public RelativeLayout rlBottom;

    /**
     * Read from the "type" argument in onArgumentsReady and sent as the "type" parameter on every
     * page load.
     */
    public String recordType;
    public IWXAPI wxApi;
    /**
     * Overwritten by each row tap with that record's lot id.
     */
    public String parkingLotId;
    public String selectedOrderId;
    /**
     * Starts as ALIPAY; postPayRequest reads it when the response arrives, not when the request is
     * sent, to choose between balance refresh, Alipay and WeChat.
     */
    public PaymentMethod payType = PaymentMethod.ALIPAY;
    /**
     * Must be set before onPasswordEntered runs, because that method turns it into the payment
     * request map.
     */
    public ParkingPayConfig payConfig;
    /**
     * Assigned only by showPayDialog; every payment-success path dismisses it.
     */
    public PaymentMethodDialog payDialog;

    @OnClick({R.id.rl_time, R.id.rl_invoice, R.id.btn_pay})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.rl_time:
                PickerHelper.showDatePicker(getActivity(), tvTime, "时间选择", "yyyy年MM月",this);
                break;
            case R.id.rl_invoice:
                Intent intent = new Intent(getContext(), CheckBindFragmentActivity.class);
                intent.putExtra("fragmentString", InvoiceRequestFragment.class.getName());
                intent.putExtra("title", "申请开票");
                startActivity(intent);
                break;
            case R.id.btn_pay:
                // Takes the ids from every record in adapter.data, not just the visible rows, so
                // the batch covers the same records as tvCount and tvCost.
                MiviTixAdapter miviTixItems = (MiviTixAdapter) this.adapter;
                final List<String> recordIds = new ArrayList<>();
                for (int i = 0; i < miviTixItems.data.size(); i++) {
                    recordIds.add(((MiviTixBean) miviTixItems.data.get(i)).getId());
                }
                Map<String, Object> param = new HashMap<>();
                param.put("recordIds", recordIds);
                Gson gson = new Gson();
                NetworkRequester requester = NetworkRequester.Holder.INSTANCE;
                // The body is an object with one key holding the id list, for example
                // {"recordIds":["a","b"]}; an empty list still sends the request.
                String json = gson.toJson(param);
                ArrearageSettleCallback settleCallback = new ArrearageSettleCallback(this);
                // The callback is registered with the requester before the post, the same order
                // detail and postPayRequest use.
                requester.requireCallback(settleCallback);
                requester.delegate.postJson("https://203.0.113.10:8091/parkingPassRecord/parkingLotSettleBatch", json, settleCallback);
                break;
            default:
                break;
        }
    }

    @Override
    public Object getLayout() {
        return R.layout.fragment_parking_record_arrearage;
    }

    @Override
    public void onArgumentsReady() {
        super.onArgumentsReady();
        // getArguments() must not be null here; a missing "type" leaves recordType null, and null
        // is then sent as the "type" value.
        recordType = getArguments().getString("type");
    }

    @Override
    public void initViews() {
        super.initViews();
        final Date date = new Date(System.currentTimeMillis());
        // The visible text shows only year and month, while the tag set below holds a full
        // yyyy-MM-dd date, and only the tag value is sent to the server.
        final SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");
        tvTime.setText(format.format(date));
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        TagBean tag = new TagBean(df.format(date));
        tvTime.setTag(tag);
    }

    @Override
    public Map<String, Object> buildRequestParams() {
        Map<String, Object> map = super.buildRequestParams();
        map.put("type", recordType);
        map.put("carOwnerId", PrefsUtil.getString("userId"));
        // parkingTime is added only when tvTime shows text, and the tag must then be a TagBean, as
        // set in initViews, or the cast and getValue fail.
        if (!tvTime.getText().toString().isEmpty()) {
            TagBean tag = (TagBean) tvTime.getTag();
            String tagText = tag.getValue();
            LogFacade.logError("时间" + tagText);
            map.put("parkingTime", tagText);
        }
        return map;
    }

    @Override
    public void initLayoutManager() {
        super.initLayoutManager();
        // Spaces rows by 12dp, converted to pixels for the current screen, and paints the gap in
        // the app_bgWhite color.
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL, PictureUtils.dpToPx(getContext(), 12.0F), getResources().getColor(R.color.app_bgWhite)));
    }

    @Override
    public void onDataLoaded(List data, int totalRecords) {
        super.onDataLoaded(data, totalRecords);
        // the cost covers every loaded record, as the count and the batch payment do
        data = ((MiviTixAdapter) adapter).data;
        // The count covers all records loaded so far, not the totalRecords the server reported.
        tvCount.setText(((MiviTixAdapter) adapter).data.size() + "");
        // Builds an arithmetic expression for AppContext.calculate: amounts "12.5" and "3" give
        // "0+12.5+3", which evaluates to "15.5". Null or empty amounts are skipped, and an empty
        // list leaves just "0".
        String sum = "0";
        for (int i = 0; i < data.size(); i++) {
            if (((MiviTixBean) data.get(i)).getActuallyAmount() != null && !((MiviTixBean) data.get(i)).getActuallyAmount().isEmpty()) {
                sum = sum + "+" + ((MiviTixBean) data.get(i)).getActuallyAmount();
            }
        }
        String res = "0";
        // If the expression cannot be evaluated, res keeps "0", so tvCost shows zero rather than a
        // stale total.
        try {
            res = AppContext.calculate(sum);
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvCost.setText(res);
    }

    @Override
    public String getUrl() {
        return "https://203.0.113.10:8091/parkingPassRecord/getPersonalMiviTix";
    }

    @SuppressLint("HandlerLeak")
    public final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // A what of 1 carries a String map with the payment result, and a what of 2 carries an
            // auth result map.
            switch (msg.what) {
                case 1: {
                    @SuppressWarnings("unchecked")
                    Map<String, String> paymentResult = (Map<String, String>) msg.obj;
                    String resultStatus = null;
                    // Only the resultStatus entry is kept. A null map leaves the status null, so
                    // no success branch runs.
                    if (paymentResult != null) {
                        for (String key : paymentResult.keySet()) {
                            if (TextUtils.equals(key, "resultStatus")) {
                                resultStatus = paymentResult.get(key);
                                continue;
                            }
                            if (TextUtils.equals(key, "result") || TextUtils.equals(key, "memo")) {
                                String resultInfo = paymentResult.get(key);
                            }
                        }
                    }
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // On success it shows a toast, closes payDialog and empties the list.
                        // payDialog must already have been set by showPayDialog. Any other status
                        // leaves the dialog open and changes nothing.
                        AppContext.showToast(getContext(),"支付成功");
                        payDialog.dismiss();
                        clearRecords();

                    }
                    break;
                }
                case 2: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    // The auth result is checked but not acted on
                    if (TextUtils.equals(authResult.resultStatus, "9000")) {
                        TextUtils.equals(authResult.resultCode, "200");
                    }
                    break;
                }
                default:
                    break;
            }
        }

    };

    @Override
    public void onItemClick(ViewGroup parent, View view, int position) {
        // position indexes adapter.data directly, so it must match the row order of that list.
        MiviTixBean miviTixBean = (MiviTixBean) ((MiviTixAdapter) adapter).data.get(position);
        String orderId = miviTixBean.getId();
        // Stored in the field as a side effect as well as passed on, so the last tapped lot stays
        // available to the rest of the fragment.
        parkingLotId = miviTixBean.getParkingLotId();
        String carNum = miviTixBean.getCarNum();
        detail(orderId, carNum, parkingLotId);
    }

    /**
     * Posts car number, record id and lot id as one JSON object; the parameter here hides the
     * field of the same name.
     */
    private void detail(String orderId, String carNum, final String parkingLotId) {
        LogFacade.logError("Stone详情");
        Map<String, Object> map = new HashMap<>();
        map.put("carNum", carNum);
        map.put("recordId", orderId);
        map.put("parkingLotId", parkingLotId);
        Gson gson = new Gson();
        NetworkRequester requester = NetworkRequester.Holder.INSTANCE;
        String json = gson.toJson(map);
        // The lot id is handed to the callback as well, so it has it when the response comes back.
        ArrearageDetailCallback detailCallback = new ArrearageDetailCallback(this, parkingLotId);
        requester.requireCallback(detailCallback);
        requester.delegate.postJson("https://203.0.113.10:8091/parkingPassRecord/parkingLotSettle", json, detailCallback);

    }

    @Override
    public void hideEmptyView() {
        super.hideEmptyView();
        // Counterpart of showEmptyView: the pay bar and count row are visible only while there is
        // data.
        rlBottom.setVisibility(View.VISIBLE);
        llCount.setVisibility(View.VISIBLE);
    }

    /**
     * Empties the adapter's list in place and notifies the wrapper adapter if one is set,
     * otherwise the adapter itself. It hides only the pay bar, leaving llCount and the tvCount and
     * tvCost texts as they were.
     */
    public final void clearRecords() {
        MiviTixAdapter recordAdapter = (MiviTixAdapter) adapter;
        recordAdapter.data.clear();
        RecyclerView.Adapter wrapperAdapter = recordAdapter.wrapperAdapter;
        if (wrapperAdapter == null) {
            recordAdapter.notifyDataSetChanged();
        } else {
            wrapperAdapter.notifyDataSetChanged();
        }
        rlBottom.setVisibility(View.GONE);
    }

    @Override
    public void showEmptyView() {
        super.showEmptyView();
        rlBottom.setVisibility(View.GONE);
        llCount.setVisibility(View.GONE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The WeChat API object is created and registered each time the view is created;
        // postPayRequest uses it for WeChat payments.
        wxApi = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID", true);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        // Paired with the removal in onDestroyView, so the shared notifier holds this fragment
        // only while its view exists.
        NetStateNotifier.Holder.INSTANCE.listeners.add(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        NetStateNotifier notifier = NetStateNotifier.Holder.INSTANCE;
        if (notifier.listeners.indexOf(this) >= 0) {
            notifier.listeners.remove(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 200 with RESULT_OK reloads the list; every other result is ignored.
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            startRefresh();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        switch (id) {
            // This fragment is passed as the date picker's listener, and a click carrying the
            // tv_time id restarts loading with the new tag value.
            case R.id.tv_time:
                startRefresh();
                break;
            default:
                break;
        }
    }

    @Override
    public void onEvent(String payType, String payResult) {
        // The payType parameter hides the field and is not read here. The method reacts only to
        // "weChatPaySuccess", and only once a dialog has been shown.
        if ("weChatPaySuccess".equals(payResult) && payDialog != null) {
            payDialog.dismiss();
            clearRecords();
        }
    }

    @Override
    public MvpModel getModel() {
        // A new fetcher is returned on every call.
        return new MiviTixListFetcher();
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        return new MiviTixAdapter(recyclerView);
    }

    /**
     * Static, with the fragment passed in explicitly. The fragment becomes the builder's callback,
     * and the cost is read from tvCost, so it reflects the last onDataLoaded total.
     */
    public static void showPayDialog(ParkingArrearageRecordFragment fragment, String balance) {
        PaymentMethodDialog.Builder builder = new PaymentMethodDialog.Builder(fragment.getActivity());
        builder.callback = fragment;
        builder.balance = balance;
        builder.cost = fragment.tvCost.getText().toString();
        LayoutInflater inflater = (LayoutInflater) builder.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        PaymentMethodDialog dialog = new PaymentMethodDialog(builder.context, R.style.DialogLight);
        View view = inflater.inflate(R.layout.layout_dialog_payment, null);
        dialog.addContentView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ((TextView) view.findViewById(R.id.tv_balance)).setText(builder.balance);
        ((TextView) view.findViewById(R.id.tv_confirm)).setOnClickListener(new ArrearagePayClickListener(builder, dialog));
        builder.balanceLayout = (NestedRadioLayout) view.findViewById(R.id.rb_balance);
        (builder.radioGroup = (NestedRadioGroup) view.findViewById(R.id.radio_group)).setOnCheckedChangeListener(builder);
        // Computes balance minus cost: a balance of "20" and a cost of "15.5" give "4.5", which
        // enables the balance option. A balance of "10" and a cost of "10" give "0", which
        // disables it and preselects Alipay.
        String expression = builder.balance + "-" + builder.cost;
        try {
            String remaining = AppContext.calculate(expression);
            LogFacade.logError("剩下多少：" + remaining);
            // Balance payment is only selectable when the balance exceeds the cost
            if (Double.valueOf(remaining) > 0.0) {
                builder.balanceLayout.setEnabled(true);
                builder.balanceLayout.setClickable(true);
            } else {
                builder.balanceLayout.setEnabled(false);
                builder.balanceLayout.setClickable(false);
                builder.radioGroup.check(R.id.rb_alipay);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // builder.context must be an Activity for this cast; the dialog content is stretched to
        // the full display width and centred vertically.
        Display defaultDisplay = ((Activity) builder.context).getWindowManager().getDefaultDisplay();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = defaultDisplay.getWidth();
        view.setLayoutParams(layoutParams);
        dialog.getWindow().setGravity(Gravity.CENTER_VERTICAL);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        // Stored before show() so the success paths can dismiss the dialog later.
        fragment.payDialog = dialog;
        dialog.show();
    }

    public final void postPayRequest(String url, Map<String, Object> param) {
        hideLoading();
        Gson gson = new Gson();
        // The logged copy drops payPassword; the request body below is still built from the
        // unchanged param.
        Map<String, Object> logParam = new HashMap<>();
        if (param != null) {
            logParam.putAll(param);
            logParam.remove("payPassword");
        }
        LogFacade.logError("Stone:" + gson.toJson(logParam));
        NetworkRequester requester = NetworkRequester.Holder.INSTANCE;
        String payParam = gson.toJson(param);
        ResponseCallback<NetEntity<ParkingPayResultBean>> payCallback = new ResponseCallback<NetEntity<ParkingPayResultBean>>() {
            @Override
            public int extractCode(NetEntity<ParkingPayResultBean> data) {
                // The response code is taken from the NetEntity envelope.
                return data.getCode();
            }

            @Override
            public void onSuccess(NetEntity<ParkingPayResultBean> data) {
                NetEntity entity = (NetEntity) data;
                dismissLoading();
                if (entity.isOk()) {
                    // A balance payment needs no other app, so success closes the dialog and
                    // reloads the list straight away.
                    if (PaymentMethod.BALANCE.equals(payType)) {
                        payDialog.dismiss();
                        startRefresh();
                    } else {
                        ParkingPayResultBean payResult = (ParkingPayResultBean) entity.getData();
                        // The same sign string is passed as-is to the Alipay runnable, or parsed
                        // as JSON for WeChat.
                        String result = payResult.getSign();
                        String type = payType.toString();
                        if (PaymentMethod.ALIPAY.toString().equals(type)) {
                            //调用支付宝支付
                            Runnable payRunnable = new ArrearagePayRunnable(ParkingArrearageRecordFragment.this, result);

                            // The Alipay runnable runs on a new thread, off the thread that
                            // delivered this callback.
                            Thread payThread = new Thread(payRunnable);
                            payThread.start();
                        } else if (PaymentMethod.WE_CHAT.toString().equals(type)) {
                            PayReq wxPayReq = new PayReq();
                            try {
                                // If any of these keys is missing, a JSONException is thrown and
                                // logged, no WeChat request is sent, and the dialog stays open.
                                JSONObject jo = new JSONObject(result);
                                wxPayReq.appId = jo.getString("appid");
                                wxPayReq.partnerId = jo.getString("mch_id");
                                wxPayReq.prepayId = jo.getString("prepay_id");
                                wxPayReq.nonceStr = jo.getString("nonce_str");
                                wxPayReq.timeStamp = jo.getString("timeStamp");
                                wxPayReq.packageValue = "Sign=WXPay";
                                wxPayReq.sign = "MD5";
                                wxPayReq.extData = "app data";
                                wxApi.sendReq(wxPayReq);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                LogFacade.logError(">>>>>>" + e.getMessage());
                            }
                        }
                    }
                } else {
                    // A response that is not OK only shows the server's message; the dialog and
                    // list are left as they are.
                    AppContext.showToast(getContext(), entity.getMessage());
                }
            }

            @Override
            public void onFailure(String error) {
                // A network failure ends the loading state and shows the error text.
                dismissLoading();
                AppContext.showToast(getContext(), error);
            }
        };
        requester.requireCallback(payCallback);
        requester.delegate.postJson(url, payParam, payCallback);
    }

    @Override
    public void onPasswordEntered(DialogInterface dialog, String password) {
        ((PayPasswordDialog) dialog).dismiss();
        // The password is encrypted before it goes into the request map.
        password = AppContext.encrypt(password);
        LogFacade.logError("密码：***" + payConfig.toString());
        // payConfig must be non-null. Its fields become the request map, "code" is removed,
        // payPassword is added, and the result is sent through postPayRequest.
        Map<String, Object> param = PictureUtils.toMap(payConfig);
        param.put("payPassword", password);
        param.remove("code");
        postPayRequest("https://203.0.113.10:8091/parkingPassRecord/parkingPay", param);
    }
}
