/*
 * Binds CouponBean rows into a coupon card showing the name, date range, park scope and a
 * minimum-spend rule. The card style and the amount format are chosen per item.
 */
package app.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaratia.intelligentparking.R;
import com.quaratia.intelligentparking.bean.CouponBean;

import app.base.recycler.BaseRecyclerAdapter;
import app.base.recycler.BaseViewHolder;
import app.common.AppContext;

public class CouponAdapter extends BaseRecyclerAdapter {

    public CouponAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_coupon_list);
    }

    @Override
    public void bindItem(BaseViewHolder holder, int position, Object item) {

        CouponBean bean = (CouponBean) item;

        // 布局
        RelativeLayout rlCoupon = (RelativeLayout) holder.getView(R.id.rl_coupon_bg);
        // 卡券名称
        TextView tvCouponName = holder.getTextView(R.id.tv_name);
        // 卡券时间
        TextView tvCouponTime = holder.getTextView(R.id.tv_time);
        // 使用范围
        TextView tvCouponArea = holder.getTextView(R.id.tv_coupon_area);
        // 优惠金额
        TextView tvCouponAmount = holder.getTextView(R.id.tv_amount);
        TextView tvType = holder.getTextView(R.id.tv_coupon_type);
        // 满使用条件
        TextView tvCoupon = holder.getTextView(R.id.tv_coupon);

        tvCouponName.setText(bean.getCouponName());
        int textColor;
        int colorTitle;
        // A positive getAmount minus getCount picks the first background with grey text and a blue
        // title; otherwise the second background with lighter text is used. For example, amount 5
        // and count 2 give 3 and the first style, while 2 and 2 give 0 and the second.
        if (bean.getAmount() - bean.getCount() > 0) {
            rlCoupon.setBackgroundResource(R.drawable.coupon_list_bgleft);
            textColor = R.color.greyTextColor;
            colorTitle = R.color.btn_blue_color;
        } else {
            rlCoupon.setBackgroundResource(R.drawable.coupon_list_bgleft1);
            textColor = R.color.lightGray2;
            colorTitle = R.color.light_black;
        }
        // Reset to visible on every bind, because holders are reused and type 1 hides this label.
        tvType.setVisibility(View.VISIBLE);
        String type = bean.getType();
        if ("0".equals(type)) {
            tvCouponAmount.setText(bean.getValue());
        }
        if ("1".equals(type)) {
            tvType.setVisibility(View.GONE);
            // Type 1 divides the value by ten: "85" becomes 8.5, whose text "8.5" goes to
            // formatAmount before 折 is appended. The value must parse as a double or valueOf
            // throws. Types other than 0 and 1 set no amount text here.
            tvCouponAmount.setText(AppContext.formatAmount(Double.valueOf(bean.getValue()) / 10 + "") + "折");
        }

        tvCoupon.setText("满" + bean.getCouponRule() + "元可用");
        setTextColorById(tvCouponTime, textColor);
        setTextColorById(tvCouponArea, textColor);
        tvCouponName.setTextColor(context.getResources().getColor(colorTitle));
        tvCouponTime.setText(bean.getStartDate() + " - " + bean.getEndDate());
        tvCouponArea.setText("使用范围：" + bean.getParkName());
    }

    public final void setTextColorById(TextView tvCoupon, int colorId) {
        tvCoupon.setTextColor(context.getResources().getColor(colorId));
    }
}
