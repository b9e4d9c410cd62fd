/*
 * Binds MyWalletActivity's tvRight view on top of the title-bar bindings made by its superclass,
 * and clears it again on unbind.
 */
package com.quaratia.intelligentparking.activity.me;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.quaratia.core.base.activity.BaseTitleActivity_ViewBinding;
import com.quaratia.intelligentparking.R;

public class MyWalletActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
	public MyWalletActivity target;

	public MyWalletActivity_ViewBinding(MyWalletActivity target, View source) {
		super(target, source);

		this.target = target;

		// Fails if the layout has no R.id.tv_right view or that view is not a TextView.
		target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
	}

	@Override
	public void unbind() {
		MyWalletActivity target = this.target;
		// A second unbind throws, because target is set to null on the first call before the
		// superclass bindings are released.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvRight = null;

		super.unbind();
	}
}
