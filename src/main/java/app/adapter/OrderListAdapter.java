/*
 * Binds paid orders into item_order rows: order number, goods name, formatted payment time, pay
 * channel and the amount paid in yuan.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.quaratia.intelligentparking.R;
import com.quaratia.intelligentparking.bean.OrderBean;

import app.common.AppContext;
import app.common.TimeUtil;
import app.base.recycler.BaseRecyclerAdapter;
import app.base.recycler.BaseViewHolder;

/**
 * Rows for item_order; the payment time is a timestamp formatted by TimeUtil.
 */
public class OrderListAdapter extends BaseRecyclerAdapter {

    @Override
    public void bindItem(BaseViewHolder holder, int position, Object item) {
        OrderBean bean = (OrderBean) item;
        holder.setText(R.id.ordernum_view, bean.getOrderNo());
        holder.setText(R.id.orderstats_view, bean.getGoodsName());
        holder.setText(R.id.time_view, TimeUtil.formatTimestamp(bean.getPayTime()));
        holder.setText(R.id.paytype_view, bean.getPayChannelCh());
        // formatNumber drops trailing zeros, so "12.50" shows as "12.5元" and "20.00" as "20元". A
        // non-numeric amount throws NumberFormatException.
        String amountActuallyPaid = bean.getAmountActuallyPaid();
        // A null or empty amount leaves the price view empty.
        if (null != amountActuallyPaid  && !amountActuallyPaid.isEmpty())
            holder.setText(R.id.price_view, AppContext.formatNumber(amountActuallyPaid) + "元");
        else
            holder.setText(R.id.price_view, "");
    }

    public OrderListAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_order);
    }
}
