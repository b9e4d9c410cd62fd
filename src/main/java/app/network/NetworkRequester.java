/*
 * Wraps another NetworkApi held in delegate and forwards each call to it unchanged. Every
 * callback-based call first rejects a null ResponseCallback with NullPointerException, so no
 * request starts without a receiver. download has no such check and passes its listener and
 * callback straight through. Holder gives one shared instance, built on first use.
 */
package app.network;

import com.quaratia.core.network.callback.IDataCallBack;

import app.network.callback.ResponseCallback;
import app.network.http.callback.TaskCallback;

import java.io.File;
import java.util.Map;
import java.util.Objects;

public class NetworkRequester implements NetworkApi {
    /**
     * Public and mutable; every forwarded call dereferences it, so it must be assigned before any
     * request is made.
     */
    public NetworkApi delegate;

    public NetworkRequester(RequesterConfig config) {
    }

    /**
     * Created on first access to Holder through JVM class initialisation, with a null config.
     */
    public static class Holder { public static NetworkRequester INSTANCE = new NetworkRequester(null); }

    /**
     * Runs before delegate is touched, so a null callback fails here rather than inside the
     * delegate.
     */
    public final void requireCallback(ResponseCallback callback) { Objects.requireNonNull(callback); }

    @Override
    public void get(String url, Map<String, Object> params, ResponseCallback callback) {
        requireCallback(callback); delegate.get(url, params, callback);
    }

    @Override
    public void post(String url, Map<String, Object> params, ResponseCallback callback) {
        requireCallback(callback); delegate.post(url, params, callback);
    }

    @Override
    public void get(String url, ResponseCallback callback) {
        requireCallback(callback); delegate.get(url, callback);
    }

    @Override
    public void upload(String url, File file, ResponseCallback callback) {
        requireCallback(callback); delegate.upload(url, file, callback);
    }

    @Override
    public void postJson(String url, String json, ResponseCallback callback) {
        requireCallback(callback); delegate.postJson(url, json, callback);
    }

    @Override
    public void download(String url, Map<String, Object> params, TaskCallback listener, IDataCallBack callback, String fileName) {
        delegate.download(url, params, listener, callback, fileName);
    }
}
