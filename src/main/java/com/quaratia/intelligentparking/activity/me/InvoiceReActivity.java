/*
 * Edits an existing invoice on a two-tab page: one tab re-issues the invoice from the stored
 * record, and the other re-selects the orders it covers. The record, order ids and old id are read
 * from the activity arguments into fields. Each is then copied into each tab fragment's own
 * bundle, so both tabs start from the same source invoice.
 */
package com.quaratia.intelligentparking.activity.me;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.quaratia.core.base.activity.BaseTabLayoutActivity;
import com.quaratia.intelligentparking.bean.RecordInvoiceBean;
import com.quaratia.intelligentparking.fragment.me.invoice.AddInvoiceRequestFragment;
import com.quaratia.intelligentparking.fragment.me.invoice.OrderSelectFragment;
import com.quaratia.intelligentparking.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 发票申请
 * 重开发票
 * 重新选择订单
 *
 */
public class InvoiceReActivity extends BaseTabLayoutActivity {
    /**
     * Filled in readArguments from the "record" argument and forwarded to the re-issue tab as
     * "entry"; it is null there if the caller left it out.
     */
    public RecordInvoiceBean invoiceRecord;
    public String orderIds;
    public String oldId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_invoice_re;
    }

    @Override
    public void loadArguments() {
        super.loadArguments();
        mTabLayout.setTabSpaceEqual(true);
    }

    @Override
    public void readArguments() {
        super.readArguments();
        // A missing key gives null for these strings, and that null is forwarded unchanged to both
        // tabs; createFragments reads these fields, so they must be filled before it runs.
        orderIds = arguments.getString("orderIds");
        oldId = arguments.getString("oldId");
        invoiceRecord = (RecordInvoiceBean) arguments.getSerializable("record");
    }

    @Override
    public List<String> createTitles() {
        List<String> titles = new ArrayList<>();
        titles.add("重开发票");
        titles.add("重新选择订单");
        return titles;
    }

    @Override
    public List<Fragment> createFragments() {
        // Positions must line up with createTitles: index 0 is the re-issue form and index 1 is
        // order selection.
        List<Fragment> fragments = new ArrayList<>();
        Fragment addInvoiceRequestFragment = new AddInvoiceRequestFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("entry", invoiceRecord);
        // The order ids string goes in with putSerializable here but with putString for the second
        // tab; a String is Serializable, so both tabs carry the same value under "orderIds".
        bundle.putSerializable("orderIds", orderIds);
        bundle.putString("oldId", oldId);
        addInvoiceRequestFragment.setArguments(bundle);
        fragments.add(addInvoiceRequestFragment);
        Bundle orderSelectBundle = new Bundle();
        orderSelectBundle.putString("orderIds", orderIds);
        orderSelectBundle.putString("oldId", oldId);
        Fragment orderSelectFragment = new OrderSelectFragment();
        orderSelectFragment.setArguments(orderSelectBundle);
        fragments.add(orderSelectFragment);
        return fragments;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleBarHelper.setTitle("修改发票");
    }
}
