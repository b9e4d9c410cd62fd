/*
 * Builds the splash screen under Robolectric while ServerRule runs, and checks that it belongs to
 * ParkingApplication and shows the welcome mipmap. It then waits for the splash's timer to finish
 * it, and builds the login screen from the intent the splash started.
 */
package com.quaratia.intelligentparking;

import static com.quaratia.intelligentparking.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import com.quaratia.intelligentparking.activity.WelcomeActivity;
import com.quaratia.intelligentparking.activity.login.LoginActivity;
import com.quaratia.intelligentparking.application.ParkingApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
        // getCreatedFromResId gives the resource the drawable was inflated from, so a drawable
        // taken from another resource, or built in code, fails here.
        assertEquals(R.mipmap.ic_welcome, shadowOf(image.getDrawable()).getCreatedFromResId());

        // The splash's timer thread starts the next screen and then finishes.
        waitFor(splash::isFinishing);
        // This takes the oldest intent that Robolectric recorded as started. It is null if the
        // splash started nothing, which the next assertion reports.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull("the splash opens the next screen after its delay", next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Setting up LoginActivity with the splash's own intent checks that the screen can be
        // created and resumed with exactly what it is sent.
        assertNotNull(Robolectric.buildActivity(LoginActivity.class, next).setup().get()
                .findViewById(android.R.id.content));
    }
}
