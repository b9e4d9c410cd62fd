/*
 * Wraps each test in a ParkingServer started from stubs/server/data.json on a free port. The JVM
 * proxy properties point at that server, so the app's requests reach it without changing their
 * URLs. after undoes this and clears what would otherwise leak into the next test: posted
 * main-looper work, pooled connections, bus subscribers and the proxy settings. call talks to the
 * server directly with the token stored in prefs, and login and newUser build on it to set up
 * sessions the screens then use. The static helpers drive Robolectric screens: waitFor idles the
 * main looper and polls, and the rest click, read views, lay out lists and catch started intents.
 */
package com.quaratia.intelligentparking;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.PrefsUtil;
import app.network.http.HttpConfig;

import com.contrarywind.view.WheelView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.robolectric.shadows.ShadowToast;

import server.ParkingServer;

/**
 * Starts the server stand-in on a free port and points the JVM proxy setting at its proxy; stops it after.
 * It also asks the stand-in directly, for a test's setup and its checks of what the server holds,
 * and holds the small screen helpers the job tests share.
 */
public class ServerRule extends ExternalResource {
    /**
     * Set in before, and used by tests for server-only operations such as dropTokens.
     */
    public ParkingServer server;

    @Override
    protected void before() {
        // Port 0 asks for any free port. port() and proxyPort() report the ports actually chosen.
        server = ParkingServer.start(0, Paths.get("stubs/server/data.json"));
        // https requests are tunnelled to the stand-in; plain http ones reach its proxy too, which refuses them
        for (String scheme : new String[]{"http", "https"}) {
            System.setProperty(scheme + ".proxyHost", "127.0.0.1");
            System.setProperty(scheme + ".proxyPort", String.valueOf(server.proxyPort()));
        }
        System.out.println("ParkingServer listening on port " + server.port());
        // PrefsUtil keeps the preferences it first opened for the whole run: each test starts with none
        PrefsUtil.prefs.edit().clear().commit();
    }

    @Override
    protected void after() {
        // runs what the last click posted (ButterKnife re-enables clicks that way) before the looper is reset
        shadowOf(Looper.getMainLooper()).idle();
        // Stopped only after the looper has run, so answers to work posted by the last click are
        // not left pending.
        server.stop();
        // the app's clients would reuse a kept-alive connection to this port in the next test
        HttpConfig.client.connectionPool().evictAll();
        HttpConfig.downloadClient.connectionPool().evictAll();
        // screens a test leaves open are never destroyed: their bus subscriptions must not reach the next test
        event.bus.core.MessageBus.getDefault().subscribers.clear();
        for (String scheme : new String[]{"http", "https"}) {
            System.clearProperty(scheme + ".proxyHost");
            System.clearProperty(scheme + ".proxyPort");
        }
    }

    /** A request as the logged-in user (the token in prefs): JSON POST when a body is given, else GET; the whole answer. */
    public JsonObject call(String path, String json) {
        try {
            // Connects straight to the server port with NO_PROXY, so these direct checks skip the
            // proxy that the app's traffic goes through.
            HttpURLConnection c = (HttpURLConnection) new URL("https://127.0.0.1:" + server.port() + "/" + path).openConnection(Proxy.NO_PROXY);
            String token = PrefsUtil.getString("accessToken");
            // With no token in prefs, as before login, the request is sent without an
            // Authorization header.
            if (token != null && !token.isEmpty()) c.setRequestProperty("Authorization", token);
            if (json != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(json.getBytes(StandardCharsets.UTF_8));
                }
            }
            try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(in).getAsJsonObject();
            }
        } catch (Exception e) {
            // Any failure fails the test as an assertion, including an error status, on which
            // getInputStream throws.
            throw new AssertionError(e);
        }
    }

    /** A login; on success the session goes into the prefs as the login screen keeps it. The whole answer. */
    public JsonObject login(String user, String password) {
        // The JSON body is built by concatenation, so the user and password must not contain
        // quotes or backslashes.
        JsonObject answer = call("login/loginByPassword", "{\"userName\":\"" + user + "\",\"password\":\"" + password + "\"}");
        // Only code 200 stores the session. A refused login leaves the prefs unchanged and hands
        // the answer back for inspection.
        if (answer.get("code").getAsInt() == 200) {
            JsonObject d = answer.getAsJsonObject("data");
            PrefsUtil.putString("userId", d.get("userId").getAsString());
            PrefsUtil.putString("userName", d.get("userName").getAsString());
            PrefsUtil.putString("accessToken", d.get("accessToken").getAsString());
        }
        return answer;
    }

    /** A new account (password secret1), registered with the SMS code the stand-in sent, and logged in; its phone. */
    public String newUser() {
        // The last eight digits of nanoTime, zero-padded, follow the 139 prefix. For example, a
        // remainder of 345 gives 13900000345.
        String phone = "139" + String.format("%08d", System.nanoTime() % 100000000L);
        call("sms/sendRegister/" + phone, "{}");
        // Registration needs the code the server recorded for this phone, so the send call above
        // must come first.
        call("register/registerByPhone", "{\"phone\":\"" + phone + "\",\"password\":\"secret1\",\"code\":\"" + server.lastSmsCode(phone) + "\"}");
        login(phone, "secret1");
        return phone;
    }

    /** Runs the main looper (where the app's answers arrive) until the condition holds, five seconds at most; asks it once a turn. */
    public static void waitFor(BooleanSupplier condition) {
        // 100 turns, each sleeping at most 50 ms, give the five-second bound. The condition is
        // checked after each idle, so one that already holds returns after a single idle with no
        // sleep.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // The latest toast goes into the failure message to show what the app last reported.
        throw new AssertionError("timed out; latest toast: " + ShadowToast.getTextOfLatestToast());
    }

    /** A click, then the main looper runs (ButterKnife's debounce takes the next click only after that). */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The row of a list laid out on a phone-sized screen. */
    public static View row(RecyclerView list, int position) {
        // Measuring and laying out at 1080 by 1920 makes the RecyclerView bind the rows that fit.
        // A position beyond that area has no holder and fails the assertNotNull.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull(holder);
        return holder.itemView;
    }

    /** The next activity the given one starts, once it has started it. */
    public static Intent awaitStarted(Activity a) {
        Intent[] next = new Intent[1];
        // Each started intent is taken only once, so a later call waits for the next one.
        waitFor(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Opens the picker behind a field, turns its wheel to a row and confirms. */
    public static void pick(Activity a, int field, int index) {
        // tap idles the looper after the click, so the picker's posted work runs and the debounce
        // is reset.
        tap(a.findViewById(field));
        View content = a.findViewById(android.R.id.content);
        // The picker's confirm view is found by its tag "submit". Waiting covers a picker that
        // appears only after posted work has run.
        waitFor(() -> content.findViewWithTag("submit") != null);
        // The first WheelView found depth first is turned, so in a picker with several wheels only
        // the first one moves.
        wheel(content).setCurrentItem(index);
        content.findViewWithTag("submit").performClick();
    }

    private static WheelView wheel(View v) {
        if (v instanceof WheelView) return (WheelView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WheelView w = wheel(((ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        return null;
    }
}
