package com.quaratia.intelligentparking.activity;

import android.os.Bundle;

import com.quaratia.core.base.activity.CheckBindFragmentActivity;
import com.quaratia.intelligentparking.R;

import f.h.a.h_2;

public class PayPasswordActivity extends CheckBindFragmentActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleBarHelper.setRightIcon(R.drawable.selector_custom_titlebar_cashier_help);

        // The status bar takes the same colour resource that MainCheckBindFragmentActivity uses
        // for its title bar.
        h_2 statusBar = h_2.s(this);
        statusBar.e(true);
        statusBar.l.a = getResources().getColor(2131100139);
        statusBar.l.b_3 = getResources().getColor(2131100139);
        statusBar.b(true);
        statusBar.h();
    }
}
