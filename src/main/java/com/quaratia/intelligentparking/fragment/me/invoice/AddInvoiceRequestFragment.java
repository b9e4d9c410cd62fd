/*
 * Collects buyer details for an invoice request and submits them, either as a new request or as an
 * edit of an earlier invoice when a record is passed in. Arguments supply the order ids, the old
 * invoice id, the total cost and the optional record, and onViewCreated prefills the form from
 * that record. The radio group sets invoiceType and shows the tax-number row only for type "0". A
 * click validates the fields in a fixed order, builds an AddInvoiceRequestConfig and posts it as a
 * map. On success it notifies listeners and finishes the activity.
 */
package com.quaratia.intelligentparking.fragment.me.invoice;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaratia.intelligentparking.bean.AddInvoiceRequestConfig;
import com.quaratia.intelligentparking.bean.RecordInvoiceBean;
import com.quaratia.intelligentparking.view.radiogroup.NestedRadioGroup;
import com.quaratia.intelligentparking.R;

import app.ui.list.LazyLoadFragment;
import app.mvp.BasePresenter;
import app.mvp.MvpModel;
import app.mvp.MvpView;
import app.common.AppContext;
import app.common.PrefsUtil;
import app.common.netstate.NetStateNotifier;
import app.widget.log.LogFacade;
import app.contract.InvoiceSubmitNetApi;
import app.contract.StatusView;
import app.net.api.JsonPostService;
import app.presenter.ActionPresenter;
import app.presenter.InvoiceSubmitCallback;
import app.util.PictureUtils;

import java.util.Map;
import java.util.regex.Pattern;

