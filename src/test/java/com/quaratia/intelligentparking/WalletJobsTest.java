/*
 * Drives the app's wallet screens under Robolectric against the server that ServerRule runs, with
 * a new user registered before each test. Each test sets up its server state through rule.call
 * requests, such as creating the wallet, topping up or adding a car, and then works the screens
 * with clicks and typed text. It checks the outcome both on screen and with further requests.
 * Network answers arrive on other threads, so waitFor polls until a screen or the server reaches
 * the expected state. enter and the explicit idle calls run the work that the main looper has
 * queued.
 */
package com.quaratia.intelligentparking;

import static com.quaratia.intelligentparking.ServerRule.row;
import static com.quaratia.intelligentparking.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.wallet.WalletDetailListFragment;
import com.google.gson.JsonObject;
import com.quaratia.core.base.activity.CheckBindFragmentActivity;
import com.quaratia.intelligentparking.activity.MainCheckBindFragmentActivity;
import com.quaratia.intelligentparking.activity.me.MyWalletActivity;
import com.quaratia.intelligentparking.activity.me.VoucherCenterActivity;
import com.quaratia.intelligentparking.fragment.me.VoucherCenterFragment;
import com.quaratia.intelligentparking.fragment.me.setting.PayKeyFragment;
import com.quaratia.intelligentparking.fragment.me.setting.VerifyCodeFragment;
import com.suke.widget.SwitchButton;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The wallet jobs of a freshly registered user: open a wallet, change the pay password, top up, statement.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {
    @Rule
    public ServerRule rule = new ServerRule();
    /**
     * Holds what newUser returns. The SMS test uses it to read the code the server recorded for
     * this user.
     */
    private String phone;

    @Before
    public void setUp() {
        phone = rule.newUser();
    }

    @Test
    public void walletScreenOpensWalletThenTurnsOnQuickPay() throws Exception {
        // a wallet screen opened and closed before is not told of the new wallet, nor of its own balance answer
        Robolectric.buildActivity(MyWalletActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyWalletActivity.class)).setup().pause().stop().destroy();
        // No wallet exists yet, so this screen must show the no-wallet panel once its balance
        // answer arrives.
        MyWalletActivity activity = (MyWalletActivity) start(MyWalletActivity.class, new Intent());
        waitFor(() -> activity.findViewById(R.id.rl_no_wallet).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.rl_has_wallet).getVisibility());
        activity.findViewById(R.id.tv_request).performClick();
        // start overrides the component of the captured intent with MainCheckBindFragmentActivity
        // but keeps its extras, so the agreement screen gets what the wallet screen sent.
        FragmentActivity agreement = start(MainCheckBindFragmentActivity.class, shadowOf(activity).getNextStartedActivity());
        agreement.findViewById(R.id.btn_commit).performClick();
        // Running the queued fragment transaction is what makes PayKeyFragment findable in
        // fl_container.
        shadowOf(Looper.getMainLooper()).idle();
        PayKeyFragment payKey = (PayKeyFragment) agreement.getSupportFragmentManager().findFragmentById(R.id.fl_container);

        // With no password typed, the commit button stays disabled.
        assertFalse(payKey.btnCommit.isEnabled());
        // Balance still answers code 50013 rather than 200 here, which shows that clicking through
        // the agreement alone created nothing on the server.
        assertEquals(50013, balance().get("code").getAsInt());

        // enter idles the looper after setting the text, so the password watcher can enable the
        // commit button before the click.
        enter(payKey.ipPassword.getEditText(), "123456");
        payKey.btnCommit.performClick();
        waitFor(() -> "开通钱包成功".equals(ShadowToast.getTextOfLatestToast()));
        TextView sum = activity.findViewById(R.id.tv_sum);
        // The balance reads ￥0.00 only after the wallet-opened answer has made this screen reload
        // its data.
        waitFor(() -> "￥0.00".equals(sum.getText().toString()));

        SwitchButton quickPay = activity.findViewById(R.id.st_cost);
        // Tapping the row opens a password dialog. Filling its six-digit field submits it without
        // any button click.
        activity.findViewById(R.id.rl_cost).performClick();
        enter(ShadowDialog.getLatestDialog().findViewById(R.id.item_password).findViewById(R.id.xiget), "111111");
        // A wrong password must leave the switch off.
        waitFor(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(quickPay.isChecked());
        activity.findViewById(R.id.rl_cost).performClick();
        enter(ShadowDialog.getLatestDialog().findViewById(R.id.item_password).findViewById(R.id.xiget), "123456");
        // The second attempt, with the password set above, turns the switch on. The server must
        // agree, which the next line checks through the balance data.
        waitFor(quickPay::isChecked);
        assertEquals("1", balance().getAsJsonObject("data").get("quickPay").getAsString());
    }

    @Test
    public void changesPayPasswordWithSmsCode() throws Exception {
        // Creates the wallet directly, with pay password 123456, so that only the change flow goes
        // through the screens.
        rule.call("wallet/account/create", "{\"payPassword\":\"123456\"}");
        // CheckBindFragmentActivity shows the fragment class named in fragmentString. Here that is
        // the SMS check that comes before a password change.
        FragmentActivity activity = start(CheckBindFragmentActivity.class, new Intent().putExtra("fragmentString", VerifyCodeFragment.class.getName()));
        activity.findViewById(R.id.cv_code).performClick();
        waitFor(() -> "发送验证码成功！".equals(ShadowToast.getTextOfLatestToast()));
        // The code comes from what the server recorded for this phone, so the flow only works if
        // the send request above reached the server.
        enter(activity.findViewById(R.id.et_code), rule.server.lastSmsCode(phone));
        activity.findViewById(R.id.btn_commit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the code is accepted, PayKeyFragment replaces the verify screen in fl_content, a
        // different container from the agreement flow's fl_container.
        PayKeyFragment payKey = (PayKeyFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_content);

        enter(payKey.ipPassword.getEditText(), "654321");
        payKey.btnCommit.performClick();
        waitFor(() -> "修改支付密码成功".equals(ShadowToast.getTextOfLatestToast()));
        // The quick-pay request serves as a password check. The old password must now be refused
        // and the new one accepted.
        assertEquals("支付密码错误", rule.call("wallet/open/quickPay", "{\"payPassword\":\"123456\",\"operate\":\"1\"}").get("message").getAsString());
        assertEquals(200, rule.call("wallet/open/quickPay", "{\"payPassword\":\"654321\",\"operate\":\"1\"}").get("code").getAsInt());
    }

    @Test
    public void topUpListsPlansAndAlipayLeavesBalance() throws Exception {
        rule.call("wallet/account/create", "{\"payPassword\":\"123456\"}");
        Intent intent = new Intent().putExtra("fragmentString", VoucherCenterFragment.class.getName()).putExtra("title", "充值");
        VoucherCenterActivity activity = (VoucherCenterActivity) start(VoucherCenterActivity.class, intent);

        // Paying before choosing a plan must open no dialog.
        activity.findViewById(R.id.btn_commit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());

        VoucherCenterFragment fragment = (VoucherCenterFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        assertEquals("送10元", ((TextView) row(fragment.mRecyclerView, 4).findViewById(R.id.detail_view)).getText().toString());
        // Selects the fifth plan by calling the fragment's click handler directly, rather than
        // tapping the row.
        fragment.onItemClick(fragment.mRecyclerView, null, 4);
        activity.findViewById(R.id.btn_pay_type_zhifubao).performClick();
        activity.findViewById(R.id.btn_commit).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // The confirm text names 200 and a bonus of 10, which ties row 4 to the 200 plan whose
        // detail text was checked above.
        assertEquals("当前充值金额已满200元，充值成功后可赠送10元，确定充值吗", ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Polls the order page until the 200.00 top-up order exists. No payment is ever confirmed
        // for it, unlike statementListsWalletPayment.
        waitFor(() -> rule.call("order/getOrderPage?pageSize=10&pageNumber=1", null).toString().contains("钱包充值200.00元"));
        // The pause lets late network callbacks post to the main looper, and idle then runs them
        // before the assertions.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        // Without a confirmed payment, the wallet total stays at 0.00 and the screen stays open.
        assertEquals("0.00", balance().getAsJsonObject("data").get("totalAmount").getAsString());

        // The title bar's right button opens the top-up rules list, which must hold three entries.
        activity.titleBarHelper.rightView.performClick();
        FragmentActivity rules = start(CheckBindFragmentActivity.class, shadowOf(activity).getNextStartedActivity());
        RecyclerView list = rules.findViewById(R.id.rv_message);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        assertEquals("2、充值满300元，送20元", text(list, 1));
    }

    @Test
    public void statementListsWalletPayment() throws Exception {
        rule.call("wallet/account/create", "{\"payPassword\":\"123456\"}");
        // Tops up 300 and then confirms the payment number on the server, so the wallet holds
        // money before the package is bought.
        rule.server.confirmPayment(rule.call("wallet/recharge", "{\"platform\":2,\"paymentType\":\"alipay\",\"amount\":\"300\"}")
                .getAsJsonObject("data").get("payNo").getAsString());
        rule.call("car/save", "{\"carNum\":\"沪C88K21\",\"carType\":\"1\",\"defaultCar\":\"1\",\"quickPay\":\"0\"}");
        // Buys package 1 for the new car, paying from the wallet. This payment should appear in
        // the statement.
        assertEquals(200, rule.call("parkingPackageCar/buyParkingPackage",
                "{\"carNum\":\"沪C88K21\",\"packageId\":\"1\",\"paymentType\":\"wallet\",\"payPassword\":\"123456\"}").get("code").getAsInt());

        FragmentActivity activity = start(CheckBindFragmentActivity.class, new Intent().putExtra("title", "钱包明细")
                .putExtra("fragmentString", WalletDetailListFragment.class.getName()));
        RecyclerView list = activity.findViewById(R.id.rv_message);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        // The test does not rely on row order: it scans all three rows, and the or-assignment
        // keeps any match.
        boolean listed = false;
        for (int i = 0; i < 3; i++) {
            listed |= "-260.0".equals(((TextView) row(list, i).findViewById(R.id.tv_amount)).getText().toString());
        }
        assertTrue(listed);
    }

    /**
     * Sets the class on the intent it is given, changing an intent taken from
     * getNextStartedActivity as well. setup runs create, start and resume. The cast throws for any
     * activity that is not a FragmentActivity.
     */
    private FragmentActivity start(Class<? extends Activity> type, Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), type);
        return (FragmentActivity) Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void enter(EditText field, String text) {
        field.setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads the tv_content text of the row at a position, using ServerRule's row helper.
     */
    private static String text(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.tv_content)).getText().toString();
    }

    /**
     * Asks the server for the current user's balance with no body. Callers read code,
     * data.quickPay and data.totalAmount from the answer.
     */
    private JsonObject balance() {
        return rule.call("wallet/balance/x", null);
    }

}
