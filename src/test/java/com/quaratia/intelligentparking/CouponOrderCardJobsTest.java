/*
 * Runs coupon, order, bill-payment and month-card flows as a seeded user whose wallet logInWith500
 * brings to 500.00 before each test. Activities are built in Robolectric and chained by taking
 * each started intent with awaitStarted, and chooser results are passed back with receiveResult.
 * list finds a ViewPager page fragment by its switcher tag to reach that tab's RecyclerView.
 * Payments finish in enterPassword on the password dialog. Each money outcome is then checked
 * against the server with wallet, so the screen and the ledger must agree.
 */
package com.quaratia.intelligentparking;

import static com.quaratia.intelligentparking.ServerRule.awaitStarted;
import static com.quaratia.intelligentparking.ServerRule.pick;
import static com.quaratia.intelligentparking.ServerRule.row;
import static com.quaratia.intelligentparking.ServerRule.tap;
import static com.quaratia.intelligentparking.ServerRule.text;
import static com.quaratia.intelligentparking.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quaratia.core.base.activity.CheckBindFragmentActivity;
import com.quaratia.intelligentparking.activity.CodeCaptureActivity;
import com.quaratia.intelligentparking.activity.CouponActivity;
import com.quaratia.intelligentparking.activity.MainCheckBindFragmentActivity;
import com.quaratia.intelligentparking.activity.MonthCardActivity;
import com.quaratia.intelligentparking.activity.me.MiviTixActivity;
import com.quaratia.intelligentparking.activity.me.MyOrderActivity;
import com.quaratia.intelligentparking.activity.me.RecordInfoActivity;
import com.quaratia.intelligentparking.bean.MiviTixBean;
import com.quaratia.intelligentparking.fragment.me.monthcard.BuyMonthlyFragment;
import com.quaratia.intelligentparking.fragment.me.monthcard.MonthCardFragment;
import com.quaratia.intelligentparking.view.password.ItemPasswordLayout;

import app.base.recycler.BaseRecyclerAdapter;
import app.common.PrefsUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Coupons, orders and month cards as user 1003 (car 京A12345, bill 7 of 10.00 unpaid, bill 8 paid)
 * sees them, with the wallet topped up to 500.00.
 */
@RunWith(RobolectricTestRunner.class)
public class CouponOrderCardJobsTest {
    @Rule
    public ServerRule rule = new ServerRule();

    @Before
    public void logInWith500() {
        rule.login("13900000003", "123456");
        // 50.00 + 430.00 recharged + 20.00 gift of the 300 tier
        rule.server.confirmPayment(rule.call("wallet/recharge?amount=430&paymentType=alipay", null).getAsJsonObject("data").get("payNo").getAsString());
        assertEquals("500.00", wallet());
    }

    @Test
    public void scannedCouponIsClaimedOnceAndListedUnused() throws Exception {
        // A claim made through a scanned code shows a success toast and finishes the claim screen.
        Activity claim = claimCouponOne();
        waitFor(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()) && claim.isFinishing());
        CouponActivity coupons = Robolectric.buildActivity(CouponActivity.class).setup().get();
        // Tab 0 of the coupon screen lists the unused coupons.
        RecyclerView unused = list(coupons, 0);
        waitFor(() -> unused.getAdapter().getItemCount() == 1);
        assertEquals("停车5元代金券", rowText(unused, 0, R.id.name_view));

