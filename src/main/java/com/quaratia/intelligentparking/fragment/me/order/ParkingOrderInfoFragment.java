/*
 * Shows one order's details: a header filled from the OrderBean passed as "entry", with a list of
 * payment rows below it. When the order's master flag is "1", the list is fetched from getUrl by
 * orderNo through OrderPageService. Otherwise the order itself is the only row and no list request
 * is made. Tapping a row posts that row's goods id to the pass-record details endpoint, and
 * OrderDetailCallback handles the reply for this fragment.
 */
package com.quaratia.intelligentparking.fragment.me.order;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.quaratia.intelligentparking.R;
import com.quaratia.intelligentparking.bean.OrderBean;

import app.base.recycler.BaseRecyclerAdapter;
import app.ui.list.NetEntityListFragment;
import app.mvp.MvpModel;
import app.network.NetworkRequester;
import app.common.TimeUtil;
import app.widget.log.LogFacade;
import app.adapter.OrderPaymentAdapter;
import app.order.OrderDetailCallback;
import app.net.api.OrderPageService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 已完成详情
 */
public class ParkingOrderInfoFragment extends NetEntityListFragment{
    @BindView(R.id.iv_type)
    public ImageView ivType;
    @BindView(R.id.tv_payment)
    public TextView tvPayment;
    @BindView(R.id.tv_goods_name)
    public TextView tvGoodsName;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.tv_order_no)
    public TextView tvOrderNo;
    @BindView(R.id.tv_cost)
    public TextView tvCost;

    /**
     * Set from the arguments in onArgumentsReady. onViewCreated and buildRequestParams read it
     * without a null check, so the arguments must carry a serialized OrderBean under "entry".
     */
    public OrderBean order;
    public String masterFlag;

    @Override
    public MvpModel getModel() {
        return new OrderPageService();
    }

    @Override
    public void loadData() {
        LogFacade.logError("懒加载");
        if ("1".equals(masterFlag)) {
            refreshLayout.startRefreshing();
        } else {
            // Without child orders, the order is wrapped in a one-element list so the same adapter
            // can show it as a row.
            List datas = new ArrayList();
            datas.add(order);
            onDataLoaded(datas, 0);
        }
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        return new OrderPaymentAdapter(recyclerView);
    }

    @Override
    public void onItemClick(ViewGroup parent, View view, int position) {
        String goodsId = ((OrderBean) ((OrderPaymentAdapter) adapter).data.get(position)).getGoodsId();
        LogFacade.logError("Kai已完成详情");
        Map<String, Object> params = new HashMap<>();
        params.put("id",  goodsId);
        NetworkRequester requester = NetworkRequester.Holder.INSTANCE;
        OrderDetailCallback callback = new OrderDetailCallback(this);
        // The callback is registered with the shared requester before the post that reports to it.
        requester.requireCallback(callback);
        requester.delegate.post("https://203.0.113.10:8091/parkingPassRecord/getParkingPassRecordDetails"
                , params, callback);
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        String goodsType = order.getGoodsType();
        int imgId = R.drawable.ic_order_parking;
        // goodsType picks the icon: "1" gives the parking icon, "6" the member icon, and anything
        // else, including null, the recharge icon.
        if ("1".equals(goodsType)){
            imgId = R.drawable.ic_order_parking;
        } else if ("6".equals(goodsType)){
            imgId = R.drawable.ic_order_member;
        } else {
            imgId = R.drawable.ic_order_recharge;
        }
        ivType.setImageResource(imgId);

        String cost = order.getAmountActuallyPaid();
        // A minus sign marks money paid out. An amount of "12.5" with goods type "1" shows
        // "-12.5", while an amount of "0" or goods type "2" shows the amount without a sign.
        if (!"0".equals(cost) && !"2".equals(order.getGoodsType())){
            cost = "-" + cost;
        }
        tvCost.setText(cost);
        tvPayment.setText(order.getPayChannelCh());
        tvGoodsName.setText(order.getGoodsName());
        tvTime.setText(TimeUtil.formatTimestamp(order.getPayTime()));
        tvOrderNo.setText(order.getOrderNo());
    }

    @Override
    public Map<String, Object> buildRequestParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", order.getOrderNo());
        return params;
    }

    @Override
    public Object getLayout() {
        return R.layout.fragment_order_info;
    }

    @Override
    public void onArgumentsReady() {
        super.onArgumentsReady();
        String type = arguments.getString("type");
        order = (OrderBean) arguments.getSerializable("entry");
        masterFlag = order.getMasterFlag();
    }

    @Override
    public String getUrl() {
        return "https://203.0.113.10:8091/order/getChildrenOrders";
    }
}
