/*
 * Implements NetworkApi. Each method logs the path, copies the parameters into a fresh map and
 * loads url, params, callback, body and file into a RequestBuilder, whose send carries out the
 * request. download instead reads the built values back into a DownloadRequest and enqueues
 * jsonApi.downloadStream itself, with a DownloadCallback that handles the response. When a
 * listener is given, download shows progress before the call starts, and the download callbacks
 * dismiss it.
 */
package app.network.http;

import app.network.NetworkApi;

import app.network.callback.ResponseCallback;

import app.network.http.callback.TaskCallback;

import app.network.http.download.DownloadCallback;
import app.network.http.download.DownloadRequest;

import app.update.DownloadProgressListener;

import app.widget.log.LogFacade;

import com.quaratia.core.network.callback.IDataCallBack;

import app.util.ParamMapBuilder;

import app.util.PictureUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.io.File;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * No state is kept between calls; each method builds and sends its own RequestBuilder.
 */
public class HttpRequestImpl implements NetworkApi {
    @Override
    public void get(String path, Map<String, Object> params, ResponseCallback listener) {
        // Every entry point logs its path first, joined with a fixed tag.
        LogFacade.logError(ParamMapBuilder.join("Quill", path));
        // Copy into a fresh map; a null params map sends no parameters.
        WeakHashMap<String, Object> mParams = new WeakHashMap<>();
        if (params != null) mParams.putAll(params);
        RequestBuilder builder = RequestBuilder.builder()
                .url(path)
                .params(mParams)
                .fileName(null)
                .listener(null)
                .callback(listener)
                .body(null)
                .build();
        // This calls send() with no method, unlike get(path, listener), which passes GET. The two
        // get overloads therefore depend on RequestBuilder's default for this one.
        builder.send();
    }

    @Override
    public void post(String path, Map<String, Object> params, ResponseCallback listener) {
        LogFacade.logError(ParamMapBuilder.join("Quill", path));
        WeakHashMap<String, Object> mParams = new WeakHashMap<>();
        if (params != null) mParams.putAll(params);
        RequestBuilder builder = RequestBuilder.builder()
                .url(path)
                .params(mParams)
                .fileName(null)
                .listener(null)
                .callback(listener)
                .body(null)
                .build();
        // POST with the copied params and a null body.
        builder.send(HttpMethod.POST);
    }

    @Override
    public void get(String path, ResponseCallback listener) {
        LogFacade.logError(ParamMapBuilder.join("Quill", path));
        WeakHashMap<String, Object> mParams = new WeakHashMap<>();
        RequestBuilder builder = RequestBuilder.builder()
                .url(path)
                .params(mParams)
                .fileName(null)
                .listener(null)
                .callback(listener)
                .body(null)
                .build();
        // With no parameters the map is empty rather than null, so RequestBuilder always receives
        // a map.
        builder.send(HttpMethod.GET);
    }

    @Override
    public void upload(String path, File file, ResponseCallback listener) {
        LogFacade.logError(ParamMapBuilder.join("Quill", path));
        WeakHashMap<String, Object> mParams = new WeakHashMap<>();
        RequestBuilder builder = RequestBuilder.builder()
                .url(path)
                .params(mParams)
                .fileName(null)
                .listener(null)
                .callback(listener)
                .body(null)
                .file(file)
                .build();
        // UPLOAD selects the multipart route; the File travels through .file(file) while params
        // stays empty.
        builder.send(HttpMethod.UPLOAD);
    }

    @Override
    public void postJson(String path, String json, ResponseCallback listener) {
        LogFacade.logError(ParamMapBuilder.join("Quill", path));
        WeakHashMap<String, Object> mParams = new WeakHashMap<>();
        // The JSON string becomes the body as-is, with a UTF-8 JSON media type, while params stays
        // empty.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);

        RequestBuilder builder = RequestBuilder.builder()
                .url(path)
                .params(mParams)
                .fileName(null)
                .listener(null)
                .callback(listener)
                .body(body)
                .file(null)
                .build();
        // The same no-argument send as get with params; the non-null body is the only field that
        // differs from that call.
        builder.send();
    }

    @Override
    public void download(String url, Map<String, Object> params, TaskCallback listener, IDataCallBack callback, String fileName) {
        LogFacade.logError(ParamMapBuilder.join("Quill", url));
        WeakHashMap<String, Object> mParams = new WeakHashMap<>();
        if (params != null) mParams.putAll(params);
        RequestBuilder requestBuilder = RequestBuilder.builder()
                .url(url)
                .params(mParams)
                .fileName(fileName)
                .listener(listener)
                .callback(callback)
                .body(null)
                .build();
        // The builder is never sent. It only carries url, params, listener, fileName and callback
        // into DownloadRequest, with null directory and extension.
        DownloadRequest request = new DownloadRequest(requestBuilder.url(),
                requestBuilder.params(), requestBuilder.listener(), null, null, requestBuilder.fileName(),
                requestBuilder.callback());
        // The listener must also be a DownloadProgressListener, or this cast throws before any
        // request is made. The same cast is repeated in the download callbacks.
        if (request.listener != null)
            ((DownloadProgressListener) request.listener).showProgress();
        PictureUtils.reset();
        // jsonApi runs on HttpConfig.downloadClient, so the configured interceptors and 60-second
        // limits do not apply. enqueue returns at once, and DownloadCallback continues on the main
        // thread.
        ApiServices.jsonApi.downloadStream(request.url, request.params).enqueue(new DownloadCallback(request));
    }


}
