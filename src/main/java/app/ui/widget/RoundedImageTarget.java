/*
 * Glide bitmap target that wraps each loaded Bitmap in a RoundedBitmapDrawable and shows it in a
 * stored ImageView. The ImageView passed to super is the one Glide tracks. The separate imageView1
 * argument is the view that gets the drawable.
 */
package app.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.widget.ImageView;

public class RoundedImageTarget extends com.bumptech.glide.request.target.BitmapImageViewTarget {

    public final ImageView imageView;
    public final Context context;

    public RoundedImageTarget(ImageLoader loader, ImageView imageView
            , Context context, ImageView imageView1) {
        super(imageView);
        this.context = context;
        this.imageView = imageView1;
    }

    /**
     * Does not call the base setResource; the drawable is set only on the stored imageView.
     */
    @Override
    public void setResource(Bitmap resource) {
        Resources res = context.getResources();
        androidx.core.graphics.drawable.RoundedBitmapDrawable circularBitmapDrawable = androidx.core.graphics.drawable.RoundedBitmapDrawableFactory.create(res, resource);
        // apply a corner radius of 8
        circularBitmapDrawable.setCornerRadius(8.0F);
        imageView.setImageDrawable(circularBitmapDrawable);

    }
}
