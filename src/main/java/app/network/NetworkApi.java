package app.network;

import com.quaratia.core.network.callback.IDataCallBack;

import app.network.callback.ResponseCallback;
import app.network.http.callback.TaskCallback;

import java.io.File;
import java.util.Map;

/**
 * Asynchronous HTTP calls. Results arrive only through the callback. download uses the lower-level
 * task callback and a file name.
 */
public interface NetworkApi {
    void get(String url, Map<String, Object> params, ResponseCallback callback);

    void post(String url, Map<String, Object> params, ResponseCallback callback);

    void get(String url, ResponseCallback callback);

    void upload(String url, File file, ResponseCallback callback);

    void postJson(String url, String json, ResponseCallback callback);

    void download(String url, Map<String, Object> params, TaskCallback listener, IDataCallBack callback, String fileName);
}
