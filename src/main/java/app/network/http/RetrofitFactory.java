/*
 * Creates the two Retrofit instances that ApiServices wraps. Both are rooted at the API_HOST base
 * URL and deliver callbacks through a main-looper Handler. textRetrofit uses HttpConfig.client and
 * the scalars converter, so String results arrive as raw text. jsonRetrofit uses the download
 * client and Gson.
 */
package app.network.http;

import android.os.Handler;
import android.os.Looper;

import app.common.AppContext;

import app.model.ConfigKey;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public final class RetrofitFactory {
    /**
     * Retrofit.Builder.baseUrl rejects a null or unparsable value and wants a non-empty path to
     * end in a slash. A bad setting therefore fails when this class is first initialized.
     */
    public static final String baseUrl = AppContext.get(ConfigKey.API_HOST);
    public static final Retrofit textRetrofit = new Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(HttpConfig.client)
            // Callbacks run on the main thread, as Retrofit's Android platform delivers them.
            .callbackExecutor(new Handler(Looper.getMainLooper())::post)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(ScalarsConverterFactory.create())
            .build();
    /**
     * ResponseBody results do not go through Gson; Retrofit's built-in converter hands them over
     * as they are.
     */
    public static final Retrofit jsonRetrofit = new Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(HttpConfig.downloadClient)
            .callbackExecutor(new Handler(Looper.getMainLooper())::post)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build();
}
