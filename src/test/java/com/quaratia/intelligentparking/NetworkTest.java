/*
 * Drives the login and parking-lot presenters against the ParkingServer that ServerRule starts,
 * catching what they hand their views through a recording proxy. The bean from the login answer
 * supplies the token that goes into the prefs, so the parking query that follows is sent as that
 * user. After the server drops its tokens, the same query must open the login screen and must
 * leave nothing recorded. Calls are kept in arrival order and await takes the oldest, so each
 * await matches the one presenter call made just before it.
 */
package com.quaratia.intelligentparking;

import static com.quaratia.intelligentparking.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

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

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Presenters through the app's requester to the stand-in server: the answer's data reaches the view as beans, and a
 * 401 answer (session dropped) opens the login screen instead.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {
    @Rule
    public ServerRule rule = new ServerRule();
    /**
     * Filled by the proxy handler and drained by await. The final assertion relies on nothing
     * being added after the second parking query.
     */
    private final List<Object[]> shown = new ArrayList<>();

    /** A view that records the calls with data ("show*", "onError", "showMessage"), each as {name, argument}. */
    private <V> V view(Class<V> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, a) -> {
            // Calls without arguments are skipped, and only the last argument is kept, so
            // showLogin(bean) is stored as {"showLogin", bean}. Every method of the proxied
            // interface answers null.
            if (a != null) shown.add(new Object[]{m.getName(), a[a.length - 1]});
            return null;
        }));
    }

    private Object[] await() {
        // Runs the main looper until the presenter's answer has been recorded, failing after
        // waitFor's time limit.
        waitFor(() -> !shown.isEmpty());
        return shown.remove(0);
    }

    @Test
    public void answersArriveAsBeansAndAnExpiredSessionOpensLogin() throws Exception {
        LoginPresenter login = new LoginPresenter();
        login.model = new LoginApiImpl();
        login.view = view(LoginView.class);
        Map<String, Object> account = ParamMapBuilder.of("userName", "13900000001");
        account.put("password", "123456");
        login.model.login("https://203.0.113.10:8091/login/loginByPassword", account, new LoginCallback(login));
        Object[] call = await();
        assertEquals("showLogin", call[0]);
        LoginBean user = (LoginBean) call[1];
        assertEquals("1001", user.getUserId());
        // Later requests take the session from this pref key, so the parking query below is made
        // as the user who just logged in.
        PrefsUtil.putString("accessToken", user.getAccessToken());

        ParkingLocationPresenter parking = new ParkingLocationPresenter();
        parking.model = new ParkingApiImpl();
        parking.view = view(ParkingLocationView.class);
        parking.queryParkingLots("https://203.0.113.10:8091/parkingLot/getList", null);
        call = await();
        assertEquals("showParkingLocations", call[0]);
        assertTrue(((List<?>) call[1]).get(0) instanceof ParkingLocationBean);

        // Invalidates the session on the server side, so the repeated query below gets the
        // expired-session answer.
        rule.server.dropTokens();
        parking.queryParkingLots("https://203.0.113.10:8091/parkingLot/getList", null);
        Intent[] next = new Intent[1];
        // The one-element array carries the found intent out of the lambda, which can only capture
        // effectively final locals.
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue("neither success nor failure reaches the view", shown.isEmpty());
    }
}
