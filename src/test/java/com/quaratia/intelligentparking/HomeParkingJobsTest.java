/*
 * Robolectric tests that drive the home, nearby-map, parking-lot list, map-home and reservation
 * screens against the server that ServerRule runs, with one account logged in before each test.
 * The map's location is fed through the "amap.location" system property, which setUp gives a
 * default and tests may override before building a screen; tearDown clears it so no value outlives
 * the test. Answers arrive asynchronously, so each step polls with waitFor before asserting.
 * Helpers lay out lists to read row texts, tap a map marker with synthetic touches, rebuild a
 * fragment's view, and walk the reservation flow up to the payment page.
 */
package com.quaratia.intelligentparking;

import static com.quaratia.intelligentparking.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.amap.api.navi.AmapRouteActivity;
import com.quaratia.core.base.activity.CheckBindFragmentActivity;
import com.quaratia.intelligentparking.activity.ParkingLotListActivity;
import com.quaratia.intelligentparking.bean.ParkingLocationBean;
import com.quaratia.intelligentparking.fragment.home.HomeFragment;
import com.quaratia.intelligentparking.fragment.home.ParkingForwardFragment;
import com.quaratia.intelligentparking.view.password.ItemPasswordLayout;
import com.quaratia.intelligentparking.fragment.home.map.HomeNearByMapFragment;
import com.quaratia.intelligentparking.fragment.home.map.NearByMapFragment;

