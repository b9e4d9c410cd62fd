/*
 * Runs each notification on the Android main thread by posting a task that calls a SyncNotifier
 * there. notify returns before the listener runs.
 */
package app.dispatch;

import android.os.Handler;
import android.os.Looper;

import app.Event;

public class MainThreadNotifier implements Notifier {

    public Handler mainHandler = new Handler(Looper.getMainLooper());

    public SyncNotifier delegate = new SyncNotifier();

    @Override
    public void notify(final Event event, final Object listener) {

        Runnable r = new Runnable() {
            @Override
            public void run() {
                delegate.notify(event, listener);
            }
        };

        mainHandler.post(r);
    }
}
