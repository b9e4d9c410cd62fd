/*
 * Shows up to maxCount photos from files in a grid, followed by an add tile while there is room.
 * getItemViewType marks the slot right after the last file as type 1, the add tile, and every file
 * as type 2. onBindViewHolder wires the add tile to AddPhotoClickListener and each photo's delete
 * area to DeletePhotoClickListener. When callback is set, it also wires the whole item to
 * PreviewPhotoClickListener. These listeners read the public fields, and the delete listener edits
 * files directly.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaratia.core.bean.FileBean;
import com.quaratia.intelligentparking.R;

import app.image.ImageLoaderProxy;

import java.util.ArrayList;
import java.util.List;

public class PhotoGridAdapter extends RecyclerView.Adapter {
    public LayoutInflater inflater;
    public AdapterListener adapterListener;
    public PhotoCallback callback;
    /**
     * The photos in display order. Listeners index into this list with adapter positions, so its
     * order must match the grid's.
     */
    public List<FileBean> files = new ArrayList<>();
    public int maxCount = 9;
    public boolean showDelete = true;

    public PhotoGridAdapter(Context context, AdapterListener adapterListener) {
        inflater = LayoutInflater.from(context);
        this.adapterListener = adapterListener;
    }

    @Override
    public int getItemCount() {
        // Below the limit, one extra slot holds the add tile; for example, 3 files give 4 items.
        // At 9 files the count is 9 and no add tile appears.
        if (files.size() < maxCount) {
            return files.size() + 1;
        } else {
            return files.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        int realCount = files.size();
        boolean b = position == realCount;
        if (b) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PhotoViewHolder photoHolder = (PhotoViewHolder) holder;
        int viewType = getItemViewType(position);
        if (viewType == 1) {
            photoHolder.imageView.setImageResource(R.mipmap.ic_add_photo);
            // New listeners are created on every bind. The add tile hides its delete area with
            // INVISIBLE, so the area keeps its space.
            photoHolder.imageView.setOnClickListener(new AddPhotoClickListener(this));
            photoHolder.deleteLayout.setVisibility(View.INVISIBLE);
        } else {
            photoHolder.deleteLayout.setVisibility(showDelete ? View.VISIBLE : View.GONE);
            photoHolder.deleteLayout.setOnClickListener(new DeletePhotoClickListener(this, photoHolder));
            String url = files.get(position).getUrl();

            ImageLoaderProxy.Holder.INSTANCE.loader.loadWithPlaceholder(holder.itemView.getContext(), photoHolder.imageView, url, R.color.black_6);
            if (callback != null) {
                holder.itemView.setOnClickListener(new PreviewPhotoClickListener(this, photoHolder));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_add_photo, parent, false);
        return new PhotoViewHolder(view);
    }


    public interface AdapterListener {
    }

    public interface PhotoCallback {
    }

    public class PhotoViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public LinearLayout deleteLayout;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_picture);
            deleteLayout = itemView.findViewById(R.id.rl_delete);
            TextView tvDelete = itemView.findViewById(R.id.tv_delete);
        }
    }
}
