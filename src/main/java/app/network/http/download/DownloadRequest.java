package app.network.http.download;

import com.quaratia.core.network.callback.IDataCallBack;

import app.network.http.callback.TaskCallback;

import java.util.Map;

/**
 * Immutable snapshot of one download, built in HttpRequestImpl.download and read by
 * DownloadCallback; a null fileName asks for a generated name.
 */
public final class DownloadRequest {
    public final String url;
    public final Map<String, Object> params;
    public final TaskCallback listener;
    public final String fileName;
    public final IDataCallBack callback;

    // downloadDir and extension are accepted but not kept
    public DownloadRequest(String url, Map<String, Object> params, TaskCallback listener, String downloadDir, String extension, String fileName, IDataCallBack callback) {
        this.url = url;
        this.params = params;
        this.listener = listener;
        this.fileName = fileName;
        this.callback = callback;
    }

}
