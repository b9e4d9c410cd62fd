/*
 * Robolectric tests that drive the account screens the way a user would. They cover registering
 * with an SMS code, logging in by phone and password or through WeChat, opening the privacy page,
 * and recovering from an expired session. ServerRule supplies the server the app talks to, along
 * with the type and waitFor helpers. Results are read from the latest toast, the started intents
 * and the stored preferences. next consumes started intents in order, so each test looks for an
 * intent only after the click that started it.
 */
package com.quaratia.intelligentparking;

import static com.quaratia.intelligentparking.ServerRule.type;
import static com.quaratia.intelligentparking.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.widget.TextView;

import com.quaratia.core.bean.NetEntity;
import com.quaratia.intelligentparking.activity.PrivacyActivity;
import com.quaratia.intelligentparking.activity.login.LoginActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.quaratia.intelligentparking.activity.me.NoTitleActivity;
import com.quaratia.intelligentparking.fragment.me.MeFragment;
import com.quaratia.intelligentparking.fragment.home.map.NearByMapFragment;
import com.quaratia.intelligentparking.fragment.home.HomeFragment;
import com.quaratia.intelligentparking.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import app.common.PrefsUtil;
import app.network.NetworkRequester;
import app.network.callback.ResponseCallback;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Issue 5: register with an SMS code, log in (also through WeChat), session expiry; against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * The number every register test uses, and the one lastSmsCode is asked about.
     */
    static final String PHONE = "13800000001";

    /**
     * JUnit creates a new test instance per method, so every test gets its own rule and its own
     * run of the rule's setup.
     */
    @Rule
    public ServerRule rule = new ServerRule();

    /** The next started activity of the given class, skipping others (the permission screen). */
    static Intent next(String className) {
        // getNextStartedActivity removes intents in start order and returns null when none are
        // left, so intents skipped here are gone for later calls.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && className.equals(i.getComponent().getClassName())) return i;
        }
        return null;
    }

    LoginActivity login() {
        // setup runs create, start and resume, so the login screen is fully shown and its views
        // take clicks.
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /** Opens register from the login screen and asks for a code. */
    Activity askCode() {
        login().findViewById(R.id.tv_register).performClick();
        // Register opens as a NoTitleActivity. Robolectric only records the intent, so the test
        // builds that activity from it.
        Intent intent = next(NoTitleActivity.class.getName());
        Activity register = Robolectric.buildActivity(NoTitleActivity.class, intent).setup().get();
        type(register, R.id.et_phone, PHONE);
        // Asks for a code and returns at once, without waiting for the answer.
        register.findViewById(R.id.cv_code).performClick();
        return register;
    }

    /** Opens register from the login screen, asks for a code, fills the form with the given code, picks a sex. */
    Activity fillRegister(String code) throws InterruptedException {
        Activity register = askCode();
        waitFor(() -> "发送验证码成功！".equals(ShadowToast.getTextOfLatestToast())); // the app has the code's answer: a user types the code after it
        // With a null argument the form gets the code the server last sent to this number, as a
        // user would read it from the SMS.
        type(register, R.id.et_code, code == null ? rule.server.lastSmsCode(PHONE) : code);
        type(register, R.id.et_password, "secret1");
        type(register, R.id.et_password_again, "secret1");
        // Picking a sex opens a chooser whose submit view is found by tag once it appears.
        // Pressing it keeps the preselected entry, which the register test expects to read as 男.
        register.findViewById(R.id.rl_sex).performClick();
        waitFor(() -> register.findViewById(android.R.id.content).findViewWithTag("submit") != null);
        register.findViewById(android.R.id.content).findViewWithTag("submit").performClick();
        // The form is committed without waiting for a reply. Callers wait for the toast or for the
        // screen to finish.
        register.findViewById(R.id.btn_commit).performClick();
        return register;
    }

    @Test
    public void newUserRegistersWithThePrintedCode() throws Exception {
        Activity register = fillRegister(null);
        assertEquals("男", ((TextView) register.findViewById(R.id.tv_sex_value)).getText().toString());
        // Success shows as the register screen finishing, followed by its toast.
        waitFor(register::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        // the server holds the account now: a second code for the phone is refused
        register.findViewById(R.id.cv_code).performClick();
        waitFor(() -> "该手机号已被注册".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void commitWithNoCodeWhileTheCodeIsSentStaysOnTheForm() {
        Activity register = askCode();
        shadowOf(Looper.getMainLooper()).runOneTask(); // the click's debounce ends, the code's answer is still on its way
        // With the code field still empty, the screen refuses the commit itself, before any
        // request.
        register.findViewById(R.id.btn_commit).performClick();
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        // Waiting for the send answer as well shows that the form stays open even after that
        // answer arrives.
        waitFor(() -> "发送验证码成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(register.isFinishing());
    }

    @Test
    public void wrongCodeIsRefusedWithTheServersMessage() throws Exception {
        Activity register = fillRegister("000000".equals(rule.server.lastSmsCode(PHONE)) ? "111111" : "000000");
        // The refusal text is the server's own message, shown unchanged as a toast.
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!register.isFinishing());
    }

    @Test
    public void emptyPhoneIsRefusedByTheScreen() {
        LoginActivity login = login();
        // With nothing typed, the login screen refuses the click, so no MainActivity intent is
        // ever started.
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(next("com.quaratia.intelligentparking.MainActivity"));
    }

    @Test
    public void privacyPageStaysWhenOneOfItsImagesFails() {
        login().findViewById(R.id.tv_privacy).performClick();
        // The privacy link starts PrivacyActivity, which is built here from that intent so
        // page.webView and rlNotFound can be inspected.
        PrivacyActivity page = Robolectric.buildActivity(PrivacyActivity.class, next(PrivacyActivity.class.getName())).setup().get();
        // the WebView reports an image of the page that did not load
        WebResourceRequest image = (WebResourceRequest) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{WebResourceRequest.class}, (p, m, a) -> false);
        // Every call on the proxy returns false, so isForMainFrame reports a failed sub-resource
        // rather than the page itself. The error detail passed is null.
        shadowOf(page.webView).getWebViewClient().onReceivedError(page.webView, image, null);
        // Runs queued main-thread work, so any reaction to the error has happened before the
        // check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, page.rlNotFound.getVisibility());
    }

    @Test
    public void weChatLoginWithoutTheWeChatAppSaysItCant() {
        login().findViewById(R.id.tv_wechat).performClick();
        // The test environment has no WeChat app, so the login screen refuses the WeChat button on
        // the spot.
        assertEquals("未安装微信，无法使用微信登录", ShadowToast.getTextOfLatestToast());
    }

    /** The login screen shown, then WeChat's auth answer handed to WXEntryActivity. */
    LoginActivity weChatAnswers(int errCode, String code) {
        // The login screen is built first, so it is open when WXEntryActivity passes the auth
        // answer on.
        LoginActivity login = login();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        // onResp is called directly, in place of the WeChat SDK's return from its own auth screen.
        Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(resp);
        return login;
    }

    @Test
    public void weChatAuthCodeLogsInAsTheBoundAccount() {
        // The server maps this auth code to an already bound account, and the stored userName
        // shows which account was logged in.
        LoginActivity login = weChatAnswers(BaseResp.ErrCode.ERR_OK, "wx-auth-1002");
        waitFor(login::isFinishing);
        assertTrue(next(MainActivity.class.getName()) != null);
        assertEquals("13900000002", PrefsUtil.getString("userName"));
    }

    @Test
    public void unknownWeChatCodeShowsTheServersMessageAndStays() {
        // An auth code the server knows no binding for, so its refusal message is expected.
        LoginActivity login = weChatAnswers(BaseResp.ErrCode.ERR_OK, "wx-auth-0000");
        waitFor(() -> "该微信未绑定账号".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertNull(next(MainActivity.class.getName()));
    }

    @Test
    public void cancelledWeChatAuthStays() {
        // A cancelled auth carries an empty code, and the app answers it without asking the
        // server.
        LoginActivity login = weChatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL, "");
        // idle runs queued main-thread work, so the toast has been posted before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("取消授权", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertNull(next(MainActivity.class.getName()));
    }

    @Test
    public void loggingInWithTheNewAccountOpensMainWithItsThreeTabs() throws Exception {
        // Registration completes first, with the test waiting until the register screen closes, so
        // the account exists before the login.
        waitFor(fillRegister(null)::isFinishing);
        LoginActivity login = login();
        type(login, R.id.et_phone, PHONE);
        type(login, R.id.et_password, "secret1");
        login.findViewById(R.id.btn_login).performClick();
        waitFor(login::isFinishing);
        Intent intent = next("com.quaratia.intelligentparking.MainActivity");
        // A successful login stores a non-empty token and saves the phone number as userName.
        assertTrue(!PrefsUtil.getString("accessToken").isEmpty());
        assertEquals(PHONE, PrefsUtil.getString("userName"));

        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        String[] titles = {"首页", "附近", "我的"};
        Class<?>[] screens = {HomeFragment.class, NearByMapFragment.class, MeFragment.class};
        for (int i = 0; i < titles.length; i++) {
            // The second child of each tab view holds its title text.
            ViewGroup tab = (ViewGroup) main.mTabLayout.getChildAt(i);
            assertEquals(titles[i], ((TextView) tab.getChildAt(1)).getText().toString());
            tab.performClick();
            // idle lets the pager switch pages and create the page's fragment before the checks
            // run.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(i, main.mViewPager.getCurrentItem());
            // The check relies on getItem returning the fragment the pager is showing, whose view
            // is non-null only after that page has been created.
            Fragment shown = ((FragmentPagerAdapter) main.mViewPager.getAdapter()).getItem(i);
            assertTrue(screens[i].isInstance(shown) && shown.getView() != null);
        }
    }

    @Test
    public void droppedTokenBringsBackTheLoginScreen() throws Exception {
        // Signs in through the rule so that a token is stored, then has the server forget every
        // token.
        rule.login("13900000001", "123456");
        rule.server.dropTokens();
        // Any request that needs the token will do. The callback stays empty, because the app-wide
        // handling of an expired session is what is checked.
        NetworkRequester.Holder.INSTANCE.get("https://203.0.113.10:8091/carOwner/getById", new ResponseCallback<NetEntity>() {
            @Override
            public int extractCode(NetEntity data) {
                return data.getCode();
            }

            @Override
            public void onSuccess(NetEntity data) {
            }

            @Override
            public void onFailure(String e) {
            }
        });
        // An expired session shows its toast, starts LoginActivity, and leaves the stored token
        // reading empty.
        waitFor(() -> "登录过期，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(next(LoginActivity.class.getName()) != null);
        assertEquals("", PrefsUtil.getString("accessToken"));
    }
}
