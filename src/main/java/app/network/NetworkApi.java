package app.network;

import com.quaratia.core.network.callback.IDataCallBack;

import app.network.callback.ResponseCallback;
import app.network.http.callback.TaskCallback;

import java.io.File;
import java.util.Map;

/**
 * Asynchronous HTTP calls. Results arrive only through the callback. request uses the lower-level
 * task callback and a tag.
 */
public interface NetworkApi {
    void get(String url, Map<String, Object> params, ResponseCallback callback);

    void post(String url, Map<String, Object> params, ResponseCallback callback);

    void delete(String url, ResponseCallback callback);

    void upload(String url, File file, ResponseCallback callback);

    void download(String url, String savePath, ResponseCallback callback);

    void request(String url, Map<String, Object> params, TaskCallback connectTask, IDataCallBack iTv, String tag);
}
