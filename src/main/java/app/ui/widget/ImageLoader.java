/*
 * Glide-backed image engine for the picture-selector library, shared as one lazily created
 * instance. Plain loads go straight into the ImageView. Preview loads decode a Bitmap into
 * PreviewImageTarget, which picks between a normal and a zoomable long-image view. Folder
 * thumbnails go through RoundedImageTarget to get rounded corners. GIF and cross-fade loads are
 * extra helpers outside the engine interface.
 */
package app.ui.widget;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import java.util.Objects;

/**
 * 图像加载类
 */
public class ImageLoader implements ImageEngine {

    public static ImageLoader instance;

    public void loadGif(Context context, String url, ImageView imageView) {
        RequestManager requestManager = Glide.with(context);
        // Throws NullPointerException at once if Glide returns no request manager, before any load
        // starts.
        Objects.requireNonNull(requestManager);
        requestManager.asGif().load(url).into(imageView);
    }

    public void loadWithFade(Context context, String url, ImageView imageView) {
        // Builds a 300 ms cross-fade so the new image blends over the old one.
        DrawableCrossFadeFactory animationObject = new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build();
        Glide.with(context).load(url).transition(DrawableTransitionOptions.with(animationObject)).into(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView,
                          SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // The same imageView serves as Glide's target view and as the normal view the target shows
        // or hides.
        Glide.with(context).asBitmap().load(url).into(new PreviewImageTarget(this, imageView, callback, longImageView, imageView));
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        // The same imageView is given to the target twice; the second copy is the view that gets
        // the rounded drawable.
        Glide.with(context).asBitmap().load(url).into(new RoundedImageTarget(this, imageView, context, imageView));
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Double-checked locking: the second null check inside the lock stops two threads that both
     * saw null from each creating an instance.
     */
    public static ImageLoader getInstance() {
        if (instance == null) {
            synchronized (ImageLoader.class) {
                if (instance == null) {
                    instance = new ImageLoader();
                }
            }
        }
        return instance;
    }
}
