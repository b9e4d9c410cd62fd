/*
 * Builds a bottom-tab screen in onCreate. It inflates a fixed layout and asks the subclass for an
 * ordered map of tab entries to fragments. It gives the fragments to a ViewPager and the entries
 * to a CommonTabLayout, then moves the pager when a tab is selected. Position i in both is the
 * i-th map entry, so the map's insertion order keeps tabs and pages aligned.
 */
package com.quaratia.core.base.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.quaratia.core.R;
import com.quaratia.core.view.tablayout.CommonTabLayout;

import app.ui.base.StatusBarActivity;
import app.ui.base.TabPageChangeListener;
import app.view.tablayout.OnTabSelectListener;
import app.view.tablayout.CustomTabEntity;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Pages with a bottom tab bar; subclasses put their tabs and pages, in order, in initTabFragments.
 */
public abstract class BaseBottomTabLayoutActivity extends StatusBarActivity implements OnTabSelectListener {
    public CommonTabLayout mTabLayout;
    public ViewPager mViewPager;

    public abstract void initTabFragments(LinkedHashMap<CustomTabEntity, Fragment> fragmentLinkedHashMap);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_bottom_tablayout);
        mTabLayout = findViewById(R.id.base_bottom_tab_layout);
        mViewPager = findViewById(R.id.base_view_pager);
        LinkedHashMap<CustomTabEntity, Fragment> tabs = new LinkedHashMap<>();
        initTabFragments(tabs);
        // A key put twice keeps its first position, while the later fragment replaces the earlier
        // one.
        final ArrayList<Fragment> fragments = new ArrayList<>(tabs.values());
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        });
        mViewPager.addOnPageChangeListener(new TabPageChangeListener(this));
        mTabLayout.setTabData(new ArrayList<>(tabs.keySet()));
        mTabLayout.setOnTabSelectListener(this);
    }

    @Override
    public void onTabSelect(int position) {
        // false switches pages without the smooth scroll.
        mViewPager.setCurrentItem(position, false);
    }

    @Override
    public void onTabReselect(int position) {
    }
}
