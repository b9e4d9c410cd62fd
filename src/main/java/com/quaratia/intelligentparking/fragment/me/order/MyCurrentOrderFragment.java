/*
 * Lists the current user's orders of one goods type as a paged list, optionally narrowed to one
 * month. newInstance stores the type in the arguments, and onArgumentsReady copies it into
 * goodsType. buildRequestParams sends it to getUrl through OrderListFetcher, together with the
 * stored user id and any chosen time. Tapping a row opens ParkingOrderInfoFragment in
 * CheckBindFragmentActivity, with that order passed as "entry".
 */
package com.quaratia.intelligentparking.fragment.me.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.quaratia.core.base.activity.CheckBindFragmentActivity;
import com.quaratia.core.bean.TagBean;
import com.quaratia.intelligentparking.R;
import com.quaratia.intelligentparking.bean.OrderBean;

import app.base.recycler.BaseRecyclerAdapter;
import app.mvp.MvpModel;
import app.common.PrefsUtil;
import app.widget.log.LogFacade;
import app.adapter.OrderAdapter;
import app.pagelist.PagedListBase;
import app.net.api.OrderListFetcher;

import java.util.Map;

/**
 * 当前订单
 */
public class MyCurrentOrderFragment extends PagedListBase<OrderAdapter, OrderBean> {
    @BindView(R.id.tv_time)
    public TextView tvTime;

    public String goodsType;

    @Override
    public Map<String, Object> buildRequestParams() {
        Map<String, Object> params = super.buildRequestParams();
        params.put("goodsType",goodsType);
        // carOwnerId is read from preferences on every request, so it follows whichever user id is
        // stored at load time.
        params.put("carOwnerId", PrefsUtil.getString("userId"));
        // An empty time label means no month was chosen, so payTime is left out. Otherwise the
        // label's tag must hold a TagBean, and its value is sent as the filter.
        String str = tvTime.getText().toString();
        if (!str.isEmpty()){
            String time = ((TagBean) tvTime.getTag()).getValue();
            LogFacade.logError("时间" + time);
            params.put("payTime", time);
        }
        return params;
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        return new OrderAdapter(recyclerView);
    }

    public static MyCurrentOrderFragment newInstance(String flag) {
        Bundle args = new Bundle();
        MyCurrentOrderFragment fragment = new MyCurrentOrderFragment();
        // The type is kept in the arguments bundle rather than only in a field, so it survives the
        // fragment being recreated.
        args.putString("goodsType", flag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object getLayout() {
        return R.layout.fragment_parking_order;
    }

    @Override
    public MvpModel getModel() {

        return new OrderListFetcher();
    }

    @Override
    public void onArgumentsReady() {
        super.onArgumentsReady();
        goodsType = arguments.getString("goodsType");
    }

    @Override
    public String getUrl() {

        return "https://203.0.113.10:8091/order/getMyBill";
    }

    @Override
    public void onItemClick(ViewGroup parent, View view, int position) {
        Intent intent = new Intent(
                getContext(),
                CheckBindFragmentActivity.class);
        intent.putExtra("fragmentString", ParkingOrderInfoFragment.class.getName());
        intent.putExtra("title", "详情");
        intent.putExtra("entry", (OrderBean) ((OrderAdapter) adapter).data.get(position));
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_time:
                // Reloading rebuilds the request, so the month now shown in tvTime becomes the
                // payTime filter.
                startRefresh();
                break;
        }
    }
}
