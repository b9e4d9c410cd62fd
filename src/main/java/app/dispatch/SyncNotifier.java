/*
 * Delivers an event straight to the listener on the caller's thread, with no queueing.
 */
package app.dispatch;

import app.Event;

/**
 * Delivers an event to its listener at once, on the calling thread.
 */
public class SyncNotifier implements Notifier {
    @Override
    public void notify(Event event, Object listener) {
        event.deliver(listener);
    }
}
