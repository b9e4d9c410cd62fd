/*
 * Exercises the bill, payment and plate-lookup screens end to end against the server ServerRule
 * starts, logging in as the same account before every test. Screens are built with Robolectric and
 * rows are clicked through ServerRule.row. The intent a screen actually starts is fed into
 * buildActivity to open the next screen, so each step uses what the previous one produced.
 * Server-side effects such as the wallet total and a record's status are checked with direct
 * ServerRule.call requests rather than through the app. All waits go through waitFor, because
 * answers reach the screens only when the main looper is idled.
 */
package com.quaratia.intelligentparking;

import static com.quaratia.intelligentparking.ServerRule.awaitStarted;
import static com.quaratia.intelligentparking.ServerRule.row;
import static com.quaratia.intelligentparking.ServerRule.text;
import static com.quaratia.intelligentparking.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.quaratia.core.base.activity.CheckBindFragmentActivity;
import com.quaratia.intelligentparking.activity.CodeCaptureActivity;
import com.quaratia.intelligentparking.activity.PlateNumberActivity;
import com.quaratia.intelligentparking.activity.me.MiviTixActivity;
import com.quaratia.intelligentparking.activity.me.MyOrderActivity;
import com.quaratia.intelligentparking.activity.me.RecordInfoActivity;
import com.quaratia.intelligentparking.bean.MiviTixBean;
import com.quaratia.intelligentparking.fragment.me.mivitix.ParkingPayFragment;
import com.quaratia.intelligentparking.view.password.ItemPasswordLayout;
import com.quaratia.intelligentparking.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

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
 * Parking bills as user 1003 (wallet 50.00, car 京A12345, records 6 and 7 unpaid, 8 paid) sees them.
 */
@RunWith(RobolectricTestRunner.class)
public class ParkingBillJobsTest {
    @Rule
    public ServerRule rule = new ServerRule();

    @Before
    public void logIn() {
        // Runs before each test, after the rule has cleared the prefs, so the screens find this
        // user's id and token when they ask the server.
        rule.login("13900000003", "123456");
    }

    @Test
    public void billsListUnpaidAndDoneRecordsOfTheMonth() throws Exception {
        // The currentLab extra picks the tab the bills screen opens on. Tab 2 is the unpaid list,
        // whose title is checked below.
        MiviTixActivity bills = Robolectric.buildActivity(MiviTixActivity.class, new Intent().putExtra("currentLab", 2)).setup().get();
        RecyclerView unpaid = list(bills, 2);
        // Two unpaid records of this user are expected here: records 6 and 7.
        waitFor(() -> unpaid.getAdapter().getItemCount() == 2);
        assertEquals("离场待缴", bills.titles.get(2));
        // Switching the pager brings up the page for tab 3, whose list holds the single paid
        // record, record 8.
        bills.mViewPager.setCurrentItem(3);
        RecyclerView done = list(bills, 3);
        waitFor(() -> done.getAdapter().getItemCount() == 1);
    }

    @Test
    public void recordDetailShowsLotPlateTimesAndAmount() throws Exception {
        MiviTixActivity bills = Robolectric.buildActivity(MiviTixActivity.class, new Intent().putExtra("currentLab", 3)).setup().get();
        RecyclerView done = list(bills, 3);
        waitFor(() -> done.getAdapter().getItemCount() == 1);
        // row lays the list out first, so the holder for position 0 exists before it is clicked.
        row(done, 0).performClick();
        Intent next = awaitStarted(bills);
        assertEquals(RecordInfoActivity.class.getName(), next.getComponent().getClassName());
        Activity detail = Robolectric.buildActivity(RecordInfoActivity.class, next).setup().get();
        assertEquals("人民路路边停车", text(detail, R.id.tv_parking_name));
        assertEquals("京A12345", text(detail, R.id.tv_car_plate));
        assertEquals("3.00", text(detail, R.id.tv_cost));
        assertFalse(text(detail, R.id.tv_in_time).isEmpty() || text(detail, R.id.tv_out_time).isEmpty());
        // The rule text is waited for rather than read at once, so it may be filled after setup
        // returns.
        waitFor(() -> text(detail, R.id.tv_rule_content).startsWith("15分钟内免费"));
    }

