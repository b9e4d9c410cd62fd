/*
 * Shows one invoice and the orders it covers, shows the invoice image and checks whether the
 * invoice can be reissued. loadData requests the invoice by the "id" argument. showInvoice with
 * operate 100 fills the fields, keeps the record and requests its orders, which showOrders puts
 * into the adapter. The right button asks the server about reissuing, and showInvoice with operate
 * 101 either opens InvoiceReActivity or explains the refusal in a toast. The fragment is also
 * registered with NetStateNotifier and finishes its activity on a "delete" event.
 */
package com.quaratia.intelligentparking.fragment.me.invoice;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.photoview.PhotoView;
import com.quaratia.intelligentparking.activity.me.InvoiceReActivity;
import com.quaratia.intelligentparking.bean.OrderBean;
import com.quaratia.intelligentparking.bean.RecordInvoiceBean;
import com.quaratia.intelligentparking.R;

import app.ui.list.LazyLoadFragment;
import app.image.ImageLoaderProxy;
import app.mvp.BasePresenter;
import app.mvp.MvpModel;
import app.mvp.MvpView;
import app.common.AppContext;
import app.common.netstate.NetStateListener;
import app.common.netstate.NetStateNotifier;
import app.widget.log.LogFacade;
import app.adapter.OrderDetailAdapter;
import app.contract.InvoiceNetApi;
import app.contract.InvoiceView;
import app.net.api.InvoiceApiImpl;
import app.presenter.InvoiceDetailCallback;
import app.presenter.ReInvoiceCallback;
import app.presenter.InvoiceOrderListCallback;
import app.presenter.RecordPresenter;
import app.dialog.ClosingClickListener;
import app.dialog.SimpleDialog;

import java.util.HashMap;
import java.util.List;

