/*
 * Screen for picking orders again for an invoice. It shows fragment_order_select and keeps the
 * order list and the old invoice id from its arguments in public fields.
 */
package com.quaratia.intelligentparking.fragment.me.invoice;

import com.quaratia.intelligentparking.R;

import app.ui.list.BaseLayoutFragment;

/**
 * 重新选择订单: the reselect button (bound in the _ViewBinding) sends the invoice's orders back.
 */
public class OrderSelectFragment extends BaseLayoutFragment {
    public String orderIds,  // 订单列表
            oldId;  //  原发票id

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_select;
    }

    @Override
    public void onArgumentsReady() {
        // Bundle.getString gives null for a missing key, so either field can be null when the
        // caller left it out.
        orderIds = arguments.getString("orderIds");
        oldId = arguments.getString("oldId");
    }
}
