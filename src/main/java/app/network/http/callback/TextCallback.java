/*
 * Turns a Retrofit Call<String> outcome into IDataCallBack calls. A 2xx response passes its body
 * to onNetSuccess, and an HTTP error passes the code and message to onNetFailure. A transport
 * failure reports a fixed message and also dismisses the progress listener. Either callback may be
 * null.
 */
package app.network.http.callback;

import android.os.Handler;

import com.quaratia.core.network.callback.IDataCallBack;

import app.common.AppContext;

import app.model.ConfigKey;

import app.update.DownloadProgressListener;

import app.widget.log.LogFacade;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TextCallback implements Callback<String> {

    public final IDataCallBack callback;
    public final TaskCallback listener;
    private static final Handler HANDLER = AppContext.get(ConfigKey.HANDLER);

    public TextCallback(TaskCallback listener, IDataCallBack callback) {
        this.listener = listener;
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<String> call, Response<String> response) {
        // Any 2xx status counts as success, so a null body can also reach onNetSuccess.
        if (response.isSuccessful()) {
            if (call.isExecuted()) {
                if (callback != null) {
                    LogFacade.logError("返回数据："+response.body());
                    callback.onNetSuccess(response.body());
                }
            }
        } else {
            if (callback != null) {
                // Code and message are joined with no separator, so 404 and "Not Found" give
                // "404Not Found".
                callback.onNetFailure(response.code() + response.message());
            }
        }
    }

    @Override
    public void onFailure(Call<String> call, Throwable throwable) {
        if (callback != null) {
            LogFacade.logError(throwable.getMessage());
            callback.onNetFailure("请求失败");
        }
        // Only this failure path dismisses progress; onResponse leaves the listener open.
        if (listener != null) {
            DownloadProgressListener progressListener = (DownloadProgressListener) listener;
            progressListener.dismissProgress();
        }
    }
}
