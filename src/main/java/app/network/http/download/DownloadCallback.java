/*
 * Receives the streamed download response. A successful body goes to FileDownloadTask on
 * AsyncTask's thread pool, which writes the file and reports the result. HTTP errors and transport
 * failures instead report to the IDataCallBack and dismiss progress here.
 */
package app.network.http.download;

import android.os.AsyncTask;

import app.update.DownloadProgressListener;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DownloadCallback implements Callback<ResponseBody> {

    public final DownloadRequest request;

    public DownloadCallback(DownloadRequest request) {
        this.request = request;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (response.isSuccessful()) {
            final ResponseBody body = response.body();
            final FileDownloadTask task = new FileDownloadTask(request.listener, request.callback);
            // The arguments are {directory, name, body, fileName}. A null directory and name mean
            // the default folder and, when fileName is null, a name that is only a time stamp. The
            // body is read on the pool thread, which works because @Streaming left it unread.
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, null, null, body, request.fileName);
            if (task.isCancelled()) {
                if (request.listener != null) {
                    ((DownloadProgressListener) request.listener).dismissProgress();
                }
            }
        } else {
            if (request.callback != null) {
                // Same unseparated format as TextCallback, so 500 and "Internal Server Error" give
                // "500Internal Server Error".
                request.callback.onNetFailure(response.code() + response.message());
            }
            if (request.listener != null)
                ((DownloadProgressListener) request.listener).dismissProgress();
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable throwable) {
        if (request.callback != null)
            request.callback.onNetFailure("失败");
        if (request.listener != null)
            ((DownloadProgressListener) request.listener).dismissProgress();
    }
}
