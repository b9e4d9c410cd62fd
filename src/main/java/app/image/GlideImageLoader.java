/*
 * Implements ImageLoader on top of Glide. Each method starts a Glide request from the given
 * Context, loads the url and puts the result into the ImageView. The variants differ only in the
 * RequestOptions they apply: a placeholder drawable, an error drawable and a circular crop. None
 * of them returns a value to the caller.
 */
package app.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import android.graphics.drawable.Drawable;

public class GlideImageLoader implements ImageLoader {
    @Override
    public void loadWithTransform(Context context, ImageView imageView, String url, int placeholderId, int errorId) {
        // The error drawable replaces the image when the load fails, and the placeholder shows
        // while it loads; the circle crop in both the options and the builder shows the loaded
        // image as a circle.
        RequestOptions options = new RequestOptions().error(errorId).placeholder(placeholderId);
        BaseRequestOptions<?> optionsTransform = options.circleCrop();
        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(url).apply(optionsTransform).circleCrop();
        requestBuilder.into(imageView);
    }

    @Override
    public void loadWithPlaceholderAndError(Context context, ImageView imageView, String url, int placeholderId, int errorId) {
        RequestOptions options = new RequestOptions().error(errorId).placeholder(placeholderId);
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    @Override
    public void loadPlain(Context context, ImageView imageView, String url) {
        // No placeholder or error drawable is set for this request.
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadWithPlaceholder(Context context, ImageView imageView, String url, int placeholderId) {
        RequestOptions options = new RequestOptions().placeholder(placeholderId);
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    @Override
    public void loadAsGif(Context context, ImageView imageView, String url) {
        // Applies a circle crop but sets no placeholder or error drawable.
        Glide.with(context).load(url).circleCrop().into(imageView);
    }
}
