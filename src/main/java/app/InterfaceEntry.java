/*
 * An immutable pair of an interface type and an event name, both set once in the constructor.
 */
package app;

/**
 * An interface found on an event class, with the name of the event it was found for.
 */
public class InterfaceEntry {
    public final Class<?> type;
    public final String eventName;

    public InterfaceEntry(Class<?> type, String eventName) {
        this.type = type;
        this.eventName = eventName;
    }
}
