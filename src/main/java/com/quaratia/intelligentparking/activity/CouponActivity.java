/*
 * Shows the user's coupons in two equally spaced tabs. Both tabs are backed by OwnerCouponFragment
 * and told apart only by a status argument.
 */
package com.quaratia.intelligentparking.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.quaratia.core.base.activity.BaseTabLayoutActivity;
import com.quaratia.intelligentparking.R;

import app.coupon.OwnerCouponFragment;

import java.util.ArrayList;
import java.util.List;

public class CouponActivity extends BaseTabLayoutActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon;
    }

    @Override
    public void loadArguments() {
        super.loadArguments();
        mTabLayout.setTabSpaceEqual(true);
    }

    @Override
    public List<Fragment> createFragments() {
        List<Fragment> fragmentList = new ArrayList<>();

        // Fragments and titles are paired by list position, so status "4" goes under the first
        // title and "5" under the second. Both lists must keep the same length and order.
        Fragment fragment1 = new OwnerCouponFragment();
        Bundle arguments1 = new Bundle();
        arguments1.putString("status", "4");
        fragment1.setArguments(arguments1);
        Fragment fragment2 = new OwnerCouponFragment();
        Bundle arguments2 = new Bundle();
        arguments2.putString("status", "5");
        fragment2.setArguments(arguments2);
        fragmentList.add(fragment1);
        fragmentList.add(fragment2);
        return fragmentList;
    }

    @Override
    public List<String> createTitles() {
        List<String> titleList = new ArrayList<>();
        titleList.add("未使用");
        titleList.add("已失效");
        return titleList;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so the value is already in place while the base class
        // runs its setup.
        title = "优惠券";
        super.onCreate(savedInstanceState);
    }
}
