/*
 * Uses the blue title bar and makes its right text, "充值规则", open the recharge rules list in a
 * generic fragment host activity. Unlike the wallet and invoice screens, it sets no title text of
 * its own in onCreate.
 */
package com.quaratia.intelligentparking.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.wallet.VoucherRechargeListFragment;

import com.quaratia.core.base.activity.CheckBindFragmentActivity;
import com.quaratia.intelligentparking.R;

public class VoucherCenterActivity extends CheckBindFragmentActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleBarHelper.setRightText("充值规则");
		View.OnClickListener rightClickListener = v -> {
			// The rules list's fragment class name and the new screen's title travel as the
			// "fragmentString" and "title" extras.
			Intent intent =
					new Intent(VoucherCenterActivity.this, CheckBindFragmentActivity.class);
			intent.putExtra("fragmentString",
					VoucherRechargeListFragment.class.getName());
			intent.putExtra("title", "充值规则");
			startActivity(intent);
		};
		// only a visible right view gets the listener
		if (titleBarHelper.rightView.getVisibility() == View.VISIBLE) {
			titleBarHelper.rightView.setOnClickListener(rightClickListener);
		}
	}

	@Override
	public int getTitleLayoutId() {
		return R.layout.activity_title_blue;
	}
}
