// Stand-in for the AMap 3D map SDK (com.amap.api.maps), written for local runs and tests under Robolectric.
package com.amap.api.maps.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/** An icon image, from a bitmap or from a drawable resource of the app. */
public final class BitmapDescriptor {
    private Bitmap bitmap;
    private final int resId;

    BitmapDescriptor(Bitmap bitmap, int resId) {
        this.bitmap = bitmap;
        this.resId = resId;
    }

    /** The image (a resource is loaded on first use); used by MapView to draw. */
    public Bitmap toBitmap(Context context) {
        if (bitmap == null && resId != 0) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
            if (bitmap == null) {
                Drawable d = context.getDrawable(resId);
                int w = Math.max(1, d.getIntrinsicWidth()), h = Math.max(1, d.getIntrinsicHeight());
                bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                d.setBounds(0, 0, w, h);
                d.draw(new Canvas(bitmap));
            }
        }
        return bitmap;
    }
}
