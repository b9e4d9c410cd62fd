/*
 * A vertical LinearLayout that keeps one boolean refresh state and forwards the start of a refresh
 * to a delegate.
 */
package com.quaratia.core.view.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import lib.app.core.widget.refresh.RefreshViewHolder;

/**
 * Holds a list and tells its delegate when a refresh begins; the delegate ends it with
 * finishRefreshing. It draws no pull header and loads no next page by itself, so the header, the
 * pull switch and finishLoadMore change nothing.
 */
public class RefreshLayout extends LinearLayout {
    public RefreshDelegate delegate;
    public boolean refreshing;

    public interface RefreshDelegate {
        /**
         * The empty default lets a delegate leave the callback out.
         */
        default void onRefreshBegin(RefreshLayout refreshLayout) {
        }
    }

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setDelegate(RefreshDelegate delegate) {
        this.delegate = delegate;
    }

    public void setRefreshViewHolder(RefreshViewHolder refreshViewHolder) {
    }

    public void setPullDownRefreshEnable(boolean pullDownRefreshEnable) {
    }

    public void startRefreshing() {
        // A second start while refreshing is ignored, so the delegate hears once per cycle until
        // finishRefreshing clears the flag.
        if (refreshing) return;
        refreshing = true;
        // The flag is set even when no delegate exists, so later starts are dropped until
        // finishRefreshing.
        if (delegate != null) delegate.onRefreshBegin(this);
    }

    public void finishRefreshing() {
        refreshing = false;
    }

    public void finishLoadMore() {
    }
}
