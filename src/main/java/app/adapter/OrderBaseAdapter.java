/*
 * Binds OrderBean rows into a selectable order list built on BaseItemAdapter, filling in the
 * number, name, pay time, channel and amount. It redraws a row's background and check icon when
 * its selected state changes.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaratia.intelligentparking.R;
import com.quaratia.intelligentparking.bean.OrderBean;

import app.base.recycler.BaseItemAdapter;
import app.base.recycler.BaseViewHolder;
import app.common.AppContext;
import app.common.TimeUtil;

/**
 * 订单选择适配器
 */
public class OrderBaseAdapter extends BaseItemAdapter {

    public OrderBaseAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_order_base);
    }

    @Override
    public void bindItem(BaseViewHolder holder, int position, Object item) {
        OrderBean bean = (OrderBean) item;

        super.bindItem(holder, position, bean);

        // Only an invoice value of "1" shows the line. getInvoice must not be null, since equals
        // is called on it.
        int visible = bean.getInvoice().equals("1") ? View.VISIBLE : View.GONE;
        // 发票线
        holder.getView(R.id.view_line).setVisibility(visible);

        // 订单编号
        holder.setText(R.id.tv_order_no, bean.getOrderNo());
        // 订单名称
        holder.setText(R.id.tv_order_name, bean.getGoodsName());

        // 支付时间
        holder.setText(R.id.tv_order_time, TimeUtil.formatTimestamp(bean.getPayTime()));

        // 支付渠道
        holder.setText(R.id.tv_pay_channel, bean.getPayChannelCh());

        // 金额
        String amounts = bean.getAmountActuallyPaid();

        // A null or empty amount clears the text, so a reused row does not keep the previous
        // order's amount. For example, "30" shows formatAmount("30") followed by 元.
        if (amounts != null && !amounts.isEmpty()) {
            holder.setText(R.id.tv_amount, AppContext.formatAmount(amounts) + "元");
        } else {
            holder.setText(R.id.tv_amount, "");
        }
    }

    @Override
    public void setSelectedState(View view, boolean isSelected) {
        // Both backgrounds come from the base styleConfig, and iv_check is looked up under the
        // given view on each call.
        view.setBackgroundResource(isSelected ? styleConfig.getSelectedBackground() : styleConfig.getUnselectedBackground());
        ImageView imageView = view.findViewById(R.id.iv_check);
        imageView.setImageResource(isSelected ? R.drawable.ic_ask_selected : R.drawable.ic_ask_unselected);
    }
}