public class DetailsInvoiceFragment extends LazyLoadFragment<InvoiceApiImpl, InvoiceView, RecordPresenter>
implements InvoiceView, NetStateListener {

    public TextView etBuyerName,  //  抬头
            etBuyerTaxNum,  //  发票税号
            etBuyerAddress,  //  地址
            etBuyerTel,  //  联系电话
            etBuyerAccount,   //  银行开户账号
            etBank,  //  开户行
            etEmail;  //  邮箱
    public TextView tvCost,  // 金额
            tvBuyerPhone;  //  购方手机
    public RecyclerView recyclerView;

    /**
     * From the "id" argument; null when the argument is absent.
     */
    public String invoiceId;  //  发票id

    /**
     * Created in loadData, so showOrders depends on loadData having run first.
     */
    public OrderDetailAdapter orderAdapter;
    /**
     * Built on the first image tap and reused afterwards.
     */
    public SimpleDialog imageDialog;

    /**
     * Set only by the operate 100 branch of showInvoice. Both buttons and the reissue branch read
     * it, so they only toast or do nothing before the detail has loaded.
     */
    public RecordInvoiceBean invoiceRecord;  //  发票详情

    @Override
    public Object getLayout() {
        return R.layout.fragment_details_invoice;
    }

    @Override
    public void onArgumentsReady() {
        super.onArgumentsReady();
        invoiceId = arguments.getString("id");
    }

    @Override
    public void loadData() {
        //获取发票详情
        ((InvoiceView) presenter.view).hideLoading();
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", invoiceId);
        ((InvoiceNetApi) presenter.model).loadInvoiceDetail("https://203.0.113.10:8091/invoice/getById", map,
                new InvoiceDetailCallback(presenter));
        // The list is set up after the detail request is sent; the orders arrive only after the
        // detail, through showInvoice.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        orderAdapter = new OrderDetailAdapter(recyclerView);
        recyclerView.setAdapter(orderAdapter);
    }

    @Override
    public InvoiceApiImpl getModel() {
        return new InvoiceApiImpl();
    }

    @Override
    public RecordPresenter createPresenter() {
        return new RecordPresenter();
    }

    @OnClick
    public void onClickView(View view) {
        int id = view.getId();
        // rl_left opens the image and rl_right requests reissue. Other ids do nothing, and rl_left
        // also does nothing while no record is loaded.
        if (id != R.id.rl_left) {
            if (id == R.id.rl_right) {
                //  重新开票
                RecordInvoiceBean record = this.invoiceRecord;
                // Without a loaded record there is no id to send, so only a toast is shown.
                if (record == null) {
                    showMessage("未获取到发票信息");
                } else {
                    String id1 = record.getId();
                    ((InvoiceView) presenter.view).hideLoading();
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("oldId", id1);
                    ((InvoiceNetApi) presenter.model).loadInvoice("https://203.0.113.10:8091/invoice/getReInvoice",
                            map, new ReInvoiceCallback(presenter));
                }
            }
        } else if (invoiceRecord != null) {
            //  查看发票图片
            LogFacade.logError(">>>>>>>>>>>>>>>>>");
            String images = invoiceRecord.getImgUrls();
            // A null or empty image list means no image is available yet, and the toast says the
            // platform is still issuing the invoice.
            if (images == null || images.isEmpty()) {
                showMessage(" 平台开票中");
            } else {
                // The dialog keeps the URL read when it was first built; later taps show that same
                // dialog.
                if (imageDialog == null) {
                    SimpleDialog.Builder builder = new SimpleDialog.Builder(getActivity());
                    builder.imageUrl = invoiceRecord.getImgUrls();
                    LayoutInflater inflater = (LayoutInflater) builder.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    SimpleDialog dialog = new SimpleDialog(builder.context, R.style.DialogLight);
                    View layout = inflater.inflate(R.layout.layout_dialog_preview, null);
                    dialog.addContentView(layout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    PhotoView photoView = (PhotoView) layout.findViewById(R.id.iv_preview);
                    ImageLoaderProxy.Holder.INSTANCE.loader.loadPlain(builder.context, photoView, builder.imageUrl);
                    //  图片宽度铺满屏幕
                    Display display = ((Activity) builder.context).getWindowManager().getDefaultDisplay();
                    ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
                    // Sets the content to the full display width in pixels.
                    layoutParams.width = display.getWidth();
                    layout.setLayoutParams(layoutParams);
                    dialog.getWindow().setGravity(Gravity.CENTER_VERTICAL);
                    photoView.setOnClickListener(new ClosingClickListener(builder, dialog));
                    dialog.setContentView(layout);
                    // Touching outside the dialog also closes it.
                    dialog.setCanceledOnTouchOutside(true);
                    imageDialog = dialog;
                }
                imageDialog.show();
            }
        }
    }

    @Override
    public void showMessage(String msg) {
        AppContext.showToast(getContext(), msg);
    }

    @Override
    public void showError(int errCode, String errMsg) {
        AppContext.showToast(getContext(), errMsg);
    }

    @Override
    public void showLoading() {
        dismissLoading();
    }

    @Override
    public void hideLoading() {
        showLoading(getContext());
    }

    @Override
    public InvoiceView getMvpView() {
        return this;
    }


    @Override
    public void showInvoice(RecordInvoiceBean record, int operate) {
        // operate decides what to do with the record: 100 fills the form and loads its orders, and
        // 101 decides on reissue.
        switch (operate) {
            case 100: {
                LogFacade.logError(">>>>>>>>>>h获取到数据>>>>>>>");
                invoiceRecord = record;
                etBuyerName.setText(record.getBuyerName());
                etBuyerTaxNum.setText(record.getBuyerTaxNum());
                etBuyerAddress.setText(record.getBuyerAddress());
                etBuyerTel.setText(record.getBuyerTel());
                etBuyerAccount.setText(record.getAccount());
                etBank.setText(record.getBank());
                etEmail.setText(record.getEmail());
                tvCost.setText(record.getTaxIncludedAmount());  //含税金额
                tvBuyerPhone.setText(record.getBuyerPhone());
                //获取订单信息
                String orderIds = record.getOrderIds();
                ((InvoiceView) presenter.view).hideLoading();
                HashMap<String, Object> map = new HashMap<>();
                // The order ids string is passed unchanged as the "ids" parameter.
                map.put("ids", orderIds);
                ((InvoiceNetApi) presenter.model).loadOrders("https://203.0.113.10:8091/order/getOrderList", map,
                        new InvoiceOrderListCallback(presenter));
                break;
            }
            case 101:
                // Only status "0" allows reissue. The extras come from invoiceRecord, the detail
                // loaded earlier, not from the record argument.
                if ("0".equals(record.getStatus())) {
                    Intent intent = new Intent(getContext(), InvoiceReActivity.class);
                    intent.putExtra("orderIds", invoiceRecord.getOrderIds());
                    intent.putExtra("oldId", invoiceRecord.getId());
                    intent.putExtra("record", invoiceRecord);
                    startActivity(intent);
                } else {
                    // Statuses "2", "3" and "5" get specific texts, and "3" includes the rejection
                    // reason. Any other status gets the generic refusal.
                    String content = "无法重新开票";
                    if ("2".equals(record.getStatus())) {
                        content = "审核中，无法重新开票";
                    } else if ("3".equals(record.getStatus())) {
                        content = "已驳回" + record.getReason() + ",无法重新开票";
                    } else if ("5".equals(record.getStatus())) {
                        content = "订单中已包含已开发票订单，无法重新开票";
                    }
                    AppContext.showToast(getContext(), content);
                }
                break;
        }
    }

    @Override
    public void showOrders(List<OrderBean> records) {
        orderAdapter.setItems(records);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //注册事件监听
        NetStateNotifier.Holder.INSTANCE.listeners.add(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        NetStateNotifier notifier = NetStateNotifier.Holder.INSTANCE;
        int index = notifier.listeners.indexOf(this);
        if (index >= 0)  //  仅在已注册时移除
            notifier.listeners.remove(this);
    }

    @Override
    public void onEvent(String message, String event) {
        // AddInvoiceRequestFragment posts "delete" after a successful submit, so this screen
        // closes as well. Other events are ignored.
        if ("delete".equals(event)) {
            getActivity().finish();
        }
    }


}
