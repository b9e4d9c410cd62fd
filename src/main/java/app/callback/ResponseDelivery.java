/*
 * Wraps a finished Retrofit call as a Runnable that hands the stored response to the callback, or
 * reports failure if the call was canceled by then.
 */
package app.callback;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ResponseDelivery implements Runnable {
    public final Call call;
    public final Callback callback;
    public final Response response;

    public ResponseDelivery(Call call, Callback callback, Response response) {
        this.call = call;
        this.callback = callback;
        this.response = response;
    }

    @Override
    final public void run() {
        // Cancellation is checked when the task runs, so a cancel after the response arrived still
        // reports an IOException.
        if (this.call.isCanceled()) {
            this.callback.onFailure(this.call, new IOException("Canceled"));
        } else {
            this.callback.onResponse(this.call, this.response);
        }
    }
}
