package app.callback;

import java.io.IOException;

import retrofit2.Callback;
import retrofit2.DefaultCallAdapterFactory$ExecutorCallbackCall$1;
import retrofit2.Response;

public final class ResponseDelivery implements Runnable {
    public final DefaultCallAdapterFactory$ExecutorCallbackCall$1 call;
    public final Callback callback;
    public final Response response;

    public ResponseDelivery(DefaultCallAdapterFactory$ExecutorCallbackCall$1 call, Callback callback, Response response) {
        this.call = call;
        this.callback = callback;
        this.response = response;
    }

    @Override
    final public void run() {
        // Cancellation is checked at delivery time, so a call cancelled after its response arrived
        // still gets onFailure with an IOException instead of the response.
        if (this.call.this$0.delegate.isCanceled()) {
            this.callback.onFailure(this.call.this$0, new IOException("Canceled"));
        } else {
            this.callback.onResponse(this.call.this$0, this.response);
        }
    }
}
