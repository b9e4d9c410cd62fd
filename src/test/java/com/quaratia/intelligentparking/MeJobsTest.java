/*
 * Robolectric tests for the Me tab and its screens: titles, phone and password changes, push
 * settings, profile editing, avatar upload, complaints and the message centre, run as a logged-in
 * user against ServerRule's server. setUp grants camera and storage permissions so picture picking
 * can start without a prompt. Several tests swap the shared image loader for a proxy that records
 * requested addresses, and tearDown restores the usual loader. Picked pictures are fed back as
 * activity results, and their bytes are later fetched from the server to prove the upload.
 */
package com.quaratia.intelligentparking;

import static com.quaratia.intelligentparking.ServerRule.tap;
import static com.quaratia.intelligentparking.ServerRule.text;
import static com.quaratia.intelligentparking.ServerRule.type;
import static com.quaratia.intelligentparking.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quaratia.core.base.activity.CheckBindFragmentActivity;
import com.quaratia.intelligentparking.activity.MessageCenterActivity;
import com.quaratia.intelligentparking.activity.login.LoginActivity;
import com.quaratia.intelligentparking.activity.me.MiviTixActivity;
import com.quaratia.intelligentparking.activity.me.SuggestActivity;
import com.quaratia.intelligentparking.bean.PersonalInformationBean;
import com.quaratia.intelligentparking.fragment.me.ChangePhoneAcitivity;
import com.quaratia.intelligentparking.fragment.me.MeFragment;
import com.quaratia.intelligentparking.fragment.me.PersonalInformationFragment;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.quaratia.intelligentparking.fragment.me.setting.ChangeLoginPasswordByCodeFragment;
import com.quaratia.intelligentparking.fragment.me.setting.PushSettingDelegate;
import com.quaratia.intelligentparking.fragment.me.setting.SettingFragment;

import app.dialog.InputDialog;
import app.image.GlideImageLoader;
import app.image.ImageLoader;
import app.image.ImageLoaderProxy;

import java.io.File;
import java.nio.file.Files;

import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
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
 * Issue 12: the Me tab, profile, phone, password, push settings, complaints and the message centre.
 */
@RunWith(RobolectricTestRunner.class)
public class MeJobsTest {
    @Rule
    public ServerRule rule = new ServerRule();

