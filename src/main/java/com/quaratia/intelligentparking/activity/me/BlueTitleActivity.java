/*
 * Hosts a fragment exactly as its base activity does, changing only the title bar to the blue
 * title layout.
 */
package com.quaratia.intelligentparking.activity.me;

import com.quaratia.core.base.activity.CheckBindFragmentActivity;
import com.quaratia.intelligentparking.R;

public class BlueTitleActivity extends CheckBindFragmentActivity {


	@Override
	public int getTitleLayoutId() {
		return R.layout.activity_title_blue;
	}
}
