/*
 * Builds the OkHttp clients that RetrofitFactory uses. client gets any configured interceptors and
 * 60-second connect, read, write and call timeouts. downloadClient is a separate client with only
 * a connect timeout.
 */
package app.network.http;

import app.common.AppContext;

import app.model.ConfigKey;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public final class HttpConfig {

    public static final OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
    public static final ArrayList<Interceptor> interceptors = AppContext.get(ConfigKey.INTERCEPTOR);

    static {
        // A null or empty list adds nothing, and each interceptor is added in list order, which is
        // the order OkHttp runs application interceptors.
        if (interceptors != null && !interceptors.isEmpty()) {
            for (Interceptor interceptor : interceptors) {
                clientBuilder.addInterceptor(interceptor);
            }
        }
        clientBuilder.connectTimeout(60, TimeUnit.SECONDS);
        clientBuilder.readTimeout(60, TimeUnit.SECONDS);
        clientBuilder.writeTimeout(60, TimeUnit.SECONDS);
        clientBuilder.callTimeout(60, TimeUnit.SECONDS);
    }

    /**
     * This must stay below the static block, because static initializers run in text order. Placed
     * higher, it would be built before any interceptor or timeout is applied.
     */
    public static final OkHttpClient client = clientBuilder.build();
    /**
     * Only the connect timeout is set here, so OkHttp's default per-read limits apply and there is
     * no overall call limit to cut off a long streamed body.
     */
    public static final OkHttpClient downloadClient = new OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .build();
}
