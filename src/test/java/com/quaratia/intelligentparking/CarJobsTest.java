package com.quaratia.intelligentparking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;


import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quaratia.intelligentparking.activity.me.BlueTitleActivity;
import com.quaratia.intelligentparking.fragment.me.card.AddCardFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.Random;

import app.common.PrefsUtil;
import server.ParkingServer;

/**
 * The car jobs and the bank-card screen, as a freshly registered, logged-in user does them.
 */
@RunWith(RobolectricTestRunner.class)
public class CarJobsTest {
    private ParkingServer server;
    private String token;

    @Before
    public void logIn() throws Exception {
        server = ParkingServer.start(0, Paths.get("stubs/server/data.json"));
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        String phone = "139" + (10000000 + new Random().nextInt(89999999));
        call("sms/sendRegister/" + phone, "{}");
        call("register/registerByPhone", "{\"phone\":\"" + phone + "\",\"password\":\"secret1\",\"code\":\""
                + server.lastSmsCode(phone) + "\"}");
        JsonObject login = call("login/loginByPassword", "{\"userName\":\"" + phone + "\",\"password\":\"secret1\"}")
                .getAsJsonObject();
        token = login.get("accessToken").getAsString();
        PrefsUtil.putString("userId", login.get("userId").getAsString());
        PrefsUtil.putString("userName", phone);
        PrefsUtil.putString("accessToken", token);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void bankCardNumberIsGroupedInFours() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BlueTitleActivity.class);
        intent.putExtra("title", "我的银行卡");
        intent.putExtra("fragmentString", AddCardFragment.class.getName());
        BlueTitleActivity screen = Robolectric.buildActivity(BlueTitleActivity.class, intent).setup().get();
        EditText number = screen.findViewById(R.id.et_card_number);
        for (char c : "6222020212345678".toCharArray()) number.append(String.valueOf(c));
        assertEquals("6222 0202 1234 5678", number.getText().toString());
    }

    // ---- the server ----

    private JsonElement call(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        if (token != null) c.setRequestProperty("Authorization", token);
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        JsonObject answer;
        try (InputStream in = c.getInputStream()) {
            answer = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
        assertEquals(answer.toString(), 200, answer.get("code").getAsInt());
        return answer.get("data");
    }
}
