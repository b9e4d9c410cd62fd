/*
 * Glide target that loads a preview Bitmap and chooses how to show it. It relays load start as
 * onShowLoading and load failure or completion as onHideLoading, each only when a callback is set.
 * Tall images go to a zoomable long-image view, with the normal view hidden. Others are set on the
 * normal view, with the long view hidden.
 */
package app.ui.widget;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

public class PreviewImageTarget extends ImageViewTarget<Bitmap> {

    public final OnImageCompleteCallback previewCallback;
    public final SubsamplingScaleImageView longImageView;
    public final ImageView normalImageView;

    /**
     * The loader argument is not stored; imageView becomes Glide's target view, while longImage
     * and normalImage are the two views toggled on each result.
     */
    public PreviewImageTarget(
            ImageLoader loader, ImageView imageView, OnImageCompleteCallback callback,
            SubsamplingScaleImageView longImage, ImageView normalImage) {
        super(imageView);
        previewCallback = callback;
        longImageView = longImage;
        normalImageView = normalImage;
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        if (previewCallback != null) {
            previewCallback.onHideLoading();
        }
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        super.onLoadStarted(placeholder);
        if (previewCallback != null) {
            previewCallback.onShowLoading();
        }
    }

    /**
     * Overrides the base setResource without calling it, so the image appears only through the two
     * views chosen below.
     */
    @Override
    public void setResource(Bitmap resource) {
        if (previewCallback != null) {
            previewCallback.onHideLoading();
        }

        // A null bitmap only hides loading and leaves both views unchanged.
        if (resource != null) {
            int wh = resource.getWidth();
            int hh = resource.getHeight();
            // images more than three times taller than wide use the zoomable long-image view
            boolean eqLongImage = hh > (wh * 3);
            longImageView.setVisibility(eqLongImage ? View.VISIBLE : View.GONE);
            normalImageView.setVisibility(eqLongImage ? View.GONE : View.VISIBLE);
            if (eqLongImage) {
                longImageView.setQuickScaleEnabled(true);
                longImageView.setZoomEnabled(true);
                longImageView.setPanEnabled(true);
                longImageView.setDoubleTapZoomDuration(100);
                longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                longImageView.setDoubleTapZoomDpi(2);
                // Starts at scale 0, centered on (0, 0), with no rotation.
                longImageView.setImage(ImageSource.bitmap(resource), null,
                        new ImageViewState(0.0F, new PointF(0.0F, 0.0F), SubsamplingScaleImageView.ORIENTATION_0));
            } else {
                normalImageView.setImageBitmap(resource);
            }

        }
    }

}
