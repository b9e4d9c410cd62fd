/*
 * Exercises the app's background work inside Robolectric against the server that the rule
 * provides. The work covered is an update check hosted on a plain AppCompatActivity, the update
 * download that ends in an install intent, and push payloads turned into notifications. Before
 * each test, setUp grants storage and install permissions and builds a fresh activity. check()
 * then starts an update check and returns the AlertDialog it shows. The download test calls
 * check() twice more behind a local socket acting as an HTTPS proxy, to show that failed downloads
 * close the progress dialog without starting any activity.
 */
package com.quaratia.intelligentparking;

import static com.quaratia.intelligentparking.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.igexin.sdk.PushManager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

import app.network.http.HttpConfig;
import app.update.UpdateCheckHolder;

import server.ParkingServer;

/**
 * The background jobs: the update check as MainActivity starts it (MainActivity itself waits for its
 * tabs to compile, so a plain activity hosts the same call), its download and install, and a push payload shown as a notification.
 */
@RunWith(RobolectricTestRunner.class)
public class BackgroundJobsTest {
    /**
     * Supplies each test's server; the tests reach it through rule.server to publish the version
     * the check will see.
     */
    @Rule
    public ServerRule rule = new ServerRule();
    /**
     * Hosts the update check and records the activities it starts; rebuilt before every test.
     */
    private AppCompatActivity activity;

