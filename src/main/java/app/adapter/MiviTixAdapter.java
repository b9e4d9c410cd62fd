/*
 * Fills parking record rows from MiviTixBean items, writing the lot name, times, status and amount
 * into text views. The status view's colour is the only per-row styling, and it is set on every
 * bind.
 */
package app.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaratia.intelligentparking.R;
import com.quaratia.intelligentparking.bean.MiviTixBean;

import app.base.recycler.BaseRecyclerAdapter;
import app.base.recycler.BaseViewHolder;

/**
 * Rows for item_parking_record showing lot name, in and out times, status and amount.
 */
public class MiviTixAdapter extends BaseRecyclerAdapter {

    @Override
    public void bindItem(BaseViewHolder holder, int position, Object item) {
        MiviTixBean bean = (MiviTixBean) item;
        holder.setText(R.id.parkinglot_name_view, bean.getParkingLotName());
        holder.setText(R.id.start_date_view, bean.getInTime());
        holder.setText(R.id.end_date_view, bean.getOutTime());
        holder.setText(R.id.stats_view, bean.getTypeCh());
        TextView tvStats = holder.getTextView(R.id.stats_view);
        // Must follow the stats text above: type "2" overwrites it with "未缴费" in red. Other types
        // keep the bean's text in 45% black.
        if("2".equals(bean.getType())){
            tvStats.setTextColor(0xFFFD2A2A);
            holder.setText(R.id.stats_view, "未缴费");
        }else{
            // The colour is reset for every row that is not unpaid, because a recycled row can
            // still carry the red from an earlier type "2" bind.
            tvStats.setTextColor(0x73000000);
        }
        // A null amount shows as "￥null".
        String cost = "￥" + bean.getActuallyAmount();
        holder.setText(R.id.cost_view, cost);
    }

    public MiviTixAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_parking_record);
    }
}
