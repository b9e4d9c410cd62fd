package app.ui.widget;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.luck.picture.lib.PictureExternalPreviewActivity$b$a;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * Shows a loaded bitmap in either a zoomable long-image view or a plain ImageView, chosen by
 * aspect ratio.
 */
public class PreviewImageTarget extends f.f.a.p.h.e_2 {

    public final f.j.a.a.q0.a previewCallback;
    public final SubsamplingScaleImageView longImageView;
    public final ImageView normalImageView;

    public PreviewImageTarget(
            ImageLoader loader, ImageView imageView, f.j.a.a.q0.a callback,
            SubsamplingScaleImageView longImage, ImageView normalImage) {
        // The view given to super, not normalImage, receives the placeholder and error drawables.
        super(imageView);
        previewCallback = callback;
        longImageView = longImage;
        normalImageView = normalImage;
    }

    @Override
    public void c(Drawable placeholder) {
        k(null);
        ((ImageView) a_4).setImageDrawable(placeholder);
        if (previewCallback != null) {
            ((PictureExternalPreviewActivity$b$a) previewCallback).this$1.this$0.Z();
        }
    }

    @Override
    public void d(Drawable errorDrawable) {
        k(null);
        ((ImageView) a_4).setImageDrawable(errorDrawable);
        if (previewCallback != null) {
            ((PictureExternalPreviewActivity$b$a) previewCallback).this$1.this$0.l0();
        }
    }

    @Override
    public void j(Object object) {
        // Any resource other than a Bitmap throws ClassCastException here.
        Bitmap resource = (Bitmap) object;
        // The callback runs before the null check, so it fires even when no bitmap arrived.
        if (previewCallback != null) {
            ((PictureExternalPreviewActivity$b$a) previewCallback).this$1.this$0.Z();
        }

        // A null bitmap leaves the visibility of both views unchanged.
        if (resource != null) {
            int wh = resource.getWidth();
            int hh = resource.getHeight();
            // images more than three times taller than wide use the zoomable long-image view
            boolean eqLongImage = hh > (wh * 3);
            // Exactly one view is visible. A 100x301 bitmap uses the long view; 100x300 does not,
            // because the comparison is strict.
            longImageView.setVisibility(eqLongImage ? View.VISIBLE : View.GONE);
            normalImageView.setVisibility(eqLongImage ? View.GONE : View.VISIBLE);
            if (eqLongImage) {
                longImageView.setQuickScaleEnabled(true);
                longImageView.setZoomEnabled(true);
                longImageView.setPanEnabled(true);
                longImageView.setDoubleTapZoomDuration(100);
                longImageView.setMinimumScaleType(2);
                longImageView.setDoubleTapZoomDpi(2);
                longImageView.C(new f.j.a.a.v0.d.e_2(resource, false), null,
                        new f.j.a.a.v0.d.f_2(0.0F, new PointF(0.0F, 0.0F), 0));
            } else {
                // Only the plain view gets the bitmap here, so the long view keeps its previous
                // content while hidden.
                normalImageView.setImageBitmap(resource);
            }

        }
    }

}