import app.common.netstate.NetStateListener;
import app.common.netstate.NetStateNotifier;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The Home and Nearby jobs of user 13900000001 (logged in), located in Hangzhou near the data file's lots.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeParkingJobsTest {
    /**
     * Runs the server around each test; tests also use it to log in and to query the server
     * directly, bypassing the screens.
     */
    @Rule
    public ServerRule rule = new ServerRule();

    @Before
    public void setUp() {
        // The default fix is set before logging in; a test that needs a different position sets
        // the property again before it builds its screen.
        System.setProperty("amap.location", "30.2750,120.1600");
        rule.login("13900000001", "123456");
    }

    @After
    public void tearDown() {
        // Both properties are cleared, because the city is set by only one test and would
        // otherwise still be set in later tests.
        System.clearProperty("amap.location");
        System.clearProperty("amap.location.city");
    }

    /** The lot names of a list laid out tall enough to show all its rows. */
    private static List<String> names(RecyclerView list) {
        return texts(list, R.id.name_view);
    }

    /** The texts of one view of each row of a list laid out tall enough to show all its rows. */
    private static List<String> texts(RecyclerView list, int id) {
        // An exact 1080×4000 size makes the RecyclerView lay out a child for every row; at a
        // phone-sized height only the visible rows would exist and the returned list would be cut
        // short.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<String> texts = new ArrayList<>();
        // Only laid-out children are read, not the adapter, so the result is what the screen
        // shows; every row must hold a TextView with the given id, or this throws.
        for (int i = 0; i < list.getChildCount(); i++)
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        return texts;
    }

    private static void tap(View view, float x, float y) {
        // A down event at time 0 and an up event at 10 ms, both at the same point in the view's
        // own coordinates, make a tap; a gap long enough to count as a long press would not.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        // Idling the main looper runs the click handlers posted by the touch, so their effects are
        // in place when tap returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Centres the map on lot 2's marker and taps it through the given view (the map, or a view holding it). */
    private static void tapLot2(MapView mapView, View through) {
        Marker lot2 = null;
        // The marker's attached object is cast to ParkingLocationBean; if no marker has id "2",
        // lot2 stays null and the camera move below throws.
        for (Marker m : mapView.getMap().getMapScreenMarkers())
            if ("2".equals(((ParkingLocationBean) m.getObject()).getId())) lot2 = m;
        // Centring the camera on the marker puts it at the middle of the map, which is where the
        // tap below lands.
        mapView.getMap().moveCamera(CameraUpdateFactory.changeLatLng(lot2.getPosition()));
        int[] map = new int[2], outer = new int[2];
        mapView.getLocationInWindow(map);
        through.getLocationInWindow(outer);
        // The tap point is the map's centre in the coordinates of the view that receives the
        // touch. For example, a 1080×800 map at window (0,300) inside a view at (0,0) is tapped at
        // (540, 300+400−2 = 698); when through is the map itself, the offsets cancel.
        tap(through, map[0] - outer[0] + mapView.getWidth() / 2f, map[1] - outer[1] + mapView.getHeight() / 2f - 2);
    }

    @Test
    public void homeShowsDateWeatherAndUnpaidBanner() throws Exception {
        // The city is set here only, so the weather lookup has a city to report on.
        System.setProperty("amap.location.city", "杭州市");
        Intent intent = new Intent().putExtra("fragmentString", HomeFragment.class.getName()).putExtra("title", "首页");
        FragmentActivity activity = Robolectric.buildActivity(CheckBindFragmentActivity.class, intent).setup().get();
        TextView weather = activity.findViewById(R.id.tv_weather);
        View banner = activity.findViewById(R.id.convenientBanner);
        // Weather and the unpaid banner arrive from separate requests, so both are awaited
        // together before anything is read.
        waitFor(() -> "小雨".equals(weather.getText().toString()) && banner.findViewById(R.id.tv_car_num) != null);
        assertEquals("24°", ((TextView) activity.findViewById(R.id.tv_temperature)).getText().toString());
        assertEquals(new SimpleDateFormat("yyyy/MM/dd").format(new Date()), ((TextView) activity.findViewById(R.id.tv_date)).getText().toString());
        assertEquals("你有2笔停车费未缴纳", ((TextView) banner.findViewById(R.id.tv_car_num)).getText().toString());
    }

    @Test
    public void nearbyListsLotsNearestFirstMarksEachShowsTheTappedOneAndSearchesByName() throws Exception {
        // This fix places the user close to the lots, so the distances below are measured from it.
        System.setProperty("amap.location", "30.2790,120.1625");
        ActivityController<CheckBindFragmentActivity> screen = map(NearByMapFragment.class).setup();
        FragmentActivity activity = screen.get();
        MapView mapView = activity.findViewById(R.id.mapView);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // All five markers mean the lots have loaded; the list is read only after that.
        waitFor(() -> mapView.getMap().getMapScreenMarkers().size() == 5);
        // Only the first three rows are compared, which checks that the list is ordered nearest
        // first.
        assertEquals(List.of("中心广场地下停车场", "延安路路边停车", "人民路路边停车"), names(list).subList(0, 3));
        assertEquals(List.of("0.09 KM", "0.36 KM", "0.90 KM"), texts(list, R.id.distance_view).subList(0, 3));

        // The tap goes to the map view itself; afterwards the list narrows to the tapped lot
        // alone.
        tapLot2(mapView, mapView);
        waitFor(() -> names(list).equals(List.of("中心广场地下停车场")));
        assertEquals("85/300", ((TextView) list.getChildAt(0).findViewById(R.id.berth_num_view)).getText().toString());

        ((EditText) activity.findViewById(R.id.et_search)).setText("路边");
        // The search matches names containing the typed text, so three on-street lots remain, with
        // one marker each; an empty search brings all five back.
        activity.findViewById(R.id.iv_search).performClick();
        waitFor(() -> names(list).size() == 3);
        assertEquals(3, mapView.getMap().getMapScreenMarkers().size());
        ((EditText) activity.findViewById(R.id.et_search)).setText("");
        activity.findViewById(R.id.iv_search).performClick();
        waitFor(() -> names(list).size() == 5);

        // After the fragment gets a new view, a search must place markers on the new map, not on
        // the one that was taken away.
        MapView newMap = newView(screen);
        ServerRule.tap(activity.findViewById(R.id.iv_search));
        waitFor(() -> newMap.getMap().getMapScreenMarkers().size() == 5);
    }

    /** Takes the view of the screen's fragment away, saves the screen, and gives the fragment a new view; its map. */
    private static MapView newView(ActivityController<CheckBindFragmentActivity> screen) {
        CheckBindFragmentActivity activity = screen.get();
        // The order matters: detach removes the view, state is saved, then attach builds a new
        // view.
        activity.getSupportFragmentManager().beginTransaction().detach(activity.fragment).commitNow();
        screen.saveInstanceState(new Bundle());
        // The AllowingStateLoss form is needed because state has already been saved, and
        // FragmentManager refuses a plain commit after onSaveInstanceState.
        activity.getSupportFragmentManager().beginTransaction().attach(activity.fragment).commitNowAllowingStateLoss();
        return activity.findViewById(R.id.mapView);
    }

    @Test
    public void homeNearbyCountsFromTheFirstFixAndMarksTheMapOfANewView() throws Exception {
        // With the property at "none" the screen gets no fix, so lots load but there is no origin
        // to count from.
        System.setProperty("amap.location", "none");
        ActivityController<CheckBindFragmentActivity> screen = map(HomeNearByMapFragment.class).setup();
        FragmentActivity activity = screen.get();
        ServerRule.tap(activity.findViewById(R.id.iv_refresh));
        waitFor(() -> ((MapView) activity.findViewById(R.id.mapView)).getMap().getMapScreenMarkers().size() == 5);
        // no fix, so no origin: none is counted nearby yet
        assertEquals("共0个", ((TextView) activity.findViewById(R.id.tv_count)).getText().toString());
        System.setProperty("amap.location", "30.2750,120.1600");
        // Advancing the looper by two seconds lets the next location update pick up the new fix,
        // after which all five lots are counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor(() -> "共5个".equals(((TextView) activity.findViewById(R.id.tv_count)).getText().toString()));

        // As in the Nearby test, the rebuilt view's map must receive markers after a refresh.
        MapView newMap = newView(screen);
        ServerRule.tap(activity.findViewById(R.id.iv_refresh));
        waitFor(() -> newMap.getMap().getMapScreenMarkers().size() == 5);
    }

    @Test
    public void closedMapScreensHearNoMoreNetworkChangesOrFixes() throws Exception {
        // The notifier's shared listener list is read directly, so registrations can be counted
        // before and after each screen.
        List<NetStateListener> listeners = NetStateNotifier.Holder.INSTANCE.listeners;
        // Each of the three map screens is built fresh and checked in turn; map() leaves its
        // controller unstarted, so setup happens inside the loop.
        for (ActivityController<?> screen : List.of(Robolectric.buildActivity(MainMapActivity.class), map(NearByMapFragment.class), map(HomeNearByMapFragment.class))) {
            int before = listeners.size();
            MapView mapView = screen.setup().get().findViewById(R.id.mapView);
            waitFor(() -> mapView.getMap().getMapScreenMarkers().size() == 5);
            // Running the full lifecycle down to destroy must remove every listener the screen
            // added, bringing the count back to its earlier value.
            screen.pause().stop().destroy();
            assertEquals(before, listeners.size());
            // the location fixes that would follow reach no closed screen
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        }
    }

    /**
     * Returns the controller without calling setup, so callers can set properties first and drive
     * the lifecycle themselves.
     */
    private static ActivityController<CheckBindFragmentActivity> map(Class<?> fragment) {
        return Robolectric.buildActivity(CheckBindFragmentActivity.class, new Intent().putExtra("fragmentString", fragment.getName()).putExtra("title", "附近"));
    }

    @Test
    public void onStreetLotsListByDistanceAndOtherTabsResort() throws Exception {
        // Type "0" opens the on-street list, which holds three lots.
        Intent intent = new Intent().putExtra("title", "路内停车").putExtra("type", "0");
        ParkingLotListActivity activity = Robolectric.buildActivity(ParkingLotListActivity.class, intent).setup().get();
        List<Fragment> tabs = activity.fragments;
        RecyclerView byDistance = tabs.get(0).getView().findViewById(R.id.rv_message);
        waitFor(() -> names(byDistance).size() == 3);
        assertEquals(List.of("延安路路边停车", "人民路路边停车", "湖滨路路边停车"), names(byDistance));
        // The second tab's view is created only after it is selected, so the wait also checks that
        // getView is no longer null.
        activity.mViewPager.setCurrentItem(1);
        Fragment spaces = tabs.get(1);
        waitFor(() -> spaces.getView() != null && names(spaces.getView().findViewById(R.id.rv_message)).size() == 3);
        // 人民路 and 延安路 have 12 free spaces each: the nearer comes first
        assertEquals(List.of("湖滨路路边停车", "延安路路边停车", "人民路路边停车"), names(spaces.getView().findViewById(R.id.rv_message)));
    }

    @Test
    public void goHereOpensTheRouteToTheLot() throws Exception {
        ParkingLotListActivity activity = Robolectric.buildActivity(ParkingLotListActivity.class, new Intent().putExtra("type", "0")).setup().get();
        RecyclerView list = ((Fragment) activity.fragments.get(0)).getView().findViewById(R.id.rv_message);
        waitFor(() -> names(list).size() == 3);
        // Tapping the first row's go button starts the route screen; getNextStartedActivity takes
        // that intent so it can be launched here.
        list.getChildAt(0).findViewById(R.id.tv_go).performClick();
        Intent route = shadowOf(activity).getNextStartedActivity();
        // The route activity is started with that intent, and its first content child is read as
        // the page text, which begins with the route from the user to the lot.
        TextView page = (TextView) ((ViewGroup) Robolectric.buildActivity(AmapRouteActivity.class, route).setup().get().findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(page.getText().toString().startsWith("我的位置 → 延安路120号"));
    }

    @Test
    public void mapHomeOpensOnItsOwnMarksEachLotAndShowsTheTappedOne() throws Exception {
        // The map home is launched directly, without the fragment host other screens use.
        MainMapActivity activity = Robolectric.buildActivity(MainMapActivity.class).setup().get();
        MapView mapView = activity.findViewById(R.id.mapView);
        waitFor(() -> mapView.getMap().getMapScreenMarkers().size() == 5);
        // The detail panel stays hidden until a marker is tapped.
        assertEquals(View.GONE, activity.findViewById(R.id.rl_show).getVisibility());

        // This time the touch enters through the window's decor view, so it reaches the map
        // through the whole view tree.
        tapLot2(mapView, activity.getWindow().getDecorView());
        waitFor(() -> names(activity.findViewById(R.id.recyclerView)).equals(List.of("中心广场地下停车场")));
        // the reservation tab: its two lots alone
        ServerRule.tap(((ViewGroup) activity.findViewById(R.id.ct_tag)).getChildAt(1));
        waitFor(() -> names(activity.findViewById(R.id.recyclerView)).size() == 2);
        assertEquals(2, mapView.getMap().getMapScreenMarkers().size());
    }

    /** The title of the alert dialog showing last; "" while none with a title shows (the loading dialog has none). */
    private static String alertTitle() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only an AlertDialog that is still showing counts, so the loading dialog, which has no
        // title, yields "" and waiting continues until a titled alert appears.
        TextView title = dialog instanceof AlertDialog && dialog.isShowing() ? dialog.findViewById(androidx.appcompat.R.id.alertTitle) : null;
        return title == null ? "" : title.getText().toString();
    }

    /**
     * Reserves lot 1 with rule 1 on the reserve screen the Nearby list opens, for the first car, or with no car bound
     * for the plate typed in; the activity once the payment page shows.
     */
    private FragmentActivity reserve(String plate) throws Exception {
        // Opens the reserve screen for lot "1", with the same extras the Nearby list passes.
        Intent intent = new Intent().putExtra("fragmentString", ParkingForwardFragment.class.getName()).putExtra("title", "立即预约").putExtra("id", "1");
        FragmentActivity activity = Robolectric.buildActivity(CheckBindFragmentActivity.class, intent).setup().get();
        View content = activity.findViewById(android.R.id.content);
        // The car choice is opened first; with a bound car a picker appears, and without one a
        // toast asks for the plate.
        activity.findViewById(R.id.iv_choice).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        if (plate == null) {
            waitFor(() -> content.findViewWithTag("submit") != null);
            content.findViewWithTag("submit").performClick();
        } else {
            waitFor(() -> "没有绑定车辆，请填入车牌号".equals(ShadowToast.getTextOfLatestToast()));
            EditText field = activity.findViewById(R.id.et_plate);
            // The plate field must accept focus, meaning it is shown and editable, before text is
            // typed into it.
            assertTrue(field.requestFocus());
            field.setText(plate);
        }
        // The time picker's submit button is found by tag; once it is confirmed, rule 1 prices the
        // reservation at 1.00.
        activity.findViewById(R.id.rl_time).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> content.findViewWithTag("submit") != null);
        content.findViewWithTag("submit").performClick();
        assertEquals("1.00", ((TextView) activity.findViewById(R.id.tv_money)).getText().toString());
        // Committing opens the payment page, whose balance view marks the point where this helper
        // returns.
        activity.findViewById(R.id.ll_commit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> activity.findViewById(R.id.tvBalance) != null);
        return activity;
    }

    /** Reserves lot 1 for the first car (see reserve), then pays with payType. */
    private FragmentActivity reserveAndPay(int payType) throws Exception {
        FragmentActivity activity = reserve(null);
        // The balance is loaded asynchronously; the pay type is chosen only after it has arrived.
        waitFor(() -> ((TextView) activity.findViewById(R.id.tvBalance)).length() > 0);
        activity.findViewById(payType).performClick();
        activity.findViewById(R.id.btnCommit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void reservationPaidFromTheWalletLowersTheBalance() throws Exception {
        reserveAndPay(R.id.nrlBalance);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.password) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((ItemPasswordLayout) dialog.findViewById(R.id.password)).editText.setText("123456");
        dialog.findViewById(R.id.btn_pwd_send).performClick();
        waitFor(() -> alertTitle().length() > 0);
        assertEquals("预约成功", alertTitle());
        // The wallet started at 214.00, so paying the 1.00 reservation leaves 213.00, and one
        // reservation is now under way.
        assertEquals("213.00", rule.call("wallet/balance", "{}").getAsJsonObject("data").get("totalAmount").getAsString());
        assertEquals(1, rule.call("parkingReservation/getUnderwayReservation", "{}").getAsJsonArray("data").size());
    }

    @Test
    public void userWithoutACarTypesThePlateAndReachesThePayment() throws Exception {
        // A new user has no car bound, so reserve takes the typed-plate path; the test passes if
        // the payment page is reached.
        rule.newUser();
        reserve("浙B12345");
    }

    @Test
    public void reservationPaidWithAlipayStaysUnpaid() throws Exception {
        reserveAndPay(R.id.nrlAlipay);
        waitFor(() -> alertTitle().length() > 0);
        // The Alipay payment reports failure, so no reservation is under way and the balance stays
        // at 214.00.
        assertEquals("支付失败", alertTitle());
        assertEquals(0, rule.call("parkingReservation/getUnderwayReservation", "{}").getAsJsonArray("data").size());
        assertEquals("214.00", rule.call("wallet/balance", "{}").getAsJsonObject("data").get("totalAmount").getAsString());
    }
}
