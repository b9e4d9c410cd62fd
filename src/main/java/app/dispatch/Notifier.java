/*
 * Shared contract for delivering an event to a listener object.
 */
package app.dispatch;

import app.Event;

public interface Notifier {
    void notify(Event event, Object listener);
}
