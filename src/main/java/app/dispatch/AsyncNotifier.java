/*
 * Moves listener notification onto one background thread. The constructor starts a HandlerThread
 * whose start binds a Handler to its looper. Then notify posts each event to that handler, where a
 * SyncNotifier delivers it in posting order.
 */
package app.dispatch;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.Objects;

import app.Event;

public class AsyncNotifier implements Notifier {

    public NotifierThread thread;
    public Notifier notifier = new SyncNotifier();

    public AsyncNotifier() {
        thread = new NotifierThread(AsyncNotifier.class.getSimpleName());
        thread.start();
    }

    @Override
    public void notify(final Event event, final Object listener) {
        NotifierThread notifierThread = thread;
        Runnable task = new Runnable() {
            @Override
            public void run() {
                notifier.notify(event, listener);
            }
        };
        Handler handler = notifierThread.handler;
        // Fails with NullPointerException if start never ran, since the handler is only assigned
        // there.
        Objects.requireNonNull(handler, "mAsyncHandler == null, please call start() first.");
        handler.post(task);
    }

    public class NotifierThread extends HandlerThread {
        public Handler handler;

        public NotifierThread(String name) {
            super(name);
        }

        // The handler can only be created once the thread's looper exists
        @Override
        public synchronized void start() {
            super.start();
            handler = new Handler(getLooper());
        }
    }
}
