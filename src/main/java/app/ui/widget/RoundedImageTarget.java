package app.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * Shows the bitmap in the fourth constructor argument, not the view passed to super.
 */
public class RoundedImageTarget extends f.f.a.p.h.b {

    public final ImageView imageView;
    public final Context context;

    public RoundedImageTarget(ImageLoader loader, ImageView imageView
            , Context context, ImageView imageView1) {
        super(imageView);
        this.context = context;
        this.imageView = imageView1;
    }

    @Override
    public void j(Bitmap resource) {
        // context must be non-null when the load completes.
        Resources res = context.getResources();
        d.j.c.m.a circularBitmapDrawable = new d.j.c.m.a(res, resource);
        // apply a corner radius of 8
        if (circularBitmapDrawable.g != 8.0F) {
            circularBitmapDrawable.d.setShader(circularBitmapDrawable.e);
            circularBitmapDrawable.g = 8.0F;
            circularBitmapDrawable.invalidateSelf();
        }
        imageView.setImageDrawable(circularBitmapDrawable);

    }
}
