package com.quaratia.intelligentparking.activity.login;

import android.os.Bundle;

import com.quaratia.intelligentparking.R;

import app.ui.base.StatusBarActivity;

/**
 * The login screen, which the splash and an expired session open.
 */
public class LoginActivity extends StatusBarActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
    }
}
