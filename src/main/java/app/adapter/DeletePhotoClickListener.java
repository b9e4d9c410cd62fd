/*
 * Removes a photo from its PhotoGridAdapter when the delete area of an item is tapped.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 删除按钮
 */
public class DeletePhotoClickListener implements View.OnClickListener {
    public final PhotoGridAdapter photoAdapter;
    public final PhotoGridAdapter.PhotoViewHolder photoHolder;

    public DeletePhotoClickListener(PhotoGridAdapter photoAdapter, PhotoGridAdapter.PhotoViewHolder photoHolder) {
        this.photoAdapter = photoAdapter;
        this.photoHolder = photoHolder;
    }

    @Override
    public void onClick(View v) {
        // The position is read at click time rather than captured at bind, so it stays correct
        // after earlier removals; NO_POSITION is skipped.
        int position = photoHolder.getAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            photoAdapter.files.remove(position);
            photoAdapter.notifyItemRemoved(position);
            photoAdapter.notifyItemRangeChanged(position, photoAdapter.files.size());
        }
    }
}
