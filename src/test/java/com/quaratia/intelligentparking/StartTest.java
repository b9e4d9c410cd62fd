package com.quaratia.intelligentparking;

import static com.quaratia.intelligentparking.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.ImageView;

import com.quaratia.intelligentparking.activity.PlateNumberActivity;
import com.quaratia.intelligentparking.activity.WelcomeActivity;
import com.quaratia.intelligentparking.activity.login.LoginActivity;
import com.quaratia.intelligentparking.application.ParkingApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start as the host runs it: the server stand-in on a free port with the proxy setting
 * pointing at it, then the application, the splash and the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void splashShowsItsImageThenOpensLogin() throws Exception {
        WelcomeActivity splash = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertTrue(splash.getApplication() instanceof ParkingApplication);
        ImageView image = splash.findViewById(R.id.iv_welcome);
        assertEquals(R.mipmap.ic_welcome, shadowOf(image.getDrawable()).getCreatedFromResId());

        // The splash's timer thread starts the next screen and then finishes.
        waitFor(splash::isFinishing);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull("the splash opens the next screen after its delay", next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(Robolectric.buildActivity(LoginActivity.class, next).setup().get()
                .findViewById(android.R.id.content));
    }

    @Test
    public void permissionAnswersOnAScreenAndItsFragmentLeaveThemRunning() {
        PlateNumberActivity screen = Robolectric.buildActivity(PlateNumberActivity.class, new Intent()).setup().get();
        String[] camera = {Manifest.permission.CAMERA};
        int[] granted = {PackageManager.PERMISSION_GRANTED}, denied = {PackageManager.PERMISSION_DENIED};
        screen.onRequestPermissionsResult(1024, camera, granted);
        screen.fragment.onRequestPermissionsResult(1024, camera, granted);
        // denied once: the system asks again next time
        shadowOf(screen.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        screen.onRequestPermissionsResult(1024, camera, denied);
        screen.fragment.onRequestPermissionsResult(1024, camera, denied);
        assertNull(ShadowDialog.getLatestDialog());
        // denied for good: the dialog that offers the settings page is cancelled
        shadowOf(screen.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, false);
        screen.onRequestPermissionsResult(1024, camera, denied);
        ShadowDialog.getLatestDialog().cancel();
        screen.fragment.onRequestPermissionsResult(1024, camera, denied);
        ShadowDialog.getLatestDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
