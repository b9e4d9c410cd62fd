package app.ui.widget;

import android.content.Context;
import android.widget.ImageView;

import f.f.a.i_2;

import java.util.Objects;

/**
 * 图像加载类
 */
public class ImageLoader implements f.j.a.a.o0.a {

    /**
     * Created lazily by getInstance.
     */
    public static ImageLoader instance;

    public void loadGif(Context context, String url, ImageView imageView) {
        f.f.a.h_2 requestManager = f.f.a.b.d(context);
        // Throws NullPointerException if no request manager comes back for context.
        Objects.requireNonNull(requestManager);
        f.f.a.g_2 builder = requestManager.j(f.f.a.l.w.g.c_2.class).a(f.f.a.h_2.m);
        builder.F = url;
        builder.I = true;
        builder.z(imageView);
    }

    public void loadWithFade(Context context, String url, ImageView imageView) {
        f.f.a.p.i.a animationObject = new f.f.a.p.i.a(300, true);
        f.f.a.g_2 builder = f.f.a.b.d(context).m(url);
        i_2 transitionOptions = new f.f.a.l.w.e.c_2();
        transitionOptions.a = animationObject;
        builder.E = transitionOptions;
        builder.H = false;
        builder.z(imageView);
    }

    /**
     * The outer check skips the lock once an instance exists. The inner check stops two threads
     * that both saw null from each creating one.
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