    @Test
    public void payOneBillByWalletWithThePayPassword() throws Exception {
        Activity pay = openPayment(6);
        payByWallet(pay, "123456");
        waitFor(pay::isFinishing);
        // 50.00 minus the 6.00 owed on record 6 leaves 44.00. Status 3 is what the server holds
        // for that record once it is paid.
        assertEquals("44.00", wallet());
        assertEquals("3", record(6).get("status").getAsString());
    }

    @Test
    public void wrongPayPasswordIsRefused() throws Exception {
        Activity pay = openPayment(6);
        payByWallet(pay, "654321");
        // A refused payment shows its message as a toast, keeps the pay screen open and leaves the
        // wallet untouched at 50.00.
        waitFor(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pay.isFinishing());
        assertEquals("50.00", wallet());
    }

    @Test
    public void payAllArrearsInOneBatch() throws Exception {
        MiviTixActivity bills = Robolectric.buildActivity(MiviTixActivity.class, new Intent().putExtra("currentLab", 2)).setup().get();
        RecyclerView unpaid = list(bills, 2);
        waitFor(() -> unpaid.getAdapter().getItemCount() == 2);
        // The header total covers both unpaid records: 6.00 for record 6 plus 10.00 for record 7
        // makes 16.00. 50.00 less that total gives the 34.00 waited for below.
        assertEquals("16.00", text(bills, R.id.tv_cost));
        bills.findViewById(R.id.btn_pay).performClick();
        // The pay method is chosen in a dialog. Picking balance and confirming leads to the
        // password dialog that enterPassword fills.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog methods = ShadowDialog.getLatestDialog();
        methods.findViewById(R.id.rb_balance).performClick();
        methods.findViewById(R.id.tv_confirm).performClick();
        enterPassword("123456");
        // Both conditions must hold in the same turn. The list empties once the app sees success,
        // while the wallet figure is read straight from the server.
        waitFor(() -> unpaid.getAdapter().getItemCount() == 0 && "34.00".equals(wallet()));
        assertEquals("3", record(6).get("status").getAsString());
        assertEquals("3", record(7).get("status").getAsString());

        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        // Tab 2 of the orders screen lists parking orders. Its first row is the batch payment,
        // whose detail names the two bills it merged.
        orders.mViewPager.setCurrentItem(2);
        RecyclerView parking = list(orders, 2);
        waitFor(() -> parking.getAdapter().getItemCount() == 2);
        row(parking, 0).performClick();
        // The order detail opens in the shared fragment host, built from the intent the orders
        // screen actually started.
        Activity detail = Robolectric.buildActivity(CheckBindFragmentActivity.class, awaitStarted(orders)).setup().get();
        assertEquals("停车欠费合并缴费(2笔)", text(detail, R.id.tv_goods_name));
        RecyclerView children = detail.findViewById(R.id.rv_message);
        waitFor(() -> children.getAdapter().getItemCount() == 2);
        // A child row leads to the record detail of one of the merged bills, which shows the
        // user's plate.
        row(children, 0).performClick();
        Activity record = Robolectric.buildActivity(RecordInfoActivity.class, awaitStarted(detail)).setup().get();
        assertEquals("京A12345", text(record, R.id.tv_car_plate));
    }

