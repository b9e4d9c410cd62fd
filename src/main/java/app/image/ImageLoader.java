/*
 * Abstracts how an image url is shown in an ImageView, so callers do not depend on an image
 * library. The methods differ in whether a placeholder resource shows while loading and an error
 * resource shows on failure.
 */
package app.image;

import android.content.Context;
import android.widget.ImageView;

/**
 * 图片加载
 */
public interface ImageLoader {

    /**
     * 显示图片，携带占位图和错误图，并应用额外选项
     */
    void loadWithTransform(Context context, ImageView imageView, String url, int placeholderId, int errorId);

    /**
     * 显示图片，携带占位图和错误图
     */
    void loadWithPlaceholderAndError(Context context, ImageView imageView, String url, int placeholderId, int errorId);

    /**
     * 显示图片，携带占位图
     */
    void loadWithPlaceholder(Context context, ImageView imageView, String url, int placeholderId);

    /**
     * 显示图片
     */
    void loadPlain(Context context, ImageView imageView, String url);

    void loadAsGif(Context context, ImageView imageView, String loadUrl);
}
