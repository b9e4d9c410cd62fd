/*
 * Drives the car screens and the bank-card form as a user that logIn registers through the rule
 * before every test. Each screen is a CheckBindFragmentActivity built from an intent whose extras
 * choose the fragment. A flow across screens is replayed by taking the intent one activity
 * started, building the next activity from it, and passing its result back with receiveResult. The
 * helpers row, plates, rowOf and popupItem read the car list's RecyclerView, where child 0 is a
 * header row and the cars start at child 1. Results are checked both on screen and on the server
 * through rule.call, and openListWith seeds cars on the server before the list opens.
 */
package com.quaratia.intelligentparking;

import static com.quaratia.intelligentparking.ServerRule.pick;
import static com.quaratia.intelligentparking.ServerRule.tap;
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
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonArray;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.quaratia.core.base.activity.CheckBindFragmentActivity;
import com.quaratia.intelligentparking.activity.PlateNumberActivity;
import com.quaratia.intelligentparking.activity.me.BlueTitleActivity;
import com.quaratia.intelligentparking.fragment.me.card.AddCardFragment;
import com.quaratia.intelligentparking.fragment.me.carmanage.CarAttestationFragment;
import com.quaratia.intelligentparking.fragment.me.carmanage.CarBindFragment;
import com.quaratia.intelligentparking.fragment.me.carmanage.CarListFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The car jobs and the bank-card screen, as a freshly registered, logged-in user does them.
 */
@RunWith(RobolectricTestRunner.class)
public class CarJobsTest {
    /**
     * Holds the server and the logged-in session each test uses.
     */
    @Rule
    public ServerRule rule = new ServerRule();

    @Before
    public void logIn() {
        // A new user for every test, so the car list always starts empty.
        rule.newUser();
    }

    @Test
    public void aFirstPlateBoundAsLargeCarFromTheEmptyListListsIt() throws Exception {
        CheckBindFragmentActivity listScreen = openList();
        // the empty notice shows, but does not hide the header row that holds 添加车辆
        assertTrue(listScreen.findViewById(R.id.rl_no_data).isShown());
        assertNull(listScreen.findViewById(R.id.rl_no_data).getBackground());
        // Child 0 of the list is the header row, so it is present even when there are no cars.
        assertTrue(row(listScreen, 0).findViewById(R.id.ll_addcar).isShown());
        row(listScreen, 0).findViewById(R.id.ll_addcar).performClick();
        // The click starts the bind screen; its intent is kept for the receiveResult on the list
        // later.
        Intent bindIntent = shadowOf(listScreen).getNextStartedActivity();
        CheckBindFragmentActivity bindScreen = Robolectric.buildActivity(CheckBindFragmentActivity.class, bindIntent).setup().get();
        // The host's fragment field holds the fragment named by the intent's fragmentString extra.
        CarBindFragment bind = (CarBindFragment) bindScreen.fragment;

        // Tapping the plate field starts the plate keyboard screen.
        tap(bind.tvPlateNumber);
        Intent plateIntent = shadowOf(bindScreen).getNextStartedActivity();
        PlateNumberActivity plateScreen = Robolectric.buildActivity(PlateNumberActivity.class, plateIntent).setup().get();
        // Each key is found by its button text on the keyboard view and clicked in order, so the
        // field reads 粤B8M2K6.
        for (String key : new String[]{"粤", "B", "8", "M", "2", "K", "6"}) {
            pressKey(plateScreen.findViewById(R.id.vbv), key);
        }
        plateScreen.findViewById(R.id.tv_center).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(plateScreen).getResultCode());
        // The keyboard screen's result code and result intent are handed back to the bind screen
        // as if it had just finished.
        shadowOf(bindScreen).receiveResult(plateIntent, shadowOf(plateScreen).getResultCode(), shadowOf(plateScreen).getResultIntent());
        assertEquals("粤B8M2K6", bind.tvPlateNumber.getText().toString());

        // Index 1 in the type picker is the large car type, which the server stores as carType
        // "2".
        pick(bindScreen, R.id.tv_car_type, 1);
        assertEquals("大型车", bind.tvCarType.getText().toString());
        tap(bind.btnCommit);
        // The bind screen finishes once the save has succeeded.
        waitFor(bindScreen::isFinishing);

