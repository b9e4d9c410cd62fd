/*
 * Hosts the invoice fragment under a "发票" title bar. The bar's right text, "开票规则", becomes a link
 * that opens the invoicing rules list in a separate generic fragment host activity, passed in
 * through intent extras.
 */
package com.quaratia.intelligentparking.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.ui.base.FragmentContainerActivity;
import app.invoice.InvoiceListLayout;

import com.quaratia.core.base.activity.CheckBindFragmentActivity;
import com.quaratia.intelligentparking.fragment.me.invoice.InvoiceFragment;

/**
 * 我的发票
 *
 */
public class InvoiceActivity extends FragmentContainerActivity {


	@Override
	public String getFragmentClassName() {
		return InvoiceFragment.class.getName();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleBarHelper.setTitle("发票");
		titleBarHelper.setRightText("开票规则");
		View.OnClickListener rightClickListener = v -> {
			// The rules list's fragment class name and the new screen's title travel to the
			// generic host as the "fragmentString" and "title" extras.
			Intent intent =
					new Intent(InvoiceActivity.this, CheckBindFragmentActivity.class);
			intent.putExtra("fragmentString",
					InvoiceListLayout.class.getName());
			intent.putExtra("title", "开票规则");
			startActivity(intent);
		};
		// only a visible right view gets the listener
		if (titleBarHelper.rightView.getVisibility() == View.VISIBLE) {
			titleBarHelper.rightView.setOnClickListener(rightClickListener);
		}
	}

}
