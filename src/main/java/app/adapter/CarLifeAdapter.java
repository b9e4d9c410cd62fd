/*
 * Binds CarLifeBean rows with a title, a creation time and a picture.
 */
package app.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaratia.intelligentparking.R;
import com.quaratia.intelligentparking.bean.CarLifeBean;

import app.base.recycler.BaseRecyclerAdapter;
import app.base.recycler.BaseViewHolder;
import app.image.ImageLoaderProxy;

public class CarLifeAdapter extends BaseRecyclerAdapter {

    public CarLifeAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_car_life_list);
    }

    @Override
    public void bindItem(BaseViewHolder holder, int position, Object item) {

        CarLifeBean bean = (CarLifeBean) item;

        holder.setText(R.id.tv_title, bean.getTitle());
        holder.setText(R.id.tv_time, bean.getCreateTime());

        ImageView photo = holder.getImageView(R.id.iv_car_life);
        // The same 3:2 placeholder mipmap is used both while loading and on error, so loading and
        // failure look the same. This call goes through the proxy holder itself rather than
        // through its loader field, as the other adapters do.
        ImageLoaderProxy.Holder.INSTANCE.loadWithPlaceholderAndError(context, photo, bean.getPictureCh(),
                R.mipmap.ic_placeholder_3_2, R.mipmap.ic_placeholder_3_2);

    }
}
