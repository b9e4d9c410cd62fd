/*
 * Declares the Retrofit endpoints reached through ApiServices. Each method takes its target
 * through @Url, which Retrofit resolves against the base URL when the value is relative and uses
 * unchanged when it is absolute. The text calls return Call<String>, which the owning Retrofit's
 * converter decodes. downloadStream returns the raw ResponseBody, and @Streaming leaves that body
 * unbuffered so it can be read later as a stream.
 */
package app.network.http;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * No endpoint fixes a path in its annotation, so one interface serves every route, and the caller
 * has to supply the whole path each time.
 */
public interface ApiService {
    //post json请求
    @POST
    Call<String> postJson(@Url String url, @Body RequestBody body);

    //put json请求
    @PUT
    Call<String> putJson(@Url String url, @Body RequestBody body);

    //delete 请求
    @DELETE
    Call<String> deleteResource(@Url String url, @QueryMap Map<String, Object> queryParam);

    //get 请求
    @GET
    Call<String> getQuery(@Url String url, @QueryMap Map<String, Object> queryParam);

    //form put请求
    @FormUrlEncoded
    @PUT
    Call<String> putForm(@Url String url, @FieldMap Map<String, Object> params);

    //form post 请求
    @FormUrlEncoded
    @POST
    Call<String> postForm(@Url String url, @FieldMap Map<String, Object> params);

    //上传file
    @Multipart
    @POST
    Call<String> uploadMultipart(@Url String url, @Part MultipartBody.Part file);

    //下载
    @Streaming
    @GET
    Call<ResponseBody> downloadStream(@Url String url, @QueryMap Map<String, Object> queryParam);
}
