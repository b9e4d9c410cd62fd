/*
 * Hosts a bind-checking fragment screen styled in one orange colour across the title bar, status
 * bar and navigation bar, with a rule button on the right of the title.
 */
package com.quaratia.intelligentparking.activity;

import android.os.Bundle;

import com.quaratia.core.base.activity.CheckBindFragmentActivity;
import com.quaratia.intelligentparking.R;

import com.gyf.immersionbar.ImmersionBar;

public class MonthCardActivity extends CheckBindFragmentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupStatusBar();
    }

    /**
     * Called after super.onCreate so the base setup has run before the inherited title fields are
     * touched. autoDarkModeEnable lets ImmersionBar choose icon darkness against the orange.
     */
    public void setupStatusBar() {
        mLlTitle.setBackgroundColor(getResources().getColor(R.color.color_FE8A49));
        titleBarHelper.setLeftIcon(R.color.black);
        titleBarHelper.setRightIcon(R.drawable.selector_custom_rule_bg);
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.fitsSystemWindows(true);
        statusBar.statusBarColorInt(getResources().getColor(R.color.color_FE8A49));
        statusBar.navigationBarColorInt(getResources().getColor(R.color.color_FE8A49));
        statusBar.autoDarkModeEnable(true);
        statusBar.init();
    }
}