    @Test
    public void plateScreenFindsTheOpenRecordOpensItsPaymentAndListsThePlatesLookedUp() throws Exception {
        // This plate has no record on the server, so the lookup only shows a toast. The plate
        // still enters the lookup history checked below.
        lookUp("沪C77777");
        waitFor(() -> "未查询到车辆沪C77777的在场或欠费记录".equals(ShadowToast.getTextOfLatestToast()));
        Activity plates = lookUp("浙A9D88F");
        Intent next = awaitStarted(plates);
        // The pay screen is a fragment hosted by CheckBindFragmentActivity and named by the
        // fragmentString extra.
        assertEquals(ParkingPayFragment.class.getName(), next.getStringExtra("fragmentString"));
        Activity pay = Robolectric.buildActivity(CheckBindFragmentActivity.class, next).setup().get();
        assertEquals("浙A9D88F", text(pay, R.id.tv_car_plate));

        // A fresh plate screen reads the history back with lookups oldest first: the failed plate
        // is row 0 and the found one is row 1.
        Activity again = Robolectric.buildActivity(PlateNumberActivity.class, new Intent().putExtra("title", "输入车牌号")).setup().get();
        RecyclerView history = again.findViewById(R.id.rv_history);
        assertEquals("沪C77777", ((TextView) row(history, 0).findViewById(R.id.string_view)).getText().toString());
        TextView last = row(history, 1).findViewById(R.id.string_view);
        assertEquals("浙A9D88F", last.getText().toString());
        // a new-energy plate typed first leaves nothing of its eighth character in the one picked
        again.findViewById(R.id.rl_7).performClick();
        typePlate(again, "京AD12345");
        // Picking the history row must overwrite every slot, so the seven slots read next spell
        // exactly the picked plate.
        last.performClick();
        String plate = "";
        // Reads slots tv_0 to tv_6 in order to rebuild the plate the screen now shows.
        for (int slot : new int[]{R.id.tv_0, R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4, R.id.tv_5, R.id.tv_6}) plate += text(again, slot);
        assertEquals("浙A9D88F", plate);
        // Confirming a plate picked from history opens its payment the same way a typed lookup
        // does.
        again.findViewById(R.id.tv_center).performClick();
        Activity payAgain = Robolectric.buildActivity(CheckBindFragmentActivity.class, awaitStarted(again)).setup().get();
        assertEquals("浙A9D88F", text(payAgain, R.id.tv_car_plate));
    }

    @Test
    public void plateShorterThanSevenKeepsConfirmDisabled() {
        Activity plates = Robolectric.buildActivity(PlateNumberActivity.class, new Intent()).setup().get();
        // Only six characters are typed, so the confirm button stays disabled until a full
        // seven-character plate is in.
        typePlate(plates, "京A1234");
        assertFalse(plates.findViewById(R.id.tv_center).isEnabled());
    }

    @Test
    public void scannedParkingCodeOpensTheBillOfThePlate() throws Exception {
        CodeCaptureActivity scan = Robolectric.buildActivity(CodeCaptureActivity.class).setup().get();
        // Hands the screen a scanned text whose type, parkId and data fields carry a plate. The
        // started intent is read without waiting, so the screen must start it synchronously.
        scan.deliverResult("type=2&parkId=1&data=京A12345");
        Intent next = shadowOf(scan).getNextStartedActivity();
        assertEquals(ParkingPayFragment.class.getName(), next.getStringExtra("fragmentString"));
        Activity pay = Robolectric.buildActivity(CheckBindFragmentActivity.class, next).setup().get();
        // 6.00 is the amount owed on this plate, the same figure that paying record 6 takes off
        // the wallet.
        waitFor(() -> "京A12345".equals(text(pay, R.id.tv_car_plate)) && "6.00".equals(text(pay, R.id.tv_cost)));
    }

    @Test
    public void weChatPaySuccessClosesThePayScreen() throws Exception {
        Activity pay = openPayment(7);
        // The payment result screen is built on its own. An errCode of 0 is the pay SDK's success
        // code.
        WXPayEntryActivity result = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp resp = new PayResp();
        resp.errCode = 0;
        result.onResp(resp);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // Success must close both the result screen and the pay screen opened before it.
        assertTrue(result.isFinishing() && pay.isFinishing());
    }

    // ---- helpers ----

    private Activity openPayment(int recordId) throws Exception {
        // Opens the unpaid tab, clicks the row of the given record and returns the pay screen once
        // its wallet balance has loaded.
        MiviTixActivity bills = Robolectric.buildActivity(MiviTixActivity.class, new Intent().putExtra("currentLab", 2)).setup().get();
        RecyclerView unpaid = list(bills, 2);
        waitFor(() -> unpaid.getAdapter().getItemCount() == 2);
        // The two unpaid rows may arrive in either order, so the first row's bean id decides the
        // row. For recordId 7 with record 6 listed first, the ids differ and row 1 is clicked.
        int row = String.valueOf(recordId).equals(((MiviTixBean) ((BaseRecyclerAdapter) unpaid.getAdapter()).data.get(0)).getId()) ? 0 : 1;
        row(unpaid, row).performClick();
        Intent next = awaitStarted(bills);
        Activity pay = Robolectric.buildActivity(CheckBindFragmentActivity.class, next).setup().get();
        // Callers get a screen whose balance is shown and whose wallet option is enabled.
        waitFor(() -> !text(pay, R.id.tv_balance).isEmpty() && pay.findViewById(R.id.nrl_balance).isEnabled());
        return pay;
    }

