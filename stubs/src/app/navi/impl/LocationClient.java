// Stand-in for the AMap navigation engine internals that app.navi.impl.NavigationImpl calls, written for local runs and tests under Robolectric.
package app.navi.impl;

/** The engine's own location client. */
final class LocationClient {
    boolean running = true;

    void stop() {
        running = false;
    }
}
