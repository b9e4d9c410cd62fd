/*
 * Binds the list view of a BaseInfoFragment from its inflated layout and clears it again on
 * unbind. The no-data and top layouts must also be present, because findRequiredView throws when
 * an id is missing, even though neither is stored. unbind works once per binding and throws if it
 * is called again.
 */
package com.quaratia.core.base.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.quaratia.core.R;

import butterknife.internal.Utils;

public class BaseInfoFragment_ViewBinding implements Unbinder {
    public BaseInfoFragment target;

    public BaseInfoFragment_ViewBinding(BaseInfoFragment target, View source) {
        this.target = target;

        // The description string names the field in the error raised when the view is missing or
        // has the wrong type.
        target.mRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        // These views are looked up and cast, but not kept
        RelativeLayout noDataLayout = Utils.castView(Utils.findRequiredView(source, R.id.rl_no_data, "field 'mImgNoData'"), R.id.rl_no_data, "field 'mImgNoData'", RelativeLayout.class);
        LinearLayout topLayout = Utils.castView(Utils.findRequiredView(source, R.id.ll_top, "field 'mLlTop'"), R.id.ll_top, "field 'mLlTop'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BaseInfoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind hit the check above instead of nulling
        // fields twice.
        this.target = null;

        target.mRecyclerView = null;

    }
}
