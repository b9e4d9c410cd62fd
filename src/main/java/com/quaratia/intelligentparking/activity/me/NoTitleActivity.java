/*
 * Runs the base fragment host, then hides its title container after the base setup, so the hosted
 * fragment shows without a title bar.
 */
package com.quaratia.intelligentparking.activity.me;

import android.os.Bundle;
import android.view.View;

import com.quaratia.core.base.activity.CheckBindFragmentActivity;

public class NoTitleActivity extends CheckBindFragmentActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLlTitle.setVisibility(View.GONE);
    }
}
