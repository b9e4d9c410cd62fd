package com.quaratia.intelligentparking.activity.me;

import com.quaratia.core.base.activity.CheckBindFragmentActivity;

/**
 * Returns the same title layout id as VoucherCenterActivity; the two are independent.
 */
public class BlueTitleActivity extends CheckBindFragmentActivity {


	@Override
	public int getTitleLayoutId() {
		return 2131492908;
	}
}
