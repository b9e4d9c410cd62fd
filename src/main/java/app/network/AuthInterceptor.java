package app.network;

import app.common.PrefsUtil;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.Objects;

/**
 * Sets the stored access token as the Authorization header of every request.
 */
public class AuthInterceptor implements Interceptor {

    public AuthInterceptor(String token) {

    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {

        // requireNonNull throws NullPointerException if the chain holds no request.
        Request originalRequest = chain.request();
        Objects.requireNonNull(originalRequest);
        Request.Builder requestBuilder = originalRequest.newBuilder();
        // Uses the stored accessToken, else the default string.
        requestBuilder.header("Authorization",
                PrefsUtil.prefs.getString("accessToken", "Basic YOUR_CLIENT_CREDENTIALS"));
        requestBuilder.method(originalRequest.method(), originalRequest.body());
        Request request = requestBuilder.build();

        return chain.proceed(request);
    }
}