public class AddInvoiceRequestFragment extends LazyLoadFragment<JsonPostService,
        StatusView, ActionPresenter> implements NestedRadioGroup.CheckedChangeListener, StatusView {

    public NestedRadioGroup radioGroup;
    public LinearLayout llNum;
    public EditText etBuyerName,  //  抬头
            etBuyerTaxNum,  //  发票税号
            etBuyerAddress,  //  地址
            etBuyerTel,  //  联系电话
            etAccount,   //  银行开户账号
            etBank,  //  开户行
            etEmail;  //  邮箱
    public TextView tvCost,  // 金额
            etBuyerPhone;  //  购方手机

    public String orderIds,  // 订单列表
            oldId,  //  原发票id
            cost,  //  总金额
            invoiceType = "0";  //  发票类型
    public RecordInvoiceBean invoiceRecord;  //  重开时的原发票dto
    /**
     * True only when a record was passed in. It selects the edit endpoint and adds state and oldId
     * to the request.
     */
    public boolean editMode;  //  是否是编辑模式

    @Override
    public Object getLayout() {
        return R.layout.fragment_add_invoice_request;
    }

    @Override
    public void onArgumentsReady() {
        super.onArgumentsReady();
        orderIds = arguments.getString("orderIds");
        oldId = arguments.getString("oldId");
        cost = arguments.getString("cost");
        invoiceRecord = (RecordInvoiceBean) arguments.getSerializable("entry");
    }

    @Override
    public void loadData() {

    }

    @Override
    public JsonPostService getModel() {
        return new JsonPostService();
    }

    @Override
    public ActionPresenter createPresenter() {
        return new ActionPresenter();
    }

    @Override
    public StatusView getMvpView() {
        return this;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        radioGroup.setOnCheckedChangeListener(this);
        String cost = this.cost + "元";
        tvCost.setText(cost);
        RecordInvoiceBean record = this.invoiceRecord;
        if (record != null) {
            //重开
            editMode = true;
            String type = record.getType();
            // Any other type, null included, is treated as personal.
            if ("0".equals(type)) {
                invoiceType = "0";
                radioGroup.check(R.id.rb_company);
            } else {
                invoiceType = "1";
                radioGroup.check(R.id.rb_personal);
            }
            etBuyerName.setText(record.getBuyerName());
            etBuyerTaxNum.setText(record.getBuyerTaxNum());
            etBuyerAddress.setText(record.getBuyerAddress());
            etBuyerTel.setText(record.getBuyerTel());
            etAccount.setText(record.getAccount());
            etBank.setText(record.getBank());
            etEmail.setText(record.getEmail());
            // The record's tax-included amount replaces the cost taken from the arguments.
            String comb = record.getTaxIncludedAmount() + "元";
            tvCost.setText(comb);
        }
    }

    @Override
    public void onCheckedChanged(NestedRadioGroup group, int checkedId) {
        // Ids other than the two buttons leave invoiceType and the row unchanged.
        switch (checkedId) {
            case R.id.rb_company:
                invoiceType = "0";
                llNum.setVisibility(View.VISIBLE);
                break;
            case R.id.rb_personal:
                invoiceType = "1";
                llNum.setVisibility(View.GONE);
                break;
        }
    }

    //  去掉首尾空白的输入内容
    private static String textOf(EditText editText) {
        return editText.getText().toString().trim();
    }

    @OnClick
    public void onClickView(View view) {
        AddInvoiceRequestConfig config = null;
        String message = null;
        // buyerTaxNum starts as "" because the check below reads the field only for type "0". For
        // type "1" it stays "" even when the field holds text.
        String buyerName = textOf(etBuyerName), buyerTaxNum = "", buyerAddress, buyerTel,
                bank, account, email, buyerPhone;
        // Each field is trimmed and read only after the checks before it pass, so the first
        // failing check picks the one message shown. For example, an empty name together with a
        // bad email reports only the name.
        if (buyerName.isEmpty()) {
            message = "请填写发票抬头";
        } else if ("0".equals(invoiceType) && (buyerTaxNum = textOf(etBuyerTaxNum)).isEmpty()) {
            //  只有类型 0 需要税号
            message = "请填发票税号";
        } else if ((buyerAddress = textOf(etBuyerAddress)).isEmpty()) {
            message = "请填写地址";
        } else if ((buyerTel = textOf(etBuyerTel)).isEmpty()) {
            message = "请填写联系电话";
        } else if (!Pattern.compile("((^1[3-9][0-9]{9}$)|(^0[1,2]{1}\\d{1}-?\\d{8}$)|(^0[3-9]{1}\\d{2}-?\\d{7,8}$)|(^0[1,2]{1}\\d{1}-?\\d{8}-(\\d{1,4})$)|(^0[3-9]{1}\\d{2}-?\\d{7,8}-(\\d{1,4})$))")
                .matcher(buyerTel).matches()) {
            message = "请填写正确的联系电话";
        } else if ((bank = textOf(etBank)).isEmpty()) {
            message = "请填开户行";
        } else if ((account = textOf(etAccount)).isEmpty()) {
            message = "请填开户行账号";
        } else if ((email = textOf(etEmail)).isEmpty()) {
            message = "请填写邮箱";
        } else if (!Pattern.matches("^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$",
                email)) {
            message = "请填写正确的邮箱";
        } else if ((buyerPhone = etBuyerPhone.getText().toString().trim()).isEmpty()) {
            message = "请填写手机号码";
        } else {
            // Reached only when every check passed, so every local is assigned here. The user id
            // comes from stored preferences.
            config = new AddInvoiceRequestConfig(
                    PrefsUtil.getString("userId"),
                    orderIds, invoiceType, buyerTaxNum, email, account,
                    bank, buyerTel, buyerAddress, buyerName, buyerPhone);
        }
        if (message != null) {
            AppContext.showToast(getContext(), message);
        }

        Map<String, Object> toMap = PictureUtils.toMap(config);
        String submitUrl;
        // Edit mode adds state "0" and the old invoice id and uses the edit endpoint; a new
        // request uses the save endpoint.
        if (this.editMode) {
            toMap.put("state", "0");
            toMap.put("oldId", this.oldId);
            submitUrl = "https://203.0.113.10:8091/invoice/edit";
        } else {
            submitUrl = "https://203.0.113.10:8091/invoice/save";
        }
        // The request is sent only when a config was built.
        if (config != null) {
            LogFacade.logError(config.toString());
            ((StatusView) presenter.view).hideLoading();
            ((InvoiceSubmitNetApi) presenter.model).submitInvoice(submitUrl, toMap, new InvoiceSubmitCallback(presenter));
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
    public void onSubmitSuccess() {
        AppContext.showToast(getContext(), "开票成功!");
        // DetailsInvoiceFragment finishes its activity on the "delete" event, so a detail screen
        // still open behind this one closes too.
        NetStateNotifier.Holder.INSTANCE.post("", "invoice");
        NetStateNotifier.Holder.INSTANCE.post("", "delete");
        getActivity().finish();
    }

}
