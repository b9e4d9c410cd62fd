package com.quaratia.intelligentparking.activity;

import android.os.Bundle;

import com.quaratia.core.base.activity.CheckBindFragmentActivity;

/**
 * Same host as its parent, with a recoloured title bar and its own back icon.
 */
public class MainCheckBindFragmentActivity extends CheckBindFragmentActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLlTitle.setBackgroundColor(getResources().getColor(2131100139));
        titleBarHelper.setLeftIcon(2131099736);
        titleBarHelper.setTitleColor(2131099736);
    }
}
