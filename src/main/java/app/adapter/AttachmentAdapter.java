/*
 * Binds AttachmentBean items into the shared photo-grid item layout, loading each attachment's
 * path into the iv_photo image.
 */
package app.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaratia.intelligentparking.R;
import com.quaratia.intelligentparking.bean.AttachmentBean;

import app.base.recycler.BaseRecyclerAdapter;
import app.base.recycler.BaseViewHolder;
import app.image.ImageLoaderProxy;

public class AttachmentAdapter extends BaseRecyclerAdapter {

    public AttachmentAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_grid_photo);
    }

    @Override
    public void bindItem(BaseViewHolder holder, int position, Object item) {
        AttachmentBean attachmentBean = (AttachmentBean) item;
        ImageView photo = holder.getImageView(R.id.iv_photo);

        // loadPlain gets no placeholder or error resource here, unlike the loader calls in the
        // other adapters of this package.
        ImageLoaderProxy.Holder.INSTANCE.loader.loadPlain(context, photo, attachmentBean.getPath());
    }
}
