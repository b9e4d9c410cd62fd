/*
 * Binds OrderBean rows into a detail layout, putting a label before the number, name and time.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.quaratia.intelligentparking.R;
import com.quaratia.intelligentparking.bean.OrderBean;

import app.base.recycler.BaseRecyclerAdapter;
import app.base.recycler.BaseViewHolder;

public class OrderDetailAdapter extends BaseRecyclerAdapter {

    public OrderDetailAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_order_detail);
    }

    @Override
    public void bindItem(BaseViewHolder holder, int position, Object item) {

        // The payable amount is shown raw with no label or unit. The pay time uses the bean's
        // getPayTimeCh text rather than TimeUtil formatting.
        OrderBean bean = (OrderBean) item;

        // 订单编号
        holder.setText(R.id.tv_order_no_label, "订单编号 :  " + bean.getOrderNo());

        // 订单名称
        holder.setText(R.id.tv_order_name_label, "订单名称 :  " + bean.getGoodsName());

        // 支付金额
        holder.setText(R.id.tv_payable_amount, bean.getAmountsPayable());

        // 支付时间
        holder.setText(R.id.tv_pay_time_label, "支付时间 :  " + bean.getPayTimeCh());
    }
}
