/*
 * Binds parking lots into item_parking_lot rows: name, address, free and total berths, distance,
 * charge remark and an optional photo. A status of 3 switches the row to its under-construction
 * look. Every other status restores the normal blue look, so recycled rows never keep stale
 * colours. The parkingMode field hides or shows the bottom group, and five views are registered as
 * child click targets that report to listCallbacks.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaratia.intelligentparking.R;
import com.quaratia.intelligentparking.bean.ParkingLocationBean;

import app.image.ImageLoaderProxy;
import app.parking.model.ParkingAction;
import app.base.recycler.BaseRecyclerAdapter;
import app.base.recycler.BaseViewHolder;

/**
 * Rows for item_parking_lot; showImage and parkingMode are read on every bind, so changing them
 * needs a rebind to take effect.
 */
public class ParkingLotAdapter extends BaseRecyclerAdapter {
    public boolean showImage;
    /**
     * Compared by identity with ParkingAction.PARKING. A null value counts as not parking, so the
     * bottom group shows.
     */
    public ParkingAction parkingMode;

    @Override
    public void hideExtraViews(BaseViewHolder holder, int position) {
        // Registers the arrow image and the bottom group as child click targets.
        holder.addChildClick(R.id.image_view);
        holder.addChildClick(R.id.bottom_groupview);
        // The go text and the navigation and reserve buttons are registered too, and all five
        // clicks carry the row's adapter position.
        holder.addChildClick(R.id.tv_go);
        holder.addChildClick(R.id.btn_navi);
        holder.addChildClick(R.id.btn_reserve);
    }

    @Override
    public void bindItem(BaseViewHolder holder, int position, Object item) {
        ParkingLocationBean bean = (ParkingLocationBean) item;
        int mode = bean.getStatus();
        holder.setText(R.id.address_view, bean.getAddress());
        ImageView ivItem = holder.getImageView(R.id.image_view);
        TextView tvDistance = holder.getTextView(R.id.distance_view);
        TextView tvBerths = holder.getTextView(R.id.berth_num_view);
        // Shows remaining over total, so 12 free of 80 spaces gives "12/80".
        tvBerths.setText(bean.getRemainingBerthsNumber() + "/" + bean.getParkingSpaceNumber());
        // Status 3 marks a lot under construction: the name gets a suffix, and the counts turn 65%
        // black with a red arrow.
        if(3 == mode){
            holder.setText(R.id.name_view, bean.getName() + "(建设中)");
            tvBerths.setTextColor(0xA6000000);
            tvDistance.setTextColor(0xA6000000);
            ivItem.setImageResource(R.drawable.icon_arrow_red);
        }else{
            // The colours, name and arrow are all rewritten here, because a recycled row may still
            // hold the grey text and suffix from a status 3 lot.
            tvDistance.setTextColor(0xFF1873FF);
            tvBerths.setTextColor(0xFF1873FF);
            holder.setText(R.id.name_view, bean.getName());
            ivItem.setImageResource(R.drawable.icon_arrow_blue);
        }
        // Distance is in metres and shown as km with two decimals, so 1234 becomes "1.23 KM". The
        // default locale may use a comma.
        String distance = String.format("%.2f", bean.getDistance()/1000.0);//距离小数点保留两位
        tvDistance.setText(distance + " KM");

        // In parking mode the bottom group is hidden.
        if(parkingMode == ParkingAction.PARKING){
            holder.getView(R.id.bottom_groupview).setVisibility(View.GONE);
        }else{
            holder.getView(R.id.bottom_groupview).setVisibility(View.VISIBLE);
        }

        TextView tvPrice = holder.getTextView(R.id.cost_detail_view);
        tvPrice.setText(bean.getChargeRemark());
        TextView tvSee = holder.getTextView(R.id.price_detail_view);
        // A new listener is set on each bind, so a recycled row toggles its own current views.
        tvSee.setOnClickListener(new ToggleDetailListener(this, tvSee, tvPrice));

        ImageView imageView = holder.getImageView(R.id.image_photo);
        // The image view is hidden, not just left empty, when photos are off.
        if(showImage){
            imageView.setVisibility(View.VISIBLE);
            // Runs only when photos are on, so rows with photos off never start an image load.
            ImageLoaderProxy.Holder.INSTANCE.loader.loadPlain(context, imageView, bean.getImage());
        }else{
            imageView.setVisibility(View.GONE);
        }
    }

    public ParkingLotAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_parking_lot);
    }
}
