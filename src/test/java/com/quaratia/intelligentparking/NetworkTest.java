package com.quaratia.intelligentparking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;


import com.quaratia.intelligentparking.activity.login.LoginActivity;
import com.quaratia.intelligentparking.bean.LoginBean;
import com.quaratia.intelligentparking.bean.ParkingLocationBean;

import app.common.PrefsUtil;
import app.contract.LoginView;
import app.contract.ParkingLocationView;
import app.net.api.LoginApiImpl;
import app.net.api.ParkingApiImpl;
import app.presenter.LoginCallback;
import app.presenter.LoginPresenter;
import app.presenter.ParkingLocationPresenter;
import app.util.ParamMapBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import server.ParkingServer;

/**
 * Presenters through the app's requester to the stand-in server: the answer's data reaches the view as beans, and a
 * 401 answer (session dropped) opens the login screen instead.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {
    private final List<Object[]> shown = new ArrayList<>();

    /** A view that records the calls with data ("show*", "onError", "showMessage"), each as {name, argument}. */
    private <V> V view(Class<V> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, a) -> {
            if (a != null) shown.add(new Object[]{m.getName(), a[a.length - 1]});
            return null;
        }));
    }

    private Object[] await() throws InterruptedException {
        for (int i = 0; i < 100 && shown.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return shown.isEmpty() ? null : shown.remove(0);
    }

    @Test
    public void answersArriveAsBeansAndAnExpiredSessionOpensLogin() throws Exception {
        ParkingServer server = ParkingServer.start(0, Paths.get("stubs/server/data.json"));
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        try {
            LoginPresenter login = new LoginPresenter();
            login.model = new LoginApiImpl();
            login.view = view(LoginView.class);
            Map<String, Object> account = ParamMapBuilder.of("userName", "13900000001");
            account.put("password", "123456");
            login.model.login("http://203.0.113.10:8091/login/loginByPassword", account, new LoginCallback(login));
            Object[] call = await();
            assertEquals("showLogin", call[0]);
            LoginBean user = (LoginBean) call[1];
            assertEquals("1001", user.getUserId());
            PrefsUtil.putString("accessToken", user.getAccessToken());

            ParkingLocationPresenter parking = new ParkingLocationPresenter();
            parking.model = new ParkingApiImpl();
            parking.view = view(ParkingLocationView.class);
            parking.queryCars("http://203.0.113.10:8091/parkingLot/getList", null);
            call = await();
            assertEquals("showParkingLocations", call[0]);
            assertTrue(((List<?>) call[1]).get(0) instanceof ParkingLocationBean);

            server.dropTokens();
            parking.queryCars("http://203.0.113.10:8091/parkingLot/getList", null);
            Intent next = null;
            for (int i = 0; i < 100 && next == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            assertNotNull("a 401 answer opens the login screen", next);
            assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
            assertTrue("neither success nor failure reaches the view", shown.isEmpty());
        } finally {
            server.stop();
        }
    }
}
