/*
 * Hosts the fragment whose class name arrives in the fragmentString extra, returning that name
 * from getFragmentClassName.
 */
package com.quaratia.core.base.activity;

import android.view.KeyEvent;

import app.ui.base.FragmentContainerActivity;

public class CheckBindFragmentActivity extends FragmentContainerActivity {

    public String fragmentName;

    @Override
    public void readArguments() {
        super.readArguments();
        // A missing extra gives an empty name.
        fragmentName = arguments.getString("fragmentString", "");
    }

    @Override
    public String getFragmentClassName() {
        return fragmentName;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }
}
