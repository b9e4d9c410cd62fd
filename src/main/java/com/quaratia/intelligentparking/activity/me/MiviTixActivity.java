/*
 * Shows parking records in four equal-width tabs: all, parking, left awaiting payment, and
 * finished. The caller chooses which tab opens first. Three tabs share one list fragment
 * distinguished by a type string, while the unpaid tab uses a separate arrears fragment given type
 * "2" in its bundle. The tab index read in readArguments is applied once the pager is ready.
 */
package com.quaratia.intelligentparking.activity.me;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.quaratia.core.base.activity.BaseTabLayoutActivity;
import com.quaratia.intelligentparking.fragment.me.mivitix.ParkingArrearageRecordFragment;
import com.quaratia.intelligentparking.fragment.me.mivitix.MiviTixFragment;
import com.quaratia.intelligentparking.R;

import java.util.ArrayList;
import java.util.List;

public class MiviTixActivity extends BaseTabLayoutActivity {

	public int currentTab;

	@Override
	public void readArguments() {
		super.readArguments();
		// With no "currentLab" argument the index defaults to 1, so the page opens on the second
		// tab, 停车中, rather than on 全部.
		currentTab = arguments.getInt("currentLab", 1);
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_mivitix;
	}

	@Override
	public void loadArguments() {
		super.loadArguments();
		mTabLayout.setTabSpaceEqual(true);
	}

	@Override
	public List<String> createTitles() {
		ArrayList<String> titles = new ArrayList<>();
		titles.add("全部");
		titles.add("停车中");
		titles.add("离场待缴");
		titles.add("已完成");
		return titles;
	}

	@Override
	public List<Fragment> createFragments() {
		List<Fragment> fragments = new ArrayList<>();


		// Type strings "0", "1" and "3" match tab positions 0, 1 and 3; position 2 is filled by
		// the arrears fragment below, which gets its "2" through a bundle instead of newInstance.
		MiviTixFragment allFragment = MiviTixFragment.newInstance("0");
		MiviTixFragment parkingFragment = MiviTixFragment.newInstance("1");

		ParkingArrearageRecordFragment unpaidFragment = new ParkingArrearageRecordFragment();
		Bundle bundle = new Bundle();
		bundle.putString("type", "2");
		unpaidFragment.setArguments(bundle);

		MiviTixFragment finishedFragment = MiviTixFragment.newInstance("3");

		fragments.add(allFragment);
		fragments.add(parkingFragment);
		fragments.add(unpaidFragment);
		fragments.add(finishedFragment);
		return fragments;
	}

	@Override
	public void onPagerReady() {
		// Uses the index stored by readArguments, so the caller's choice takes effect only here,
		// after the fragments have been handed to the pager.
		mViewPager.setCurrentItem(currentTab);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleBarHelper.setTitle("停车记录");
	}
}
