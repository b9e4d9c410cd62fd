/*
 * Binds the content list and the retry layout of a BaseRecycleViewFragment, and gives the retry
 * layout a debounced click handler. A click on rl_refresh hides that layout and calls the
 * fragment's requestData again, so it works as a retry button. The top layout must also exist,
 * because findRequiredView throws on a missing id, but it is not stored. unbind clears the fields
 * and removes the click listener, and it may run only once.
 */
package com.quaratia.core.base.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.quaratia.core.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BaseRecycleViewFragment_ViewBinding implements Unbinder {
    public BaseRecycleViewFragment target;

    /**
     * Kept so that unbind can remove the click listener, since the fragment's field is cleared
     * there.
     */
    public View refreshClickView;

    public BaseRecycleViewFragment_ViewBinding(BaseRecycleViewFragment target, View source) {
        this.target = target;

        target.mRecyclerViewContent = Utils.castView(Utils.findRequiredView(source, R.id.rv_content, "field 'mRecyclerViewContent'"), R.id.rv_content, "field 'mRecyclerViewContent'", RecyclerView.class);
        View view;
        // One lookup serves both the field and the click handler, so the view is fetched once.
        view = Utils.findRequiredView(source, R.id.rl_refresh, "field 'mRlRefresh' and method 'onViewClicked'");
        target.mRlRefresh = Utils.castView(view, R.id.rl_refresh, "field 'mRlRefresh'", RelativeLayout.class);
        refreshClickView = view;
        // DebouncingOnClickListener ignores rapid repeat taps, so one tap triggers a single
        // reload.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Hide the refresh view and load the data again
                if (clicked.getId() == R.id.rl_refresh) {
                    target.mRlRefresh.setVisibility(View.GONE);
                    target.requestData();
                }
            }
        });

        // Looked up and cast, but not kept
        LinearLayout topLayout = Utils.castView(Utils.findRequiredView(source, R.id.ll_top, "field 'mLlTop'"), R.id.ll_top, "field 'mLlTop'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BaseRecycleViewFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw instead of running again.
        this.target = null;

        target.mRecyclerViewContent = null;
        target.mRlRefresh = null;


        // Removing the listener drops the anonymous handler, which holds a reference to the
        // fragment.
        refreshClickView.setOnClickListener(null);
        refreshClickView = null;

    }
}
