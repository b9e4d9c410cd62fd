/*
 * Reuses the bind-checking fragment host but restyles its title bar after the base setup: a white
 * background with a black back icon and black title text.
 */
package com.quaratia.intelligentparking.activity;

import android.os.Bundle;

import com.quaratia.core.base.activity.CheckBindFragmentActivity;
import com.quaratia.intelligentparking.R;

public class MainCheckBindFragmentActivity extends CheckBindFragmentActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLlTitle.setBackgroundColor(getResources().getColor(R.color.white));
        titleBarHelper.setLeftIcon(R.color.black_text);
        titleBarHelper.setTitleColor(R.color.black_text);
    }
}
