/*
 * Lists recharge amounts as selectable rows on top of BaseItemAdapter, which keeps the selected
 * positions and handles row clicks. bindItem fills in the amount and the optional extra text.
 * setSelectedState repaints the row's background and both text colours each time the base adapter
 * rebinds after a click.
 */
package app.adapter;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaratia.intelligentparking.R;
import com.quaratia.intelligentparking.bean.RechargeAmountBean;

import app.base.recycler.BaseItemAdapter;
import app.base.recycler.BaseViewHolder;

/**
 * Selectable recharge amount rows; extra text is shown only when present.
 */
public class RechargeAmountAdapter extends BaseItemAdapter {
    /**
     * The class extends BaseItemAdapter without a type argument, so items arrive as Object and are
     * cast to RechargeAmountBean.
     */
    @Override
    public void bindItem(BaseViewHolder holder, int position, Object item) {
        RechargeAmountBean bean = (RechargeAmountBean) item;
        // The base binding runs first, then the amount and detail texts are filled.
        super.bindItem(holder, position, bean);
        holder.setText(R.id.amount_view, bean.getValue());
        TextView tvDetail = holder.getTextView(R.id.detail_view);
        // getExtra() must not be null, or this throws. An empty string hides the detail line.
        if(bean.getExtra().isEmpty()){
            tvDetail.setVisibility(View.GONE);
        }else{
            tvDetail.setVisibility(View.VISIBLE);
            holder.setText(R.id.detail_view, bean.getExtra());
        }
    }

    @Override
    public void setSelectedState(View view, boolean selected) {
        view.setBackgroundResource(selected ? styleConfig.getSelectedBackground() : styleConfig.getUnselectedBackground());
        // This call runs last, so these fixed drawables are what the row shows, whatever styleConfig
        // supplies.
        view.setBackgroundResource(selected ? R.drawable.bg_rechargeamount_selected : R.drawable.bg_rechargeamount_unselected);
        // The view is the whole row, since BaseItemAdapter passes holder.itemView, so both texts
        // are found inside it.
        TextView tvValue = view.findViewById(R.id.amount_view);
        TextView tvDetail = view.findViewById(R.id.detail_view);
        Resources res = context.getResources();
        // Selected rows use clr_c8 for both texts; unselected rows use clr_c11.
        tvValue.setTextColor(selected ? res.getColor(R.color.clr_c8) : res.getColor(R.color.clr_c11));
        // The detail colour is set even when the detail line is hidden, so it is already right
        // once the line shows.
        tvDetail.setTextColor(selected ? context.getResources().getColor(R.color.clr_c8) : context.getResources().getColor(R.color.clr_c11));
    }

    public RechargeAmountAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_recharge_amount);
    }
}
