/*
 * Shows month cards with lot, address, plate and expiry, and lets the bottom button of each row
 * report clicks.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.quaratia.intelligentparking.R;
import com.quaratia.intelligentparking.bean.MonthCardBean;

import app.base.recycler.BaseRecyclerAdapter;
import app.base.recycler.BaseViewHolder;

/**
 * Rows for item_monthcard; each item must be a MonthCardBean or the cast fails.
 */
public class MonthCardAdapter extends BaseRecyclerAdapter {

    /**
     * Runs on every bind, before bindItem, so each recycled row registers its button again; clicks
     * reach listCallbacks with the row's adapter position.
     */
    @Override
    public void hideExtraViews(BaseViewHolder holder, int position) {
        // Registers the bottom button as a child click target.
        holder.addChildClick(R.id.button_bottom);
    }

    @Override
    public void bindItem(BaseViewHolder holder, int position, Object item) {
        MonthCardBean bean = (MonthCardBean) item;
        holder.setText(R.id.name_view, bean.getParkingLotName());
        holder.setText(R.id.address_view, bean.getParkingLotAddress());
        holder.setText(R.id.carnum_view, bean.getCarNum());
        // A null end date shows as "null到期".
        holder.setText(R.id.date_view, bean.getEndDate() + "到期");
    }

    public MonthCardAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_monthcard);
    }
}
