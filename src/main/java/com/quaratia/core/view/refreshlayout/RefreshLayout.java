package com.quaratia.core.view.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import lib.app.core.widget.refresh.RefreshViewHolder;

/**
 * Holds a list and tells its delegate when a refresh begins; the delegate ends it with
 * finishRefreshing (finishLoadMore for a next page).
 */
public class RefreshLayout extends LinearLayout {
    public RefreshDelegate delegate;
    public RefreshViewHolder refreshViewHolder;
    public boolean pullDownRefreshEnable = true;
    public boolean refreshing;
    public boolean loadingMore;

    public interface RefreshDelegate {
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
        this.refreshViewHolder = refreshViewHolder;
    }

    public void setPullDownRefreshEnable(boolean pullDownRefreshEnable) {
        this.pullDownRefreshEnable = pullDownRefreshEnable;
    }

    public void startRefreshing() {
        if (refreshing) return;
        refreshing = true;
        if (delegate != null) delegate.onRefreshBegin(this);
    }

    public void finishRefreshing() {
        refreshing = false;
    }

    public void finishLoadMore() {
        loadingMore = false;
    }
}
