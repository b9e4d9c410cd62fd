package com.quaratia.intelligentparking;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.nio.file.Paths;

import org.junit.rules.ExternalResource;

import server.ParkingServer;

/**
 * Starts the server stand-in on a free port and points the JVM proxy setting at it; stops it after.
 */
public class ServerRule extends ExternalResource {
    public ParkingServer server;

    @Override
    protected void before() {
        server = ParkingServer.start(0, Paths.get("stubs/server/data.json"));
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        System.out.println("ParkingServer listening on port " + server.port());
    }

    @Override
    protected void after() {
        // runs what the last click posted (ButterKnife re-enables clicks that way) before the looper is reset
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }
}