        // Passing the bind screen's result back to the list makes it reload.
        shadowOf(listScreen).receiveResult(bindIntent, shadowOf(bindScreen).getResultCode(), null);
        waitFor(() -> plates(listScreen).contains("粤B8M2K6"));
        // The new car is the user's only car, so it sits at index 0.
        assertEquals("2", cars().get(0).getAsJsonObject().get("carType").getAsString());
    }

    @Test
    public void savingWithNoPlateAsksForOne() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckBindFragmentActivity.class);
        // operationStatus 1 with no plate chosen.
        intent.putExtra("operationStatus", 1);
        intent.putExtra("fragmentString", CarBindFragment.class.getName());
        CheckBindFragmentActivity bindScreen = Robolectric.buildActivity(CheckBindFragmentActivity.class, intent).setup().get();
        tap(((CarBindFragment) bindScreen.fragment).btnCommit);
        // Saving is refused with a toast and the screen stays open.
        assertEquals("请选择车牌号", ShadowToast.getTextOfLatestToast());
        assertFalse(bindScreen.isFinishing());
    }

    @Test
    public void aSecondCarSetAsDefaultShowsAsDefault() throws Exception {
        // Both cars are saved on the server with defaultCar "0" before the list first loads.
        CheckBindFragmentActivity listScreen = openListWith("京A12345", "沪B54321");
        popupItem(listScreen, "沪B54321", R.id.tv_default).performClick();
        // A row counts as default when its tv_tag is VISIBLE.
        waitFor(() -> isDefault(listScreen, "沪B54321"));
        assertFalse(isDefault(listScreen, "京A12345"));
        // The server lists the new default car first and clears defaultCar on the other one.
        assertEquals("沪B54321", cars().get(0).getAsJsonObject().get("carNum").getAsString());
        assertEquals(0, cars().get(1).getAsJsonObject().get("defaultCar").getAsInt());
    }

    @Test
    public void deletingTheSecondCarAfterItsConfirmRemovesIt() throws Exception {
        CheckBindFragmentActivity listScreen = openListWith("京A12345", "沪B54321");
        // The delete item asks for confirmation, which the dialog's positive button gives.
        popupItem(listScreen, "沪B54321", R.id.tv_del).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The row disappears once the list reloads after the delete.
        waitFor(() -> !plates(listScreen).contains("沪B54321"));
        assertEquals(Collections.singletonList("京A12345"), plates(listScreen));
        assertEquals(1, cars().size());
    }

    @Test
    public void certifyingWithAPictureUploadsItAndTheCarHasIt() throws Exception {
        CheckBindFragmentActivity listScreen = openListWith("京A12345");
        // The edit item starts the certification screen for that car.
        popupItem(listScreen, "京A12345", R.id.tv_edit).performClick();
        Intent certifyIntent = shadowOf(listScreen).getNextStartedActivity();
        CheckBindFragmentActivity certifyScreen = Robolectric.buildActivity(CheckBindFragmentActivity.class, certifyIntent).setup().get();
        // Camera and storage are granted before the tap, so picking a picture leads on to the
        // picture selector activity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        tap(certifyScreen.findViewById(R.id.iv_picture));
        // The selector may start only after permission handling, so its start is awaited.
        waitFor(() -> shadowOf(certifyScreen).peekNextStartedActivity() != null);
        Intent pickIntent = shadowOf(certifyScreen).getNextStartedActivity();
        assertEquals("com.luck.picture.lib.PictureSelectorActivity", pickIntent.getComponent().getClassName());

        // A temporary jpg with known bytes is passed as the picked media, so the upload can be
        // compared byte for byte.
        File photo = File.createTempFile("licence", ".jpg");
        byte[] bytes = "licence-photo".getBytes(StandardCharsets.UTF_8);
        Files.write(photo.toPath(), bytes);
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        List<LocalMedia> picked = new ArrayList<>(Collections.singletonList(media));
        // putIntentResult builds the result intent that the selector returns with the picked list.
        shadowOf(certifyScreen).receiveResult(pickIntent, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        CarAttestationFragment certify = (CarAttestationFragment) certifyScreen.fragment;
        // uploadFile is set once the upload returns; the commit below needs it.
        waitFor(() -> certify.uploadFile != null);
        tap(certifyScreen.findViewById(R.id.btn_commit));
        waitFor(certifyScreen::isFinishing);

        // The car's carPicture holds the uploaded file's id, and the file served at files/<id> has
        // the same bytes.
        String picture = cars().get(0).getAsJsonObject().get("carPicture").getAsString();
        assertEquals(certify.uploadFile.getId(), picture);
        assertEquals("licence-photo", new String(read("files/" + picture), StandardCharsets.UTF_8));
        shadowOf(listScreen).receiveResult(certifyIntent, Activity.RESULT_OK, null);
        // The only car is list child 1, right after the header, and it shows as certified once the
        // list reloads.
        waitFor(() -> "已认证".equals(((TextView) row(listScreen, 1).findViewById(R.id.tv_authentication)).getText().toString()));
    }

    @Test
    public void certifyingWithNoPictureAsksForOne() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckBindFragmentActivity.class);
        intent.putExtra("fragmentString", CarAttestationFragment.class.getName());
        // Car id "1", with no picture uploaded.
        intent.putExtra("id", "1");
        CheckBindFragmentActivity certifyScreen = Robolectric.buildActivity(CheckBindFragmentActivity.class, intent).setup().get();
        tap(certifyScreen.findViewById(R.id.btn_commit));
        assertEquals("请先上传机动车驾驶证", ShadowToast.getTextOfLatestToast());
        assertFalse(certifyScreen.isFinishing());
    }

    @Test
    public void bankCardNumberIsGroupedInFours() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BlueTitleActivity.class);
        intent.putExtra("title", "我的银行卡");
        intent.putExtra("fragmentString", AddCardFragment.class.getName());
        BlueTitleActivity screen = Robolectric.buildActivity(BlueTitleActivity.class, intent).setup().get();
        EditText number = screen.findViewById(R.id.et_card_number);
        // Appending one character at a time runs the formatter on every change, so 16 digits
        // become four groups of four separated by single spaces.
        for (char c : "6222020212345678".toCharArray()) number.append(String.valueOf(c));
        assertEquals("6222 0202 1234 5678", number.getText().toString());
    }

    // ---- the screens ----

    private CheckBindFragmentActivity openList() {
        // The title and fragmentString extras set the host's title and choose its fragment.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckBindFragmentActivity.class);
        intent.putExtra("title", "我的车辆");
        intent.putExtra("fragmentString", CarListFragment.class.getName());
        CheckBindFragmentActivity screen = Robolectric.buildActivity(CheckBindFragmentActivity.class, intent).setup().get();
        CarListFragment list = (CarListFragment) screen.fragment;
        // The first load is over when the refresh layout stops refreshing, so the list has the
        // server's answer when it is read.
        waitFor(() -> !list.refreshLayout.refreshing);
        return screen;
    }

    /**
     * Measures and lays the list out at 1080 by 4000 pixels so that it has attached children to
     * return. Index 0 is the header row, and an index beyond the children gives null.
     */
    private static View row(CheckBindFragmentActivity screen, int index) {
        ViewGroup rv = ((CarListFragment) screen.fragment).recyclerView;
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.getChildAt(index);
    }

    /**
     * Collects plate texts from child 1 onward, skipping the header, and stops at the first
     * missing child or at the child count.
     */
    private static List<String> plates(CheckBindFragmentActivity screen) {
        List<String> plates = new ArrayList<>();
        ViewGroup rv = ((CarListFragment) screen.fragment).recyclerView;
        for (int i = 1; row(screen, i) != null && i < rv.getChildCount(); i++) {
            plates.add(((TextView) row(screen, i).findViewById(R.id.tv_car_number)).getText().toString());
        }
        return plates;
    }

    /**
     * Adds 1 for the header row; a plate not in the list gives indexOf −1 and so row 0, the
     * header.
     */
    private static View rowOf(CheckBindFragmentActivity screen, String plate) {
        return row(screen, 1 + plates(screen).indexOf(plate));
    }

    private static boolean isDefault(CheckBindFragmentActivity screen, String plate) {
        return rowOf(screen, plate).findViewById(R.id.tv_tag).getVisibility() == View.VISIBLE;
    }

    /**
     * Opens the row's more menu, requires its popup window to be showing, and returns the popup
     * item with the given id.
     */
    private static View popupItem(CheckBindFragmentActivity screen, String plate, int id) {
        rowOf(screen, plate).findViewById(R.id.iv_more).performClick();
        CarListFragment list = (CarListFragment) screen.fragment;
        assertTrue(list.popupDialog.popupWindow.isShowing());
        return list.popupDialog.findViewById(id);
    }

    /**
     * Searches depth first for an enabled Button whose trimmed text equals key and clicks it;
     * returns false when there is no such button.
     */
    private static boolean pressKey(View view, String key) {
        if (view instanceof Button && key.equals(((Button) view).getText().toString().trim()) && view.isEnabled()) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (pressKey(((ViewGroup) view).getChildAt(i), key)) return true;
            }
        }
        return false;
    }

    // ---- the server ----

    private CheckBindFragmentActivity openListWith(String... plates) throws Exception {
        for (String plate : plates) {
            rule.call("car/save", "{\"carNum\":\"" + plate + "\",\"carType\":\"1\",\"defaultCar\":\"0\",\"quickPay\":\"0\"}");
        }
        return openList();
    }

    /**
     * The user's cars as the server lists them, taken from the data field.
     */
    private JsonArray cars() throws Exception {
        return rule.call("car/getList", "{}").getAsJsonArray("data");
    }

    /**
     * Reads a file straight from the test server over HTTPS on loopback, at the port the rule's
     * server reports.
     */
    private byte[] read(String path) throws Exception {
        try (InputStream in = new URL("https://127.0.0.1:" + rule.server.port() + "/" + path).openStream()) {
            return in.readAllBytes();
        }
    }

    /**
     * Runs the tasks posted to the main looper.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

}
