/*
 * Hosts the wallet fragment under a "我的钱包" title. The title bar's right text, "钱包明细", becomes a
 * link that opens the wallet detail list in a separate generic fragment host activity, passed in
 * through intent extras.
 */
package com.quaratia.intelligentparking.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.wallet.WalletDetailListFragment;

import butterknife.BindView;

import com.quaratia.core.base.activity.CheckBindFragmentActivity;
import com.quaratia.intelligentparking.R;
import com.quaratia.intelligentparking.fragment.me.wallet.MyWalletFragment;

public class MyWalletActivity extends CheckBindFragmentActivity {

	/**
	 * Filled by MyWalletActivity_ViewBinding from R.id.tv_right and cleared on unbind; the click
	 * handling below goes through titleBarHelper.rightView, not this field.
	 */
	@BindView(R.id.tv_right)
	public TextView tvRight;

	@Override
	public String getFragmentClassName() {
		return MyWalletFragment.class.getName();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleBarHelper.setTitle("我的钱包");
		titleBarHelper.setRightText("钱包明细");
		View.OnClickListener rightClickListener = v -> {
			// The detail list's fragment class name and the new screen's title travel as the
			// "fragmentString" and "title" extras.
			Intent intent =
					new Intent(MyWalletActivity.this, CheckBindFragmentActivity.class);
			intent.putExtra("fragmentString",
					WalletDetailListFragment.class.getName());
			intent.putExtra("title", "钱包明细");
			startActivity(intent);
		};
		// only a visible right view gets the listener
		if (titleBarHelper.rightView.getVisibility() == View.VISIBLE) {
			titleBarHelper.rightView.setOnClickListener(rightClickListener);
		}
	}

}