    private void payByWallet(Activity pay, String password) throws Exception {
        // Selects the wallet as the pay method and submits, which brings up the password dialog
        // that enterPassword fills.
        pay.findViewById(R.id.nrl_balance).performClick();
        pay.findViewById(R.id.bt_commit).performClick();
        enterPassword(password);
    }

    private void enterPassword(String password) throws Exception {
        // Waits for a dialog that contains the password field, so an earlier dialog without one is
        // never filled.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.password) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((ItemPasswordLayout) dialog.findViewById(R.id.password)).editText.setText(password);
        dialog.findViewById(R.id.btn_pwd_send).performClick();
    }

    /** Types a plate on the plate screen and confirms it. */
    private static Activity lookUp(String plate) {
        Activity plates = Robolectric.buildActivity(PlateNumberActivity.class, new Intent().putExtra("title", "输入车牌号")).setup().get();
        typePlate(plates, plate);
        plates.findViewById(R.id.tv_center).performClick();
        return plates;
    }

    private static void typePlate(Activity plates, String plate) {
        View board = plates.findViewById(R.id.vbv);
        // Presses one key per character, each found by its label on the keyboard view. A character
        // with no key makes key return null, and the click then throws.
        for (int i = 0; i < plate.length(); i++) key(board, plate.substring(i, i + 1)).performClick();
    }

    private static View key(View v, String label) {
        // The search is depth first: the first Button whose trimmed text equals the label wins, so
        // duplicate labels resolve to the earliest one in view order.
        if (v instanceof android.widget.Button && label.equals(((TextView) v).getText().toString().trim())) return v;
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View found = key(((android.view.ViewGroup) v).getChildAt(i), label);
                if (found != null) return found;
            }
        return null;
    }

    private static RecyclerView list(FragmentActivity bills, int tab) throws Exception {
        // Waits until the fragment manager holds at least tab fragments (tab 3 needs 3), then
        // finds the page by the tag FragmentPagerAdapter gives it, android:switcher:<pager
        // id>:<position>.
        waitFor(() -> bills.getSupportFragmentManager().getFragments().size() > tab - 1);
        Fragment page = bills.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.base_view_pager + ":" + tab);
        assertNotNull(page);
        return page.getView().findViewById(R.id.rv_message);
    }

    private String wallet() {
        // Reads the logged-in user's wallet total straight from the server, bypassing the app's
        // screens.
        return rule.call("wallet/balance/" + PrefsUtil.getString("userId"), null).getAsJsonObject("data").get("totalAmount").getAsString();
    }

    private JsonObject record(int id) {
        // Reads the record's current state on the server. The tests compare its status field.
        return rule.call("parkingPassRecord/getParkingPassRecordDetails?id=" + id, null).getAsJsonObject("data");
    }

    @Test
    public void permissionAnswersOnAScreenAndItsFragmentLeaveThemRunning() {
        // Each answer goes first to the activity and then to its fragment, both with request code
        // 1024.
        PlateNumberActivity screen = Robolectric.buildActivity(PlateNumberActivity.class, new Intent()).setup().get();
        String[] camera = {Manifest.permission.CAMERA};
        int[] granted = {PackageManager.PERMISSION_GRANTED}, denied = {PackageManager.PERMISSION_DENIED};
        screen.onRequestPermissionsResult(1024, camera, granted);
        screen.fragment.onRequestPermissionsResult(1024, camera, granted);
        // denied once: the system asks again next time
        shadowOf(screen.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        screen.onRequestPermissionsResult(1024, camera, denied);
        screen.fragment.onRequestPermissionsResult(1024, camera, denied);
        // A denial the system may still ask about again shows no dialog.
        assertNull(ShadowDialog.getLatestDialog());
        // denied for good: the dialog that offers the settings page is cancelled
        shadowOf(screen.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, false);
        screen.onRequestPermissionsResult(1024, camera, denied);
        // A permanent denial shows a dialog at each level. Each one is cancelled before the next
        // answer, so the latest dialog is always the one just shown.
        ShadowDialog.getLatestDialog().cancel();
        screen.fragment.onRequestPermissionsResult(1024, camera, denied);
        ShadowDialog.getLatestDialog().cancel();
        // Runs the work the cancels posted, so isShowing reflects the dismissal.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
