/*
 * Installs MultiDex as soon as the base context is attached. Then, in onCreate, puts the HTTP
 * request implementation and the Glide image loader into their shared singleton holders.
 */
package app.root;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import app.image.GlideImageLoader;
import app.image.ImageLoaderProxy;
import app.network.NetworkRequester;
import app.network.http.HttpRequestImpl;

public class ShellApplication extends Application {

  @Override public void onCreate() {
    super.onCreate();
    NetworkRequester.Holder.INSTANCE.delegate = new HttpRequestImpl();
    ImageLoaderProxy.Holder.INSTANCE.loader = new GlideImageLoader();
  }

  @Override public void attachBaseContext(Context base) {
    super.attachBaseContext(base);
    MultiDex.install(this);
  }
}
