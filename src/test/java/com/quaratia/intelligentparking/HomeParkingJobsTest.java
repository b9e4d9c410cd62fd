package com.quaratia.intelligentparking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quaratia.intelligentparking.activity.ParkingLotListActivity;

import app.common.PrefsUtil;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.ParkingServer;

/**
 * The Home and Nearby jobs of user 13900000001 (logged in), located in Hangzhou near the data file's lots.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeParkingJobsTest {
    private ParkingServer server;

    @Before
    public void setUp() throws Exception {
        server = ParkingServer.start(0, Paths.get("stubs/server/data.json"));
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        System.setProperty("amap.location", "30.2750,120.1600");
        JsonObject login = call("login/loginByPassword", "{\"userName\":\"13900000001\",\"password\":\"123456\"}").getAsJsonObject("data");
        PrefsUtil.prefs.edit().putString("userId", login.get("userId").getAsString()).putString("userName", "13900000001")
                .putString("accessToken", login.get("accessToken").getAsString()).commit();
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("amap.location");
    }

    private JsonObject call(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/" + path).openConnection(Proxy.NO_PROXY);
        c.setRequestMethod("POST");
        c.setRequestProperty("Content-Type", "application/json");
        String token = PrefsUtil.prefs.getString("accessToken", "");
        if (!token.isEmpty()) c.setRequestProperty("Authorization", token);
        c.setDoOutput(true);
        try (OutputStream o = c.getOutputStream()) { o.write((json == null ? "{}" : json).getBytes(StandardCharsets.UTF_8)); }
        return JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** The lot names of a list laid out tall enough to show all its rows. */
    private static List<String> names(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++)
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.name_view)).getText().toString());
        return names;
    }

    @Test
    public void onStreetLotsListByDistanceAndOtherTabsResort() throws Exception {
        Intent intent = new Intent().putExtra("title", "路内停车").putExtra("type", "0");
        ParkingLotListActivity activity = Robolectric.buildActivity(ParkingLotListActivity.class, intent).setup().get();
        List<Fragment> tabs = activity.fragments;
        RecyclerView byDistance = tabs.get(0).getView().findViewById(R.id.rv_message);
        await(() -> names(byDistance).size() == 3);
        assertEquals(List.of("延安路路边停车", "人民路路边停车", "湖滨路路边停车"), names(byDistance));
        activity.mViewPager.setCurrentItem(1);
        Fragment spaces = tabs.get(1);
        await(() -> spaces.getView() != null && names(spaces.getView().findViewById(R.id.rv_message)).size() == 3);
        assertEquals(List.of("湖滨路路边停车", "人民路路边停车", "延安路路边停车"), names(spaces.getView().findViewById(R.id.rv_message)));
    }
}
