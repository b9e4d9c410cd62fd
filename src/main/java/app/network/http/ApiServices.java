/*
 * Holds two shared ApiService proxies: textApi over the scalars-based Retrofit and jsonApi over
 * the Gson-based one.
 */
package app.network.http;

public final class ApiServices {
    public static final ApiService textApi = RetrofitFactory.textRetrofit.create(ApiService.class);
    public static final ApiService jsonApi = RetrofitFactory.jsonRetrofit.create(ApiService.class);
}
