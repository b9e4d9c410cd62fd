/*
 * Lists the user's bills in four equal-width tabs titled 全部, 充值, 停车 and 会员. Each tab is an
 * instance of the same order-list fragment, distinguished only by a type string.
 */
package com.quaratia.intelligentparking.activity.me;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.quaratia.core.base.activity.BaseTabLayoutActivity;
import com.quaratia.intelligentparking.fragment.me.order.MyCurrentOrderFragment;
import com.quaratia.intelligentparking.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Des：我的订单
 */
public class MyOrderActivity extends BaseTabLayoutActivity {

	@Override
	public int getLayoutId() {
		return R.layout.activity_mine_order;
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
		titles.add("充值");
		titles.add("停车");
		titles.add("会员");
		return titles;
	}

	@Override
	public List<Fragment> createFragments() {
		// Positions line up with createTitles, so the codes map as 全部→"0", 充值→"1", 停车→"2" and
		// 会员→"6"; the last code does not follow the tab index, so a new tab needs its own code
		// checked rather than assumed.
		List<Fragment> fragments = new ArrayList<>();
		fragments.add(MyCurrentOrderFragment.newInstance("0"));
		fragments.add(MyCurrentOrderFragment.newInstance("1"));
		fragments.add(MyCurrentOrderFragment.newInstance("2"));
		fragments.add(MyCurrentOrderFragment.newInstance("6"));
		return fragments;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleBarHelper.setTitle("账单");
	}
}
