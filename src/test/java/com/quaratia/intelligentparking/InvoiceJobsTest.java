/*
 * Robolectric tests for requesting, listing, viewing and reissuing invoices, run as a logged-in
 * user against ServerRule's server. Before each test, one parking record is settled and its
 * payment confirmed on the server, so the user has two paid orders that can be invoiced. Helpers
 * open a row of the invoice screen and start the activity that row launched, fill the request form
 * as a user would, and talk to the server directly to save an invoice or list the user's invoices.
 * Tests compare what the screens show with what the server then holds.
 */
package com.quaratia.intelligentparking;

import static com.quaratia.intelligentparking.ServerRule.awaitStarted;
import static com.quaratia.intelligentparking.ServerRule.row;
import static com.quaratia.intelligentparking.ServerRule.tap;
import static com.quaratia.intelligentparking.ServerRule.text;
import static com.quaratia.intelligentparking.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quaratia.core.base.activity.CheckBindFragmentActivity;
import com.quaratia.intelligentparking.activity.me.InvoiceActivity;
import com.quaratia.intelligentparking.activity.me.InvoiceReActivity;
import com.quaratia.intelligentparking.fragment.me.invoice.AddInvoiceRequestFragment;

import app.common.PrefsUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Invoices of user 1003, who has paid bill PO4 (3.00) and pays record 6 through the server first.
 */
@RunWith(RobolectricTestRunner.class)
public class InvoiceJobsTest {
    @Rule
    public ServerRule rule = new ServerRule();

    @Before
    public void logInWithTwoPaidOrders() {
        rule.login("13900000003", "123456");
        // Settling record 6 returns an order number, and confirming that payment adds a second
        // invoiceable order. Together with the 3.00 order this totals 9.00, so record 6 costs
        // 6.00.
        rule.server.confirmPayment(rule.call("parkingPassRecord/parkingLotSettle?recordId=6", null).getAsJsonObject("data").get("orderNo").getAsString());
    }

    @Test
    public void personalInvoiceForBothOrdersIsListedAndTheOrdersAreNoLongerOffered() throws Exception {
        // A personal invoice is requested with no tax number, and the request is accepted.
        requestInvoice(R.id.rb_personal, "");
        assertEquals("开票成功!", ShadowToast.getTextOfLatestToast());
        RecyclerView history = list(open(R.id.rl_invoice));
        waitFor(() -> history.getAdapter().getItemCount() == 1);
        // The server-side status and type of the single saved invoice are checked directly.
        assertEquals("2", invoices().get(0).getAsJsonObject().get("status").getAsString());
        assertEquals("1", invoices().get(0).getAsJsonObject().get("type").getAsString());
        FragmentActivity again = open(R.id.rl_request_invoice);
        // After invoicing, the request page shows its empty-data view, because both orders have
        // been used.
        waitFor(() -> again.findViewById(R.id.rl_no_data).getVisibility() == View.VISIBLE);
        assertEquals(0, list(again).getAdapter().getItemCount());
    }

    @Test
    public void companyInvoiceWithoutTaxNumberIsRefused() throws Exception {
        FragmentActivity form = requestInvoice(R.id.rb_company, "");
        assertEquals("请填发票税号", ShadowToast.getTextOfLatestToast());
        // A refused request saves nothing on the server and leaves the form page open.
        assertEquals(0, invoices().size());
        assertTrue(!form.isFinishing());
    }

    @Test
    public void detailShowsBuyerAmountAndBothOrders() throws Exception {
        Activity detail = openDetail(saveInvoice());
        // The detail view's total is the sum of both orders, 3.00 + 6.00 = 9.00.
        waitFor(() -> "9.00".equals(text(detail, R.id.tv_cost)));
        assertEquals("王五", text(detail, R.id.et_buyer_name));
        RecyclerView orders = detail.findViewById(R.id.recyclerView);
        waitFor(() -> orders.getAdapter().getItemCount() == 2);
    }

