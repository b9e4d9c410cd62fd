/*
 * One callback for all app-wide events, named by the event string.
 */
package app.common.netstate;

/**
 * A screen that hears the app-wide events: network state, payment and invoice results.
 */
public interface NetStateListener {
    void onEvent(String data, String event);
}
