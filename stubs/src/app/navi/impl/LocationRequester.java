// Stand-in for the AMap navigation engine internals that app.navi.impl.NavigationImpl calls, written for local runs and tests under Robolectric.
package app.navi.impl;

/** Starts the engine's location updates for its listener. */
final class LocationRequester {
    LocationClient client;
    NaviLocationListener listener;
    boolean started;
    long interval;

    void startRealLocation(long interval) {
        this.interval = interval;
        if (client == null || !client.running) client = new LocationClient();
        started = true;
    }
}
