/*
 * Opens a PictureSelector full-screen preview of the suggestion photos when a grid item is tapped,
 * starting at that item.
 */
package app.adapter;

import android.view.View;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.quaratia.core.bean.FileBean;
import com.quaratia.intelligentparking.R;
import com.quaratia.intelligentparking.fragment.me.suggest.CommitSuggestFragment;

import app.me.suggest.SuggestPhotoPreviewCallback;
import app.ui.widget.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 整个item的点击事件，用于预览图片
 */
public class PreviewPhotoClickListener implements View.OnClickListener {
    public final PhotoGridAdapter photoAdapter;
    public final PhotoGridAdapter.PhotoViewHolder photoHolder;

    public PreviewPhotoClickListener(PhotoGridAdapter photoAdapter, PhotoGridAdapter.PhotoViewHolder photoHolder) {
        this.photoAdapter = photoAdapter;
        this.photoHolder = photoHolder;
    }

    @Override
    public void onClick(View v) {
        // Read at click time so the preview starts at the item's current place in the grid.
        int position = photoHolder.getAdapterPosition();
        // Only wired when the adapter has a callback, which must be a SuggestPhotoPreviewCallback.
        CommitSuggestFragment fragment = ((SuggestPhotoPreviewCallback) photoAdapter.callback).fragment;
        // The list comes from the fragment's pictureAdapter, not from photoAdapter. Because
        // position indexes into it, both must hold the same files in the same order. Each file's
        // URL becomes the path of a LocalMedia.
        List<FileBean> fileBeans = fragment.pictureAdapter.files;
        ArrayList<LocalMedia> results = new ArrayList<>();
        for (FileBean fileBean : fileBeans) {
            LocalMedia media = new LocalMedia();
            media.setPath(fileBean.getUrl());
            results.add(media);
        }

        // 预览配置
        PictureSelector.create(fragment).themeStyle(R.style.picture_default_style).isNotPreviewDownload(true)
                .imageEngine(ImageLoader.getInstance()).openExternalPreview(position, results);
    }
}