    @Before
    public void setUp() {
        // Granted up front, before any test triggers the download into external storage and the
        // install intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.REQUEST_INSTALL_PACKAGES");
        // setup() takes the activity through create, start and resume so it can host dialogs.
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /**
     * The dialog can appear only after the check has its answer, so it is awaited instead of being
     * read right after check().
     */
    private AlertDialog check() {
        new UpdateCheckHolder(activity).check();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void newerVersionShowsDialogThenDownloadsAndInstallsThroughFileProvider() throws Exception {
        AlertDialog dialog = check();
        String text = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        // The release notes must show as numbered lines with the markup stripped, so a raw "<p>"
        // left in the text fails the test.
        assertTrue(text, text.contains("1. 新增月卡续费") && text.contains("2. 修复已知问题") && !text.contains("<p>"));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The install intent starts only once the download has ended, so waiting for it waits for
        // the whole download.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Dialog progress = ShadowDialog.getLatestDialog();
        // The progress dialog is already dismissed but is still the latest dialog, and its bar was
        // left at 100.
        assertFalse(progress.isShowing());
        assertEquals(100, findProgressBar(progress.getWindow().getDecorView()).getProgress());
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The install is handed a content URI from the app's FileProvider authority, not a file
        // URI.
        assertEquals("content", install.getData().getScheme());
        assertEquals("com.quaratia.intelligentparking.fileProvider", install.getData().getAuthority());
        // All 22 bytes the server sent end up in down_loads/parking.apk under external storage.
        assertEquals(22, new File(Environment.getExternalStorageDirectory(), "down_loads/parking.apk").length());

        // once more through a proxy that drops the connection after 2 of the 22 bytes, then before any answer: nothing to install
        downloadThroughProxyAnswering("HTTP/1.1 200 OK\r\nContent-Length: 22\r\n\r\nPK");
        downloadThroughProxyAnswering("");
    }

    /** Update download through a proxy that answers the request with the given text and drops the connection; the progress goes, nothing installs. */
    private void downloadThroughProxyAnswering(String answer) throws Exception {
        // Each call gets a new dialog, whose positive button starts a download through the proxy
        // set up below.
        AlertDialog dialog = check();
        // The proxy end of the tunnel uses the same TLS context as the test server, so the
        // client's handshake goes through as it does against the server.
        SSLContext tls = ParkingServer.tls();
        // Port 0 picks a free port, with a backlog of 1 on loopback only; the socket closes when
        // this try ends, after the wait below.
        try (ServerSocket cut = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            new Thread(() -> {
                // Takes exactly one connection; closing raw when this block ends is the dropped
                // connection the test is about.
                try (Socket raw = cut.accept()) {
                    // the CONNECT, answered, then the request inside the TLS tunnel, answered with the given text
                    for (BufferedReader in = new BufferedReader(new InputStreamReader(raw.getInputStream())); !in.readLine().isEmpty(); ) { }
                    raw.getOutputStream().write("HTTP/1.1 200 OK\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                    // Wraps the already-connected socket in server-side TLS; autoClose false
                    // leaves closing to the try-with-resources on raw.
                    SSLSocket s = (SSLSocket) tls.getSocketFactory().createSocket(raw, null, raw.getPort(), false);
                    s.setUseClientMode(false);
                    for (BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream())); !in.readLine().isEmpty(); ) { }
                    // The partial answer promises 22 bytes but only "PK" follows, so the client
                    // sees a short body; the empty answer gives it no status line at all.
                    s.getOutputStream().write(answer.getBytes(StandardCharsets.US_ASCII));
                    s.getOutputStream().flush();
                } catch (IOException ignored) { }
            }).start();
            // Only the proxy port is set here, and the system property stays set after this method
            // returns.
            System.setProperty("https.proxyPort", String.valueOf(cut.getLocalPort()));
            // Clearing pooled connections makes the next request open a new connection through the
            // proxy instead of reusing one from the earlier download.
            HttpConfig.downloadClient.connectionPool().evictAll();
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // Read right after the click, which relies on the click showing the progress dialog at
            // once.
            Dialog progress = ShadowDialog.getLatestDialog();
            waitFor(() -> !progress.isShowing());
        }
        // After the failed download, no install activity was started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void forcedUpdateCannotBeDismissed() {
        // Published with "1" as its second argument, version 3 is expected here to be a forced
        // update.
        rule.server.publishUpdate(3, "1");
        AlertDialog dialog = check();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        dialog.onBackPressed();
        // The looper is idled so that any dismissal posted by the button or by back has run before
        // isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());
        assertEquals("这次需要更改，请点击更新", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noNewerVersionShowsNothing() {
        // Version 2 with "0" is expected not to be newer, so the check should show nothing.
        rule.server.publishUpdate(2, "0");
        new UpdateCheckHolder(activity).check();
        // With nothing to wait for, the test polls 20 times at 50 ms, about one second, so the
        // check has time to answer before the test asserts that no dialog appeared.
        for (int i = 0; i < 20; i++) {
            sleepIdle();
        }
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void pushedMessageShowsOneNotificationAndANonJsonPayloadNone() {
        Context app = RuntimeEnvironment.getApplication();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // deliver accepts a payload that is not JSON but shows no notification for it.
        assertTrue(PushManager.getInstance().deliver(app, "欠费提醒".getBytes(StandardCharsets.UTF_8)));
        assertTrue(shadowOf(nm).getAllNotifications().isEmpty());
        // A JSON payload with title and content becomes exactly one notification, carrying them as
        // its title and text.
        byte[] payload = "{\"title\":\"欠费提醒\",\"content\":\"您的车辆京A12345有一笔停车费未缴纳\"}".getBytes(StandardCharsets.UTF_8);
        assertTrue(PushManager.getInstance().deliver(app, payload));
        assertEquals(1, shadowOf(nm).getAllNotifications().size());
        Notification shown = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("欠费提醒", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("您的车辆京A12345有一笔停车费未缴纳", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    /**
     * Searches the view tree depth first and returns the first ProgressBar, or null when there is
     * none.
     */
    private static ProgressBar findProgressBar(View view) {
        if (view instanceof ProgressBar) return (ProgressBar) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ProgressBar found = findProgressBar(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Gives background work 50 ms, then runs whatever it posted to the main looper; an
     * interruption is rethrown unchecked.
     */
    private static void sleepIdle() {
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

}
