/*
 * Binds tvTop on CarListFragment on top of the base fragment's bindings and clears it again on
 * unbind. The constructor fails if the view has no tvTop or it is not a TextView.
 */
package com.quaratia.intelligentparking.fragment.me.carmanage;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.quaratia.core.base.fragment.BaseMessageLazyFragment_ViewBinding;
import com.quaratia.intelligentparking.R;

public class CarListFragment_ViewBinding extends BaseMessageLazyFragment_ViewBinding {
    public CarListFragment fragment;
    public CarListFragment_ViewBinding(CarListFragment target, View view) {
        super(target, view);
        this.fragment = target;
        target.tvTop = Utils.castView(Utils.findRequiredView(view, R.id.tvTop, "field 'tvTop'"), R.id.tvTop, "field 'tvTop'", TextView.class);
    }

    @Override
    public void unbind() {
        CarListFragment fragment = this.fragment;
        if (fragment == null) {
            // A second unbind finds the fragment already cleared and throws.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.fragment = null;
            fragment.tvTop = null;
            super.unbind();
        }
    }
}
