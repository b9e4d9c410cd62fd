/*
 * Process-wide bus keyed by tag strings. Subscribers are kept per tag in the order they joined.
 * post hands the event to each subscriber of its tag in that order, on the caller's thread, before
 * returning.
 */
package event.bus.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Tagged event bus: post hands the event to every subscriber of its tag.
 */
public final class MessageBus {
    private static final MessageBus DEFAULT = new MessageBus();
    public final Map<String, List<Consumer<Object>>> subscribers = new HashMap<>();

    public static MessageBus getDefault() {
        return DEFAULT;
    }

    public void subscribe(String tag, Consumer<Object> subscriber) {
        // Nothing prevents duplicates, so a consumer added twice is called twice per post.
        subscribers.computeIfAbsent(tag, t -> new ArrayList<>()).add(subscriber);
    }

    public void unsubscribe(String tag, Consumer<Object> subscriber) {
        List<Consumer<Object>> list = subscribers.get(tag);
        if (list != null) {
            // List.remove drops only the first equal entry, and an emptied list stays in the map.
            list.remove(subscriber);
        }
    }

    public void post(Object event, String tag) {
        List<Consumer<Object>> list = subscribers.get(tag);
        // Looping over a copy lets a subscriber subscribe or unsubscribe during post without a
        // ConcurrentModificationException, and such changes take effect from the next post. An
        // unknown tag gives an empty loop.
        for (Consumer<Object> subscriber : list == null ? new ArrayList<Consumer<Object>>() : new ArrayList<>(list)) {
            subscriber.accept(event);
        }
    }
}
