/*
 * Forwards every ImageLoader call to the loader field of one shared instance, reached through
 * Holder.INSTANCE. The loader defaults to a GlideImageLoader, and because the field is public,
 * assigning another ImageLoader switches the implementation for all later calls made through the
 * proxy without changing callers.
 */
package app.image;

import android.content.Context;
import android.widget.ImageView;

/**
 * 图片加载代理
 */
public class ImageLoaderProxy implements ImageLoader {
    /**
     * Target of every delegated call; if it is set to null, each load method throws
     * NullPointerException.
     */
    public ImageLoader loader;

    /**
     * The instance is created when Holder is first used.
     */
    public static class Holder {
        public static ImageLoaderProxy INSTANCE = new ImageLoaderProxy();
    }

    /**
     * Private, so Holder.INSTANCE is the only instance; GlideImageLoader is the default.
     */
    private ImageLoaderProxy() {
        loader = new GlideImageLoader();
    }

    @Override
    public void loadWithTransform(Context context, ImageView imageView, String url, int placeholderId, int errorId) {
        loader.loadWithTransform(context, imageView, url, placeholderId, errorId);
    }

    @Override
    public void loadWithPlaceholderAndError(Context context, ImageView imageView, String url, int placeholderId, int errorId) {
        loader.loadWithPlaceholderAndError(context, imageView, url, placeholderId, errorId);
    }

    @Override
    public void loadPlain(Context context, ImageView imageView, String url) {
        loader.loadPlain(context, imageView, url);
    }

    @Override
    public void loadWithPlaceholder(Context context, ImageView imageView, String url, int placeholderId) {
        loader.loadWithPlaceholder(context, imageView, url, placeholderId);
    }

    @Override
    public void loadAsGif(Context context, ImageView imageView, String loadUrl) {
        loader.loadAsGif(context, imageView, loadUrl);
    }
}
