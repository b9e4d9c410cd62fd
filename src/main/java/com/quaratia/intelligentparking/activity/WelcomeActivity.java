/*
 * Splash screen that shows the welcome image and, after the delay from getInitialDelay, opens
 * LoginActivity.
 */
package com.quaratia.intelligentparking.activity;

import android.content.Intent;

import com.quaratia.intelligentparking.activity.login.LoginActivity;
import com.quaratia.intelligentparking.R;

public class WelcomeActivity extends app.ui.base.WelcomeActivity {
    @Override
    public void startNextActivity(Intent nextIntent) {
        startActivity(nextIntent);
        // Finishing the splash keeps it out of the back stack, so back from login does not return
        // here.
        finish();
    }

    @Override
    public int getInitialDelay() {
        return 2;
    }

    @Override
    public int getImageResId() {
        return R.mipmap.ic_welcome;
    }

    @Override
    public Intent getNextIntent() {
        Intent intent = new Intent(this, LoginActivity.class);
        return intent;
    }
}
