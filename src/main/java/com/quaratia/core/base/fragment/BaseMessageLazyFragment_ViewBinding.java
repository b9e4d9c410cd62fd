/*
 * Binds the no-data layout of a BaseMessageLazyFragment from its inflated layout and clears it
 * again on unbind. The search and top layouts must also exist, since findRequiredView throws on a
 * missing id, though neither is stored. The other views are found in onCreateView, not here.
 * unbind may run only once.
 */
package com.quaratia.core.base.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.quaratia.core.R;

import butterknife.internal.Utils;

public class BaseMessageLazyFragment_ViewBinding implements Unbinder {
    public BaseMessageLazyFragment target;

    public BaseMessageLazyFragment_ViewBinding(BaseMessageLazyFragment target, View source) {
        this.target = target;

        // The description string appears in the error if rl_no_data is missing or is not a
        // RelativeLayout.
        target.imgNoData = Utils.castView(Utils.findRequiredView(source, R.id.rl_no_data, "field 'imgNoData'"), R.id.rl_no_data, "field 'imgNoData'", RelativeLayout.class);
        // These views are looked up and cast, but not kept
        RelativeLayout searchLayout = Utils.castView(Utils.findRequiredView(source, R.id.rl_search, "field 'rlSearch'"), R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
        LinearLayout topLayout = Utils.castView(Utils.findRequiredView(source, R.id.ll_top, "field 'mLlTop'"), R.id.ll_top, "field 'mLlTop'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BaseMessageLazyFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before clearing makes a repeated unbind throw instead of running twice.
        this.target = null;

        target.imgNoData = null;

    }
}
