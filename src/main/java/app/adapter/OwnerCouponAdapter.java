/*
 * Binds coupons into item_coupon rows. It picks a usable or unusable background and text palette
 * from the status, and formats the value by coupon type. Every view whose state depends on the
 * item is set on each bind, because rows are recycled. Colours are chosen as resource ids first
 * and resolved through setTextColorRes at the end.
 */
package app.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaratia.intelligentparking.R;
import com.quaratia.intelligentparking.bean.OwnerCouponBean;

import app.common.AppContext;
import app.base.recycler.BaseRecyclerAdapter;
import app.base.recycler.BaseViewHolder;

/**
 * Rows for item_coupon; showCheck decides whether each row shows its check mark.
 */
public class OwnerCouponAdapter extends BaseRecyclerAdapter {

    /**
     * Read on every bind, so after it changes the list needs a notifyDataSetChanged before rows
     * already on screen follow it.
     */
    public boolean showCheck;

    @Override
    public void hideExtraViews(BaseViewHolder holder, int position) {
        // Registered on every bind, before bindItem; clicks reach listCallbacks with the row's
        // adapter position.
        holder.addChildClick(R.id.image_check);
    }

    @Override
    public void bindItem(BaseViewHolder holder, int position, Object item) {
        OwnerCouponBean bean = (OwnerCouponBean) item;
        // INVISIBLE rather than GONE, so the row layout keeps its width when the check mark is
        // hidden.
        holder.getTextView(R.id.image_check).setVisibility(showCheck ? View.VISIBLE : View.INVISIBLE);
        RelativeLayout layout = (RelativeLayout) holder.getView(R.id.coupon_v);
        TextView tvName = holder.getTextView(R.id.name_view);
        TextView tvDate = holder.getTextView(R.id.date_view);
        TextView tvType = holder.getTextView(R.id.coupon_type_view);
        TextView tvValue = holder.getTextView(R.id.price_view);
        TextView tvUnit = holder.getTextView(R.id.coupon_value_unit_view);
        TextView tvDescr = holder.getTextView(R.id.coupon_describe_view);
        // Both values are colour resource ids, not colours, and one of the branches below always
        // replaces the zeros.
        int tvDetailTextColor = 0;
        int tvNameTextColor = 0;
        // Status 0 gets the usable palette; every other status gets the unusable one.
        if (bean.getStatus() == 0) {
            layout.setBackgroundResource(R.drawable.bg_coupon_usable);
            tvDetailTextColor = R.color.clr_c3;
            tvNameTextColor = R.color.clr_c2;
        } else {
            layout.setBackgroundResource(R.drawable.bg_coupon_unusable);
            tvDetailTextColor = R.color.clr_c11;
            tvNameTextColor = R.color.clr_c10;

        }
        // Reset on every bind, because type "1" hides the unit and a recycled row would otherwise
        // keep it hidden.
        tvUnit.setVisibility(View.VISIBLE);
        String couponType = bean.getCouponType();
        // Type "0" shows the stored value as is; any other type besides "1" leaves the value text
        // unchanged.
        if("0".equals(couponType)){
            tvValue.setText(bean.getCouponValue());
        }
        if("1".equals(couponType)){
            tvUnit.setVisibility(View.GONE);
            // The value is in tenths of the discount, so "85" gives 8.5 and shows as 8.5折. A null
            // or non-numeric value throws here.
            double v = Double.valueOf(bean.getCouponValue()) / 10d;
            // For "85", v is 8.5 and the text is "8.5折". For "90", v is 9.0, and formatNumber
            // turns "9.0" into "9", giving "9折".
            tvValue.setText(AppContext.formatNumber(""+v) + "折");
        }
        // A rule of "100" reads 满100元可用, and a null rule puts "null" in the text.
        tvDescr.setText("满" + bean.getCouponRule() + "元可用");
        setTextColorRes(tvDate, tvDetailTextColor);
        setTextColorRes(tvType, tvDetailTextColor);
        setTextColorRes(tvName, tvNameTextColor);
        tvName.setText(bean.getCouponName());
        tvDate.setText(bean.getCouponStartDate() + " - " + bean.getCouponEndDate());
        tvType.setText("使用范围：" + bean.getParkName());
    }

    /**
     * colorRes must be a color resource id; it is resolved against the adapter's context.
     */
    public final void setTextColorRes(TextView textView, int colorRes) {
        textView.setTextColor(context.getResources().getColor(colorRes));
    }

    public OwnerCouponAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_coupon);
    }
}
