package app.image;

import android.content.Context;
import android.widget.ImageView;

import f.f.a.g_2;
import f.f.a.p.e_2;

/**
 * This is the default ImageLoader behind ImageLoaderProxy; each method starts a new request from
 * the given context and url.
 */
public class GlideImageLoader implements ImageLoader {
    @Override
    public void loadWithTransform(Context context, ImageView imageView, String url, int placeholderId, int errorId) {
        // The error and placeholder resource ids go into one options object before the request is
        // built.
        e_2 options = new e_2().g(errorId).k(placeholderId);
        f.f.a.p.a optionsTransform = options.b();
        g_2 requestBuilder = f.f.a.b.d(context).m(url).a(optionsTransform).b();
        requestBuilder.z(imageView);
    }

    @Override
    public void loadWithPlaceholderAndError(Context context, ImageView imageView, String url, int placeholderId, int errorId) {
        e_2 options = new e_2().g(errorId).k(placeholderId);
        f.f.a.b.d(context).m(url).a(options).z(imageView);
    }

    @Override
    public void loadPlain(Context context, ImageView imageView, String url) {
        f.f.a.b.d(context).m(url).z(imageView);
    }

    @Override
    public void loadWithPlaceholder(Context context, ImageView imageView, String url, int placeholderId) {
        e_2 options = new e_2().k(placeholderId);
        f.f.a.b.d(context).m(url).a(options).z(imageView);
    }

    @Override
    public void loadAsGif(Context context, ImageView imageView, String url) {
        f.f.a.b.d(context).m(url).b().z(imageView);
    }
}
