/*
 * Lets each event class decide how it reaches a given listener.
 */
package app;

/**
 * Something that happened, which knows how to tell a listener of it.
 */
public interface Event {
    void deliver(Object listener);
}