    @Before
    public void logIn() {
        rule.login("13900000001", "123456");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    @After
    public void restoreImageLoader() {
        // recordImages replaces a shared loader, so it is reset after every test; otherwise the
        // recording proxy would carry over into later tests.
        ImageLoaderProxy.Holder.INSTANCE.loader = new GlideImageLoader();
    }

    /** The profile screen as the Me tab's 编辑 opens it, with the account's profile. */
    Activity openProfile() throws Exception {
        // The profile is fetched from the server and passed as the "entry" extra, the same form
        // the Me tab hands over.
        Intent intent = new Intent().putExtra("fragmentString", PersonalInformationFragment.class.getName()).putExtra("title", "账号信息")
                .putExtra("entry", new Gson().fromJson(rule.call("carOwner/getById", null).get("data"), PersonalInformationBean.class));
        return Robolectric.buildActivity(CheckBindFragmentActivity.class, intent).setup().get();
    }

    static Activity host(String fragment, String title) {
        Intent intent = new Intent().putExtra("fragmentString", fragment).putExtra("title", title);
        return Robolectric.buildActivity(CheckBindFragmentActivity.class, intent).setup().get();
    }

    static List<String> texts(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        // Unlike the home test's helper, this one does no layout first, so it reads only rows that
        // are already laid out.
        for (int i = 0; i < list.getChildCount(); i++) out.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        return out;
    }

    /** Issue 19: the bar shows the opener's title, a tab screen keeps its own over its pages, back restores the one before. */
    @Test
    public void screensShowTheirTitleAndBackRestoresTheOneBefore() throws Exception {
        assertEquals("账号信息", text(openProfile(), R.id.tv_title));
        assertEquals("停车记录", text(Robolectric.buildActivity(MiviTixActivity.class).setup().get(), R.id.tv_title));
        Activity a = host(SettingFragment.class.getName(), "设置");
        // Opening safety settings changes the bar's title, and back restores the settings title.
        tap(a.findViewById(R.id.rl_safe_setting));
        assertEquals("安全设置", text(a, R.id.tv_title));
        a.onBackPressed();
        assertEquals("设置", text(a, R.id.tv_title));
    }

    @Test
    public void changingThePhoneWithTheSmsCodeLogsOut() throws Exception {
        // Gson parses this loose JSON, with unquoted keys and single quotes, into the owner the
        // screen expects.
        PersonalInformationBean owner = new Gson().fromJson("{id:'1001',phoneNumber:'13900000001'}", PersonalInformationBean.class);
        Activity a = Robolectric.buildActivity(ChangePhoneAcitivity.class, new Intent().putExtra("entry", owner)).setup().get();
        tap(a.findViewById(R.id.m_commit));
        // Confirming the current number is what reveals the step for the new number.
        type(a, R.id.m_phone_input, "13900000001");
        tap(a.findViewById(R.id.m_commit));
        waitFor(() -> a.findViewById(R.id.l_three).getVisibility() == View.VISIBLE);
        type(a, R.id.m_phone_input_new, "13700000007");
        tap(a.findViewById(R.id.cvCode));
        waitFor(() -> "短信已发送!".equals(ShadowToast.getTextOfLatestToast()));
        // The code is the last one the server sent to the new number, so no real SMS is needed.
        type(a, R.id.m_register_code, rule.server.lastSmsCode("13700000007"));
        tap(a.findViewById(R.id.m_commit));
        waitFor(() -> "更换成功!".equals(ShadowToast.getTextOfLatestToast()));
        // The final commit sends the user to login. Afterwards the new number logs in with the old
        // password and the old number no longer does.
        tap(a.findViewById(R.id.m_commit));
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals(200, rule.login("13700000007", "123456").get("code").getAsInt());
        assertFalse(rule.login("13900000001", "123456").get("code").getAsInt() == 200);
    }

    @Test
    public void loginPasswordNeedsTheCodeThenChanges() throws Exception {
        Activity a = host(ChangeLoginPasswordByCodeFragment.class.getName(), "修改密码");
        type(a, R.id.et_psw, "654321");
        // Committing without a code is refused before any request is made.
        tap(a.findViewById(R.id.btn_commit));
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        tap(a.findViewById(R.id.cv_code));
        waitFor(() -> "发送验证码成功！".equals(ShadowToast.getTextOfLatestToast()));
        type(a, R.id.et_code, rule.server.lastSmsCode("13900000001"));
        tap(a.findViewById(R.id.btn_commit));
        waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(200, rule.login("13900000001", "654321").get("code").getAsInt());
    }

    @Test
    public void pushSwitchOffIsKeptAfterReopening() {
        Activity a = host(SettingFragment.class.getName(), "设置");
        tap(a.findViewById(R.id.rl_push_setting));
        Switch news = a.findViewById(R.id.id_switch_news);
        // Switching on and then off makes sure a change to off is recorded, whatever the starting
        // state was.
        news.setChecked(true);
        news.setChecked(false);
        a.finish();
        // Reopening through the delegate reads back the saved setting, which must still be off.
        Activity again = host(PushSettingDelegate.class.getName(), "推送设置");
        assertFalse(((Switch) again.findViewById(R.id.id_switch_news)).isChecked());
        assertFalse(com.igexin.sdk.PushManager.getInstance().deliver(again, "{}".getBytes()));
    }

    @Test
    public void theMeTabShowsTheAccountsNicknameAndTheServersAvatar() throws Exception {
        // The recorder is installed before the Me tab is built, so the avatar request it makes is
        // captured.
        List<String> shown = recordImages();
        Activity a = host(MeFragment.class.getName(), "我的");
        String avatar = rule.call("carOwner/getById", null).getAsJsonObject("data").get("avatarCh").getAsString();
        waitFor(() -> shown.contains(avatar));
        assertEquals("张三", ((TextView) a.findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void savingAtOnceThenChangingNicknameAndEmailSaysDoneOnceEachAndTheServerHoldsThem() throws Exception {
        Activity a = openProfile();
        // Saving the profile unchanged must report success exactly once.
        tap(a.findViewById(R.id.submit));
        assertEquals(1, successes());
        assertEquals("1", profile().get("ownerSex").getAsString());

        tap(a.findViewById(R.id.rl_name));
        // Tapping the name row opens an input dialog; its positive button saves the new nickname
        // straight away.
        InputDialog dialog = (InputDialog) ShadowDialog.getLatestDialog();
        dialog.inputView.setText("小王");
        dialog.positiveButton.performClick();
        assertEquals(1, successes());
        assertEquals("小王", ((TextView) a.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("小王", profile().get("nickName").getAsString());

        tap(a.findViewById(R.id.rl_email));
        dialog = (InputDialog) ShadowDialog.getLatestDialog();
        dialog.inputView.setText("xiaowang@example.com");
        dialog.positiveButton.performClick();
        assertEquals(1, successes());
        assertEquals("xiaowang@example.com", profile().get("email").getAsString());
    }

    /** How many toasts the last action showed once its answers are in, the latest saying 修改成功; the count then starts anew. */
    private static int successes() throws Exception {
        // Waits until the latest toast reports success, then counts every toast shown since the
        // last reset.
        waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // The pause gives a duplicate answer time to arrive, so a repeated request would push the
        // count to 2 and fail the assertions that expect 1.
        Thread.sleep(500); // a repeated request answers about as fast as the first
        shadowOf(Looper.getMainLooper()).idle();
        int shown = ShadowToast.shownToastCount();
        // Resetting starts the count afresh for the next action.
        ShadowToast.reset();
        return shown;
    }

    private JsonObject profile() {
        return rule.call("carOwner/getById", null).getAsJsonObject("data");
    }

    @Test
    public void uploadingAnAvatarGivesTheProfileThePictureTheServerServes() throws Exception {
        List<String> shown = recordImages();
        Activity a = openProfile();
        tap(a.findViewById(R.id.rl_head));
        // Choosing the local option starts the picture selector, which pickPicture answers.
        ShadowDialog.getLatestDialog().findViewById(R.id.local).performClick();
        File photo = pickPicture(a, "avatar-photo");
        waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // The profile first shows the local file, and the server then serves the uploaded bytes at
        // its stored avatar address.
        assertEquals(photo.getPath(), shown.get(shown.size() - 1));
        assertEquals("avatar-photo", served(rule.call("carOwner/getById", null).getAsJsonObject("data").get("avatarCh").getAsString()));
    }

    @Test
    public void aComplaintOfType1WithTwoPicturesIsListedWithBothPictures() throws Exception {
        List<String> shown = recordImages();
        Activity a = Robolectric.buildActivity(SuggestActivity.class).setup().get();
        ViewGroup tags = a.findViewById(R.id.id_flowlayout);
        // The complaint types load from the server, four of them, and the first is selected.
        waitFor(() -> tags.getChildCount() == 4);
        tags.getChildAt(0).performClick();
        type(a, R.id.et_content, "收费多算了一小时");
        RecyclerView pictures = a.findViewById(R.id.rv_picture);
        for (String picture : new String[]{"first-photo", "second-photo"}) {
            int before = pictures.getAdapter().getItemCount();
            // The last row of the picture grid is the add tile; tapping it opens the selector, and
            // each picked picture adds a row.
            pictures.getChildAt(pictures.getChildCount() - 1).findViewById(R.id.iv_picture).performClick();
            pickPicture(a, picture);
            waitFor(() -> pictures.getAdapter().getItemCount() == before + 1);
            Thread.sleep(900); // the selector ignores a second opening within 800 ms
        }
        tap(a.findViewById(R.id.btn_commit));
        waitFor(a::isFinishing);

        // A second instance of the screen shows, on its second page, the user's complaints with
        // the new one first.
        androidx.viewpager.widget.ViewPager pager = Robolectric.buildActivity(SuggestActivity.class).setup().get().findViewById(R.id.base_view_pager);
        pager.setCurrentItem(1);
        RecyclerView mine = pager.getChildAt(1).findViewById(R.id.rv_message);
        waitFor(() -> mine.getChildCount() == 2);
        assertEquals(List.of("收费多算了一小时", "人民路停车位离场后重复扣费"), texts(mine, R.id.content_view));
        assertEquals("收费问题", texts(mine, R.id.suggestion_type_view).get(0));
        mine.getChildAt(0).performClick();
        // The row's click starts the detail, which is launched in the fragment host from that
        // intent.
        Activity detail = Robolectric.buildActivity(CheckBindFragmentActivity.class, shadowOf((Activity) mine.getContext()).getNextStartedActivity()).setup().get();
        RecyclerView attached = detail.findViewById(R.id.recycler_view);
        waitFor(() -> attached.getChildCount() == 2);
        List<String> bytes = new ArrayList<>();
        // The last two recorded addresses are the attachments shown in the detail, and the server
        // must return the picked bytes at each.
        for (String url : shown.subList(shown.size() - 2, shown.size())) bytes.add(served(url));
        assertEquals(List.of("first-photo", "second-photo"), bytes);
    }

    /** The image loader records the addresses it is asked to show. */
    static List<String> recordImages() {
        List<String> shown = new ArrayList<>();
        ImageLoaderProxy.Holder.INSTANCE.loader = (ImageLoader) Proxy.newProxyInstance(MeJobsTest.class.getClassLoader(),
                new Class<?>[]{ImageLoader.class}, (proxy, method, args) -> {
                    // Every call is taken to carry the address as its third argument; it is
                    // recorded, and nothing is actually drawn.
                    shown.add((String) args[2]);
                    return null;
                });
        return shown;
    }

    /** The picture selector the screen opened hands back one picture with these bytes. */
    static File pickPicture(Activity a, String content) throws Exception {
        // The selector's intent is taken once it has started, then answered with a temporary file
        // holding the given text as UTF-8.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent pick = shadowOf(a).getNextStartedActivity();
        File photo = File.createTempFile("picked", ".jpg");
        Files.write(photo.toPath(), content.getBytes(StandardCharsets.UTF_8));
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        // The result wraps a single LocalMedia pointing at that file, in the form PictureSelector
        // reads back.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));
        return photo;
    }

    static String served(String url) throws Exception {
        try (InputStream in = new URL(url).openConnection().getInputStream()) {
            // The whole response body is read as UTF-8, so it compares directly with the text that
            // was written.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void messageCentreListsMessagesNoticesOfType1AndAdverts() throws Exception {
        Intent intent = new Intent().putExtra("title", "消息");
        Activity a = Robolectric.buildActivity(MessageCenterActivity.class, intent).setup().get();
        androidx.viewpager.widget.ViewPager pager = a.findViewById(R.id.base_view_pager);
        RecyclerView messages = pager.getChildAt(0).findViewById(R.id.rv_message);
        // The first page lists system messages, and the first one's detail shows its content.
        waitFor(() -> messages.getChildCount() == 2);
        assertEquals(List.of("系统维护通知", "停车缴费成功"), texts(messages, R.id.tv_title));
        assertDetail(messages, "本周日凌晨2:00-4:00系统维护，期间暂停线上缴费。");
        // The second page lists notices and the third lists adverts, each with its own title view
        // id.
        pager.setCurrentItem(1);
        RecyclerView notices = pager.getChildAt(1).findViewById(R.id.rv_message);
        waitFor(() -> notices.getChildCount() == 2);
        assertEquals(List.of("中心广场停车场新增充电车位", "节假日停车收费调整公告"), texts(notices, R.id.title_view));
        assertDetail(notices, "B2层新增20个新能源充电车位。");
        pager.setCurrentItem(2);
        RecyclerView adverts = pager.getChildAt(2).findViewById(R.id.rv_message);
        waitFor(() -> adverts.getChildCount() == 1);
        assertEquals(List.of("精洗套餐限时8折"), texts(adverts, R.id.tv_title));
        assertDetail(adverts, "凭停车记录享精洗8折。");
    }

    /** The first row opens its detail in the fragment host, which shows the content. */
    static void assertDetail(RecyclerView list, String content) throws InterruptedException {
        Activity owner = (Activity) list.getContext();
        // The row's click starts a detail intent, which is launched in the fragment host; the wait
        // ends once its trimmed content matches.
        list.getChildAt(0).performClick();
        Intent next = shadowOf(owner).getNextStartedActivity();
        Activity detail = Robolectric.buildActivity(CheckBindFragmentActivity.class, next).setup().get();
        TextView text = detail.findViewById(R.id.tvContent);
        waitFor(() -> text.getText().toString().trim().equals(content));
    }
}