        // A second claim of the same coupon is refused with a toast, and the claim screen stays
        // open.
        Activity again = claimCouponOne();
        waitFor(() -> "领取失败:您已领取过该优惠券".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!again.isFinishing());
    }

    @Test
    public void chosenCouponBringsTheBillWithinTheWallet() throws Exception {
        // user 1001 holds coupon 1 (5.00) and owes bill 3 (15.00); a 200.00 month card leaves 14.00 of its 214.00
        rule.login("13900000001", "123456");
        // Paid from the wallet with the pay password, which takes 200.00 before the bill is
        // opened.
        rule.call("parkingPackageCar/buyParkingPackage", "{\"carNum\":\"浙A12345\",\"packageId\":\"5\",\"paymentType\":\"wallet\",\"payPassword\":\"123456\"}");
        Activity pay = openPayment("3");
        assertEquals("14.00", text(pay, R.id.tv_balance));
        assertEquals("15.00", text(pay, R.id.tv_cost));
        // A balance of 14.00 cannot cover 15.00, so the balance option starts disabled.
        assertFalse(pay.findViewById(R.id.nrl_balance).isEnabled());
        tap(pay.findViewById(R.id.tv_coupon));
        Intent pick = awaitStarted(pay);
        Activity chooser = Robolectric.buildActivity(MainCheckBindFragmentActivity.class, pick).setup().get();
        RecyclerView usable = (RecyclerView) chooser.findViewById(R.id.rv_message);
        waitFor(() -> usable.getAdapter().getItemCount() == 1);
        // Checking the only usable coupon hands it back and finishes the chooser.
        row(usable, 0).findViewById(R.id.image_check).performClick();
        waitFor(chooser::isFinishing);
        shadowOf(pay).receiveResult(pick, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        // The 5.00 coupon brings the bill to 10.00, within the 14.00 balance, so the balance
        // option turns on.
        assertEquals("-5.00", text(pay, R.id.tv_coupon));
        assertTrue(pay.findViewById(R.id.nrl_balance).isEnabled());

        tap(pay.findViewById(R.id.nrl_balance));
        tap(pay.findViewById(R.id.bt_commit));
        enterPassword("123456");
        // 14.00 − 10.00 leaves 4.00 once the password payment completes.
        waitFor(() -> "4.00".equals(wallet()));
    }

    @Test
    public void ordersListThePaidParkingBillWithItsDetail() throws Exception {
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        // Selecting tab 2 makes the pager create that page's fragment, which list then finds.
        orders.mViewPager.setCurrentItem(2);
        RecyclerView parking = list(orders, 2);
        // Only the paid bill is listed on this tab.
        waitFor(() -> parking.getAdapter().getItemCount() == 1);
        assertEquals("停车", orders.titles.get(2));
        row(parking, 0).performClick();
        Intent next = awaitStarted(orders);
        Activity detail = Robolectric.buildActivity(CheckBindFragmentActivity.class, next).setup().get();
        assertEquals("停车缴费-人民路路边停车", text(detail, R.id.tv_goods_name));
        assertEquals("PO4", text(detail, R.id.tv_order_no));
        assertEquals("3.00", text(detail, R.id.tv_cost));
        // The order's payment records; the one row opens the record screen that names the car.
        RecyclerView payments = (RecyclerView) detail.findViewById(R.id.rv_message);
        waitFor(() -> payments.getAdapter().getItemCount() == 1);
        row(payments, 0).performClick();
        Activity record = Robolectric.buildActivity(RecordInfoActivity.class, awaitStarted(detail)).setup().get();
        assertEquals("京A12345", text(record, R.id.tv_car_plate));
    }

    @Test
    public void walletBuysTheLotOneMonthlyPackageAndListsTheCard() throws Exception {
        Activity buy = openBuyScreen();
        // The buy form is picked out of the host's fragments by its type.
        BuyMonthlyFragment form = (BuyMonthlyFragment) ((FragmentActivity) buy).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BuyMonthlyFragment).findFirst().get();
        // The balance and the user's car list must both have loaded before the pickers have
        // anything to choose.
        waitFor(() -> "500.00".equals(text(buy, R.id.tv_balance)) && form.carList != null);
        pick(buy, R.id.tv_plate, 0);
        // The lot's position comes from the server's lot list, which relies on the picker keeping
        // the server's order.
        pick(buy, R.id.tv_parking_location_name, indexOfLot(buy, "人民路路边停车"));
        pick(buy, R.id.tv_type, 0);
        // The first package type at that lot costs 200.00.
        assertEquals("200.00", text(buy, R.id.tv_current_price));
        tap(buy.findViewById(R.id.nrl_balance));
        tap(buy.findViewById(R.id.llt_bottom));
        enterPassword("123456");
        waitFor(buy::isFinishing);
        // 500.00 − 200.00 leaves 300.00.
        assertEquals("300.00", wallet());

        MonthCardActivity cards = Robolectric.buildActivity(MonthCardActivity.class, cardsIntent()).setup().get();
        RecyclerView list = (RecyclerView) cards.findViewById(R.id.rv_message);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // The card is read back from the server so the row can be compared with its endDate.
        JsonObject card = rule.call("parkingPackageCar/findUserPackage?pageSize=10&pageNumber=1", null).getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("京A12345", rowText(list, 0, R.id.carnum_view));
        assertEquals(card.get("endDate").getAsString() + "到期", rowText(list, 0, R.id.date_view));
        assertTrue(!card.get("startDate").getAsString().isEmpty());
    }

    @Test
    public void buyingWithNoPlateAsksForOne() throws Exception {
        Activity buy = openBuyScreen();
        tap(buy.findViewById(R.id.llt_bottom));
        assertEquals("请先选择车牌号", ShadowToast.getTextOfLatestToast());
    }

    // ---- helpers ----

    private Activity claimCouponOne() {
        CodeCaptureActivity scan = Robolectric.buildActivity(CodeCaptureActivity.class).setup().get();
        // The scanned text is delivered straight to the scan screen, and the intent it starts
        // opens the claim screen.
        scan.deliverResult("type=4&data=1");
        Intent next = shadowOf(scan).getNextStartedActivity();
        Activity claim = Robolectric.buildActivity(CheckBindFragmentActivity.class, next).setup().get();
        tap(claim.findViewById(R.id.btn_commit));
        return claim;
    }

    /**
     * Opens the bills screen on tab 2, which lists the two unpaid bills, then opens the payment
     * for recordId.
     */
    private Activity openPayment(String recordId) throws Exception {
        MiviTixActivity bills = Robolectric.buildActivity(MiviTixActivity.class, new Intent().putExtra("currentLab", 2)).setup().get();
        RecyclerView unpaid = list(bills, 2);
        waitFor(() -> unpaid.getAdapter().getItemCount() == 2);
        // Row 0 when the adapter's first item has that id, otherwise row 1.
        int at = recordId.equals(((MiviTixBean) ((BaseRecyclerAdapter) unpaid.getAdapter()).data.get(0)).getId()) ? 0 : 1;
        row(unpaid, at).performClick();
        Activity pay = Robolectric.buildActivity(CheckBindFragmentActivity.class, awaitStarted(bills)).setup().get();
        // The payment screen is ready once its balance text has been filled in from the server.
        waitFor(() -> !text(pay, R.id.tv_balance).isEmpty());
        return pay;
    }

    /**
     * Extras that choose the month-card fragment and the host's title.
     */
    private static Intent cardsIntent() {
        return new Intent().putExtra("title", "会员管理").putExtra("fragmentString", MonthCardFragment.class.getName());
    }

    private Activity openBuyScreen() throws Exception {
        MonthCardActivity cards = Robolectric.buildActivity(MonthCardActivity.class, cardsIntent()).setup().get();
        tap(cards.findViewById(R.id.rl_buy));
        return Robolectric.buildActivity(CheckBindFragmentActivity.class, awaitStarted(cards)).setup().get();
    }

    private int indexOfLot(Activity a, String name) {
        JsonArray lots = rule.call("parkingPackage/getParkingLot", null).getAsJsonArray("data");
        // Returns -1 when no lot has that name.
        for (int i = 0; i < lots.size(); i++) if (name.equals(lots.get(i).getAsJsonObject().get("name").getAsString())) return i;
        return -1;
    }

    private void enterPassword(String password) throws Exception {
        // The password dialog opens only after the tap, so the test waits until the latest dialog
        // holds the password view.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.password) != null);
        ((ItemPasswordLayout) ShadowDialog.getLatestDialog().findViewById(R.id.password)).editText.setText(password);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pwd_send));
    }

    /**
     * A FragmentPagerAdapter tags its pages "android:switcher:<pager id>:<position>", so a page
     * can be found by tag once the pager has created it.
     */
    private static RecyclerView list(FragmentActivity a, int tab) throws Exception {
        waitFor(() -> a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.base_view_pager + ":" + tab) != null);
        Fragment page = a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.base_view_pager + ":" + tab);
        return page.getView().findViewById(R.id.rv_message);
    }

    private static String rowText(RecyclerView list, int at, int id) {
        return ((TextView) row(list, at).findViewById(id)).getText().toString();
    }

    private String wallet() {
        // The balance of the userId stored in prefs at login, as a two-decimal string such as
        // "500.00".
        return rule.call("wallet/balance/" + PrefsUtil.getString("userId"), null).getAsJsonObject("data").get("totalAmount").getAsString();
    }

}
