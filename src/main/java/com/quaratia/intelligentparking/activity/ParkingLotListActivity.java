/*
 * Lists parking lots in three tabs for distance, spaces and price. Each tab is the same list
 * fragment, given the shared list type and its own tab index.
 */
package com.quaratia.intelligentparking.activity;

import androidx.fragment.app.Fragment;

import com.quaratia.core.base.activity.BaseTabLayoutActivity;

import app.homeview.ParkingListFragment;

import java.util.ArrayList;
import java.util.List;

public class ParkingLotListActivity extends BaseTabLayoutActivity {

    public String listType;

    @Override
    public void readArguments() {
        super.readArguments();
        // Falls back to "0" when the caller passes no type. createFragments uses this value, so it
        // must be read before the fragments are built.
        listType = arguments.getString("type", "0");
    }

    @Override
    public void loadArguments() {
        super.loadArguments();
        mTabLayout.setTabSpaceEqual(true);
    }

    @Override
    public List<Fragment> createFragments() {
        List<Fragment> fragmentList = new ArrayList<>();
        // The second arguments 0, 1 and 2 match the title order in createTitles.
        ParkingListFragment fragment1 = ParkingListFragment.newInstance(listType, 0);
        ParkingListFragment fragment2 = ParkingListFragment.newInstance(listType, 1);
        ParkingListFragment fragment3 = ParkingListFragment.newInstance(listType, 2);
        fragmentList.add(fragment1);
        fragmentList.add(fragment2);
        fragmentList.add(fragment3);
        return fragmentList;
    }

    @Override
    public List<String> createTitles() {
        List<String> titleList = new ArrayList<>();
        titleList.add("距离");
        titleList.add("车位");
        titleList.add("价格");
        return titleList;
    }
}
