/*
 * Behaves as its base fragment host; the onCreate override only forwards to the superclass.
 */
package com.quaratia.intelligentparking.activity.me;

import android.os.Bundle;

import com.quaratia.core.base.activity.CheckBindFragmentActivity;

public class RecordInfoActivity extends CheckBindFragmentActivity {


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}
