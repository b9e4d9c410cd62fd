/*
 * Binds OrderBean rows for payments with the goods name, the pay time formatted by TimeUtil and
 * the paid amount.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.quaratia.intelligentparking.R;
import com.quaratia.intelligentparking.bean.OrderBean;

import app.base.recycler.BaseRecyclerAdapter;
import app.base.recycler.BaseViewHolder;
import app.common.TimeUtil;

public class OrderPaymentAdapter extends BaseRecyclerAdapter {

    public OrderPaymentAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_order_payment);
    }

    @Override
    public void bindItem(BaseViewHolder holder, int position, Object item) {
        OrderBean bean = (OrderBean) item;

        // 商品名称
        holder.setText(R.id.tv_goods_name, bean.getGoodsName());
        // 支付时间
        holder.setText(R.id.tv_time, TimeUtil.formatTimestamp(bean.getPayTime()));
        // 实付金额
        String amountActuallyPaid = bean.getAmountActuallyPaid();
        // This uses the same sign rule as the order list: "0" or goods type "2" shows the amount
        // as given, and anything else gets a leading minus. For example, "8" with type "6" shows
        // "-8".
        holder.setText(R.id.tv_paid_amount, ("0".equals(amountActuallyPaid) || "2".equals(bean.getGoodsType()) ? amountActuallyPaid : "-" + amountActuallyPaid));
    }
}
