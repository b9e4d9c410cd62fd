/*
 * Builds a tab screen, a sliding tab strip above a view pager, with pages and captions supplied by
 * subclasses. The base onCreate binds the views and runs readArguments before this onCreate
 * continues, so the strip already exists when readArguments adjusts it. Afterwards the fragment
 * and title lists are built, checked for equal size and wrapped in an adapter. onPagerReady runs
 * next, and only then is the strip linked to the pager.
 */
package com.quaratia.core.base.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.quaratia.core.R;
import com.quaratia.core.view.tablayout.SlidingTabLayout;

import androidx.fragment.app.FragmentPagerAdapter;

import java.io.Serializable;
import java.util.List;

public abstract class BaseTabLayoutActivity<T extends Serializable> extends BaseTitleActivity<T> {

    @BindView(R.id.base_tab_layout)
    public SlidingTabLayout mTabLayout;
    @BindView(R.id.base_view_pager)
    public ViewPager mViewPager;

    public List<Fragment> fragments;

    public List<String> titles;

    @Override
    public int getLayoutId() {
        return R.layout.activity_base_tablayout;
    }

    public void onPagerReady() {
    }

    public abstract List<Fragment> createFragments();

    public abstract List<String> createTitles();


    @Override
    public void readArguments() {
        super.readArguments();
        // When the entry is a list of four or fewer items, the tabs share the width equally; with
        // exactly one item the indicator height is set to zero.
        if (entry instanceof List) {
            int size = ((List) entry).size();
            if (size <= 4) {
                if (size == 1) {
                    mTabLayout.setIndicatorHeight(0);
                }
                mTabLayout.setTabSpaceEqual(true);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTabLayout.setTabSpaceEqual(true);
        fragments = createFragments();
        titles = createTitles();
        // The adapter pairs pages and captions by index, so lists of different lengths are
        // rejected before it is built; for example, three fragments with two titles throw.
        if (fragments.size() != titles.size())
            throw new ClassCastException("标题和fragment的长度应该一致");
        // An off-screen limit equal to the page count keeps every page once it has been created.
        mViewPager.setOffscreenPageLimit(titles.size());
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        });

        onPagerReady();
        mTabLayout.setViewPager(mViewPager);

    }
}
