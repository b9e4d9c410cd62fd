/*
 * Gathers a URL, a parameter map, a JSON body or a file, and two callbacks through chained
 * setters. send then picks an HTTP method and turns it into a Retrofit Call<String> on
 * ApiServices.textApi. The call is enqueued and its text answer goes to a TextCallback built from
 * listener and callback. build returns the same instance, so setters may still be called after it.
 */
package app.network.http;

import app.network.http.callback.TaskCallback;
import app.network.http.callback.TextCallback;

import com.quaratia.core.network.callback.IDataCallBack;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;

import java.io.File;
import java.util.Map;

/**
 * One request to the server: chooses the HTTP method, puts the parameters, a JSON body or a file
 * part on it, and hands the text answer to its callback.
 */
public final class RequestBuilder {
    private String url;
    private Map<String, Object> params;
    private String fileName;
    private TaskCallback listener;
    private IDataCallBack callback;
    private RequestBody body;
    private File file;

    public static RequestBuilder builder() {
        return new RequestBuilder();
    }

    public RequestBuilder url(String url) {
        this.url = url;
        return this;
    }

    public RequestBuilder params(Map<String, Object> params) {
        this.params = params;
        return this;
    }

    public RequestBuilder fileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public RequestBuilder listener(TaskCallback listener) {
        this.listener = listener;
        return this;
    }

    public RequestBuilder callback(IDataCallBack callback) {
        this.callback = callback;
        return this;
    }

    public RequestBuilder body(RequestBody body) {
        this.body = body;
        return this;
    }

    public RequestBuilder file(File file) {
        this.file = file;
        return this;
    }

    /**
     * No copy and no check: the builder itself is the request.
     */
    public RequestBuilder build() {
        return this;
    }

    public String url() {
        return url;
    }

    public Map<String, Object> params() {
        return params;
    }

    public String fileName() {
        return fileName;
    }

    public TaskCallback listener() {
        return listener;
    }

    public IDataCallBack callback() {
        return callback;
    }

    /**
     * A request with a body posts it as JSON; any other is a GET with the parameters as query.
     */
    public void send() {
        // Setting a body makes the default a JSON POST. If there is no body, the parameters go out
        // as a GET query.
        send(body != null ? HttpMethod.POST_RAW : HttpMethod.GET);
    }

    public void send(HttpMethod method) {
        ApiService api = ApiServices.textApi;
        Call<String> call;
        switch (method) {
            case POST:
                // POST and PUT send params as form fields. The _RAW variants send body instead.
                call = api.postForm(url, params);
                break;
            case POST_RAW:
                call = api.postJson(url, body);
                break;
            case PUT:
                call = api.putForm(url, params);
                break;
            case PUT_RAW:
                call = api.putJson(url, body);
                break;
            case DELETE:
                call = api.deleteResource(url, params);
                break;
            case UPLOAD:
                // UPLOAD reads only file, which must be non-null because file.getName() is called
                // on it. The part is posted under the field name "file".
                RequestBody part = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                call = api.uploadMultipart(url, MultipartBody.Part.createFormData("file", file.getName(), part));
                break;
            default:
                // GET and any method not listed above end up as a query request with params.
                call = api.getQuery(url, params);
        }
        // The call is asynchronous. TextCallback receives listener and callback exactly as set,
        // including null if a setter was never called.
        call.enqueue(new TextCallback(listener, callback));
    }
}
