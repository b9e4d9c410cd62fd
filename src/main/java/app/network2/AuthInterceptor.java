package app.network2;

import app.common.PrefsUtil;

import i.a0;
import i.f0;
import i.j0;
import i.n0.h.g_2;

import java.io.IOException;
import java.util.Objects;

/**
 * Sets the stored access token as the Authorization header of every request.
 */
public class AuthInterceptor implements a0 {

    public AuthInterceptor(String token) {

    }

    @Override
    public j0 a(a0.a chain) throws IOException {

        // Throws ClassCastException unless the chain is a g_2, and requireNonNull throws
        // NullPointerException if its f_4 is null.
        g_2 realChain = (g_2) chain;
        f0 originalRequest = realChain.f_4;
        Objects.requireNonNull(originalRequest);
        f0.a requestBuilder = new f0.a(originalRequest);
        // Uses the stored accessToken, else the default string.
        requestBuilder.b("Authorization",
                PrefsUtil.prefs.getString("accessToken", "Basic YOUR_CLIENT_CREDENTIALS"));
        requestBuilder.c(originalRequest.c, originalRequest.e);
        f0 request = requestBuilder.a();

        return realChain.b(request);
    }
}
