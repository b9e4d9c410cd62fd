/*
 * Binds OrderBean rows for an order list: goods name, pay time formatted by TimeUtil, the paid
 * amount with a sign rule, and an icon chosen by goods type.
 */
package app.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaratia.intelligentparking.R;
import com.quaratia.intelligentparking.bean.OrderBean;

import app.base.recycler.BaseRecyclerAdapter;
import app.base.recycler.BaseViewHolder;
import app.common.TimeUtil;

public class OrderAdapter extends BaseRecyclerAdapter {

    public OrderAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_order);
    }

    @Override
    public void bindItem(BaseViewHolder holder, int position, Object item) {
        OrderBean bean = (OrderBean) item;

        // 商品名称
        holder.setText(R.id.tv_title, bean.getGoodsName());
        // 支付时间
        holder.setText(R.id.tv_time, TimeUtil.formatTimestamp(bean.getPayTime()));
        // 实付金额
        String amountActuallyPaid = bean.getAmountActuallyPaid();
        // The amount shows unchanged when it is exactly "0" or the goods type is "2"; otherwise it
        // gets a leading minus. For example, "12.5" with type "1" shows "-12.5".
        holder.setText(R.id.tv_paid_amount, ("0".equals(amountActuallyPaid) || "2".equals(bean.getGoodsType()) ? amountActuallyPaid :
                "-" + amountActuallyPaid));

        ImageView ivType = holder.getImageView(R.id.iv_type);

        // Types "1" and "6" each have their own icon; any other type, null included, falls back to
        // the vehicle recharge icon.
        if ("1".equals(bean.getGoodsType())) {
            ivType.setImageResource(R.drawable.ic_recharge_record);

        } else if ("6".equals(bean.getGoodsType())) {
            ivType.setImageResource(R.drawable.ic_payment_record);

        } else {
            ivType.setImageResource(R.drawable.ic_vehicle_recharge);
        }
    }

}
