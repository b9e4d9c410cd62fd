package app.adapter;

import app.util.PictureUtils;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.PictureExternalPreviewActivity;
import com.luck.picture.lib.R;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.quaratia.core.bean.FileBean;
import com.quaratia.intelligentparking.fragment.me.suggest.CommitSuggestFragment;

import app.me.suggest.SuggestSubmitCallback;
import app.ui.widget.ImageLoader;

import java.lang.ref.WeakReference;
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
        int position = photoHolder.getAdapterPosition();
        // Only wired when the adapter has a callback, which must be a SuggestSubmitCallback.
        CommitSuggestFragment fragment = ((SuggestSubmitCallback) photoAdapter.callback).fragment;
        // The preview list comes from the fragment's pictureAdapter, and the clicked position
        // indexes into it.
        List<FileBean> fileBeans = fragment.pictureAdapter.files;
        ArrayList<LocalMedia> results = new ArrayList<>();
        // Each file URL becomes one LocalMedia entry, keeping the list order.
        for (FileBean fileBean : fileBeans) {
            LocalMedia media = new LocalMedia();
            media.b = fileBean.getUrl();
            results.add(media);
        }

        FragmentActivity activity = fragment.getActivity();
        WeakReference<FragmentActivity> activityReference = new WeakReference<>(activity);
        new WeakReference<>(fragment);

        // 预览配置
        PictureSelectionConfig.a();
        PictureSelectionConfig config = PictureSelectionConfig.b.a;
        config.a = 1;
        config.q = 2131886804;
        config.o0 = true;
        ImageLoader imageEngine = ImageLoader.getInstance();
        // The shared image engine is replaced only when a different one is set.
        if (PictureSelectionConfig.M0 != imageEngine) {
            PictureSelectionConfig.M0 = imageEngine;
        }
        PictureWindowAnimationStyle animationStyle = config.f;
        int enterAnimation;
        // With no animation style, or a zero enter animation, the library's default enter
        // animation is used below.
        if (animationStyle == null || (enterAnimation = animationStyle.c) == 0) {
            enterAnimation = 0;
        }
        if (!PictureUtils.isFastDoubleClick()) {
            Intent intent = new Intent(activityReference.get(), PictureExternalPreviewActivity.class);
            intent.putParcelableArrayListExtra("previewSelectList", results);
            intent.putExtra("position", position);
            // The activity is fetched from the reference on each use and must still be alive here.
            activityReference.get().startActivity(intent);
            activityReference.get()
                    .overridePendingTransition(enterAnimation == 0 ? R.anim.picture_anim_enter : enterAnimation, R.anim.picture_anim_fade_in);
        }
    }
}
