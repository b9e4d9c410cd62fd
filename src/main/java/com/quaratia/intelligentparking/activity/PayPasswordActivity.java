/*
 * Bind-checking fragment host that adds an icon on the right of the title bar and paints the
 * status and navigation bars white.
 */
package com.quaratia.intelligentparking.activity;

import android.os.Bundle;

import com.quaratia.core.base.activity.CheckBindFragmentActivity;
import com.quaratia.intelligentparking.R;

import com.gyf.immersionbar.ImmersionBar;

public class PayPasswordActivity extends CheckBindFragmentActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleBarHelper.setRightIcon(R.drawable.selector_custom_titlebar_cashier_help);

        ImmersionBar statusBar = ImmersionBar.with(this);
        // fitsSystemWindows keeps content clear of the system bars, and autoDarkModeEnable lets
        // ImmersionBar switch to dark icons so they stay visible on white.
        statusBar.fitsSystemWindows(true);
        statusBar.statusBarColorInt(getResources().getColor(R.color.white));
        statusBar.navigationBarColorInt(getResources().getColor(R.color.white));
        statusBar.autoDarkModeEnable(true);
        statusBar.init();
    }
}