    @Test
    public void rejectedInvoiceIsReissuedWithACorrectedName() throws Exception {
        String id = saveInvoice();
        // The server marks the saved invoice as rejected with a reason, which lets the detail
        // screen offer a reissue.
        rule.server.rejectInvoice(id, "抬头有误");
        Activity detail = openDetail(id);
        waitFor(() -> "王五".equals(text(detail, R.id.et_buyer_name)));
        detail.findViewById(R.id.rl_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The reissue action starts another screen, and that screen is launched from the intent it
        // sent.
        Intent next = awaitStarted(detail);
        InvoiceReActivity reissue = Robolectric.buildActivity(InvoiceReActivity.class, next).setup().get();
        View form = null;
        for (Fragment f : reissue.getSupportFragmentManager().getFragments())
            if (f instanceof AddInvoiceRequestFragment) form = f.getView();
        assertNotNull(form);
        ((TextView) form.findViewById(R.id.et_buyer_name)).setText("");
        tap(form.findViewById(R.id.btn_commit));
        assertEquals("请填写发票抬头", ShadowToast.getTextOfLatestToast());
        ((TextView) form.findViewById(R.id.et_buyer_name)).setText("王五公司");
        ((TextView) form.findViewById(R.id.et_buyer_phone)).setText("13900000003");
        form.findViewById(R.id.btn_commit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> "开票成功!".equals(ShadowToast.getTextOfLatestToast()));
        // The corrected name and status are read from the newest invoice; the history still lists
        // just one invoice, so the reissue did not add a second entry.
        JsonObject invoice = invoices().get(0).getAsJsonObject();
        assertEquals("王五公司", invoice.get("buyerName").getAsString());
        assertEquals("2", invoice.get("status").getAsString());
        RecyclerView history = list(open(R.id.rl_invoice));
        waitFor(() -> history.getAdapter().getItemCount() == 1);
    }

    // ---- helpers ----

    /** Opens a row of the invoice screen and starts the page it leads to. */
    private static FragmentActivity open(int row) throws Exception {
        InvoiceActivity invoices = Robolectric.buildActivity(InvoiceActivity.class).setup().get();
        // Idling lets the click start its activity; the intent it started is then launched in the
        // fragment host.
        invoices.findViewById(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return Robolectric.buildActivity(CheckBindFragmentActivity.class, awaitStarted(invoices)).setup().get();
    }

    private static FragmentActivity requestInvoice(int type, String taxNum) throws Exception {
        FragmentActivity page = open(R.id.rl_request_invoice);
        RecyclerView orders = list(page);
        // Both orders must be listed before any row is selected, and selecting both brings the
        // total to 9.00.
        waitFor(() -> orders.getAdapter().getItemCount() == 2);
        row(orders, 0).performClick();
        row(orders, 1).performClick();
        assertEquals("9.00", text(page, R.id.money));
        page.findViewById(R.id.btn_commit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Submitting the selection swaps the form fragment into the container of the same page.
        Fragment form = page.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        assertTrue(form instanceof AddInvoiceRequestFragment);
        View v = form.getView();
        v.findViewById(type).performClick();
        fill(v, R.id.et_buyer_name, "王五");
        fill(v, R.id.et_buyer_tax_num, taxNum);
        fill(v, R.id.et_buyer_address, "人民路1号");
        fill(v, R.id.et_buyer_tel, "19900000003");
        fill(v, R.id.et_bank, "示例银行");
        fill(v, R.id.et_account, "6222000000000003");
        fill(v, R.id.et_email, "wangwu@example.com");
        fill(v, R.id.et_buyer_phone, "13900000003");
        v.findViewById(R.id.btn_commit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Any toast ends the wait, whether the request succeeded or was refused; callers check
        // which message it was.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return page;
    }

    /** Types into a form field, as a user can only where it is shown. */
    private static void fill(View form, int id, String text) {
        TextView field = form.findViewById(id);
        // Hidden fields are left empty, so the chosen invoice type decides which fields are sent.
        if (field.isShown()) field.setText(text);
    }

    /** A personal invoice for both orders, asked of the server directly; answers its id. */
    private String saveInvoice() {
        JsonArray orders = rule.call("order/getEnableInvoice?pageNumber=1&pageSize=10", null).getAsJsonArray("data");
        // The ids of the first two invoiceable orders are joined with commas, each followed by
        // one, and posted with personal buyer details, bypassing the screens.
        rule.call("invoice/save", "{\"orderIds\":\"" + orders.get(0).getAsJsonObject().get("id").getAsString() + "," + orders.get(1).getAsJsonObject().get("id").getAsString()
                + ",\",\"type\":\"1\",\"buyerName\":\"王五\",\"email\":\"wangwu@example.com\",\"buyerPhone\":\"13900000003\",\"buyerAddress\":\"人民路1号\","
                + "\"buyerTel\":\"13900000003\",\"bank\":\"示例银行\",\"account\":\"6222000000000003\"}");
        // The newly saved invoice is taken to be the first entry on the user's invoice page.
        return invoices().get(0).getAsJsonObject().get("id").getAsString();
    }

    private static Activity openDetail(String id) throws Exception {
        FragmentActivity page = open(R.id.rl_invoice);
        RecyclerView history = list(page);
        waitFor(() -> history.getAdapter().getItemCount() == 1);
        row(history, 0).performClick();
        Intent next = awaitStarted(page);
        // The detail intent must carry the id of the saved invoice before the detail screen is
        // launched from it.
        assertEquals(id, next.getStringExtra("id"));
        return Robolectric.buildActivity(CheckBindFragmentActivity.class, next).setup().get();
    }

    private JsonArray invoices() {
        // The user id saved in prefs is added to the query, so only this account's invoices are
        // returned.
        return rule.call("invoice/findInvoicePage?pageNumber=1&pageSize=10&uid=" + PrefsUtil.getString("userId"), null).getAsJsonArray("data");
    }

    private static RecyclerView list(Activity page) throws Exception {
        // The list view exists only once the hosted fragment's view is attached, so the wait comes
        // first.
        waitFor(() -> page.findViewById(R.id.rv_message) != null);
        return page.findViewById(R.id.rv_message);
    }

}
