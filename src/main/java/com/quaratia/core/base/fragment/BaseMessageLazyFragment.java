/*
 * Lazily loaded, paged message list with pull-to-refresh, a search icon and an empty-state view.
 * onCreateView finds the search, list and refresh views by id, and initViews creates the adapter
 * and makes this fragment its item and list callback and the refresh delegate. A refresh, started
 * lazily, from the search icon or from startRefresh, resets to page 1 and asks the ListPresenter
 * for data. onDataLoaded and onLoadFailed branch on loadMode to replace or append items, close the
 * matching indicator and toggle the empty view. Item clicks can open CheckBindFragmentActivity
 * with the tapped entry.
 */
package com.quaratia.core.base.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quaratia.core.R;
import com.quaratia.core.base.activity.CheckBindFragmentActivity;
import com.quaratia.core.view.refreshlayout.RefreshLayout;

import app.model.ListAction;
import app.presenter.list.ListPresenter;
import app.mvp.BasePresenter;
import app.mvp.MvpModel;
import app.mvp.MvpView;
import app.common.AppContext;
import app.widget.log.LogFacade;
import app.ui.list.LazyLoadFragment;

import lib.app.core.adapter.base.ItemClickCallback;
import lib.app.core.adapter.base.ListPageCallbacks;
import app.base.recycler.BaseRecyclerAdapter;
import lib.app.core.widget.refresh.RefreshViewHolder;

import java.io.Serializable;
import java.util.List;

/**
 * M, V and P are the MVP types handed to LazyLoadFragment; Adapter is the concrete type that
 * createAdapter's result is cast to in initViews.
 */
public abstract class BaseMessageLazyFragment<M extends MvpModel,
                V extends MvpView, P extends BasePresenter, Adapter extends BaseRecyclerAdapter>
        extends LazyLoadFragment<M, V, P>
        implements ItemClickCallback, ListPageCallbacks
        , RefreshLayout.RefreshDelegate, View.OnClickListener {

    @BindView(R.id.rl_no_data)
    public RelativeLayout imgNoData;

    public Adapter adapter;

    public RecyclerView recyclerView;

    public RefreshLayout refreshLayout;

    /**
     * -1 means nothing is selected; both click and long click overwrite it with the tapped
     * position.
     */
    public int selectedPosition = -1;

    /**
     * REFRESH replaces the adapter's items and MORE appends to them; onRefreshBegin sets REFRESH.
     */
    public ListAction loadMode = ListAction.REFRESH;

    /**
     * Starts at 1 and is reset to 1 on every refresh; a failed MORE load steps it back, so a
     * failure at page 3 leaves 2.
     */
    public int page = 1;

    /**
     * Holds the dataCount of the last successful load, even when the item list itself is empty.
     */
    public int total = 0;

    public EditText searchEdit;

    public ImageView searchIcon;

    @Override
    public Object getLayout() {
        return R.layout.fragment_base_message;
    }

    /**
     * Hook for subclasses to add extras; openDetail calls it only after a non-empty fragment
     * string has been stored.
     */
    public void onPrepareArguments(Bundle arguments) {
    }

    public void initLayoutManager() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    }

    @Override
    public void onItemClick(ViewGroup parent, View itemView, int position) {
        // isItemClickEnabled returns false by default, so taps neither select nor open anything
        // unless a subclass enables them.
        if (isItemClickEnabled()) {
            selectedPosition = position;
            openDetail(position, 0);
        }
    }

    @Override
    public void onItemLongClick(ViewGroup parent, View itemView, int position) {
        selectedPosition = position;
    }

    @Override
    public void loadData() {
        LogFacade.logError("懒加载");
        // The lazy first load starts only the refresh indicator; the presenter request is issued
        // in onRefreshBegin.
        refreshLayout.startRefreshing();
    }

    public void onDataLoaded(List items, int dataCount) {
        total = dataCount;
        if (loadMode == ListAction.REFRESH) {
            adapter.setItems(items);
            // Pull-down is switched off only after a non-empty refresh and only for subclasses
            // that return false; nothing here switches it back on.
            if (items != null && items.size() > 0 && !isPullDownEnabled()) {
                refreshLayout.setPullDownRefreshEnable(false);
            }
            recyclerView.smoothScrollToPosition(0);
            refreshLayout.finishRefreshing();
        } else {
            adapter.addItems(items);
            refreshLayout.finishLoadMore();
        }
        // Besides closing the indicator, this decides the empty view from the adapter's data,
        // which matters only for REFRESH.
        finishLoading();
    }

    public void finishLoading() {
        if (loadMode == ListAction.REFRESH) {
            refreshLayout.finishRefreshing();
            // The check runs on adapter.data after setItems, so an empty refresh shows the no-data
            // layout; MORE loads never change it.
            if (adapter.data.size() == 0) {
                showEmptyView();
            } else {
                hideEmptyView();
            }
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    public void onLoadFailed(String err) {
        if (loadMode == ListAction.MORE) {
            page--;
        }
        // The error text goes to a toast, and the indicator for the current mode is still closed
        // below.
        AppContext.showToast(getContext(), err);
        finishLoading();
    }

    public void initViews() {
        // The cast is unchecked, and the adapter must exist before the callbacks and the
        // RecyclerView use it below.
        adapter = (Adapter) createAdapter();
        adapter.itemCallback = this;
        adapter.listCallbacks = this;
        refreshLayout.setDelegate(this);
        refreshLayout.setRefreshViewHolder(new RefreshViewHolder(getContext(), true));
        initLayoutManager();
        recyclerView.setAdapter(adapter);
    }

    public abstract BaseRecyclerAdapter createAdapter();

    public boolean isItemClickEnabled() {
        return false;
    }

    public boolean isPullDownEnabled() {
        return true;
    }

    public void showEmptyView() {
        imgNoData.setVisibility(View.VISIBLE);
    }

    public void hideEmptyView() {
        imgNoData.setVisibility(View.GONE);
    }

    public void openDetail(int position, int operation) {

        Intent intent = new Intent(getContext(), CheckBindFragmentActivity.class);

        // Position -1 gives a null entry, so the detail screen then gets no "entry" extra.
        Object entry = position == -1 ? null : adapter.data.get(position);

        Bundle bundle = new Bundle();
        bundle.putInt("operationStatus", operation);
        // Items that are not Serializable are left out of the bundle instead of failing.
        if (entry instanceof Serializable) {
            bundle.putSerializable("entry", (Serializable) entry);
        }
        bundle.putString("title", getTitle().isEmpty() ? bundle.getString("title") : getTitle());
        // getFragmentString returns "" by default, so subclasses must override it or openDetail
        // starts nothing.
        if (getFragmentString() == null || getFragmentString().isEmpty()) {
            return;
        }
        bundle.putString("fragmentString", getFragmentString());
        onPrepareArguments(bundle);
        intent.putExtras(bundle);
        if (shouldStartForResult()) {
            // Request code 134 is used only when shouldStartForResult is true; onActivityResult
            // here only passes through to super.
            startActivityForResult(intent, 134);
        } else {
            startActivity(intent);
        }
    }

    public boolean shouldStartForResult() {
        return false;
    }

    public String getFragmentString() {
        return "";
    }

    public String getTitle() {
        return "";
    }

    @Override
    public void onClick(View v) {
        // Tapping the search icon runs a full refresh from page 1 rather than appending.
        if (v.getId() == R.id.iv_search) {
            refreshLayout.startRefreshing();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Without a view nothing is looked up or wired; with one, all four views are looked up
        // before initViews uses them.
        if (view != null) {
            searchEdit = view.findViewById(R.id.tv_search);
            searchIcon = view.findViewById(R.id.iv_search);
            recyclerView = view.findViewById(R.id.rv_message);
            refreshLayout = view.findViewById(R.id.refreshLayout);
            searchIcon.setOnClickListener(this);
            initViews();
        }
        return view;

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRefreshBegin(RefreshLayout refreshLayout) {
        loadMode = ListAction.REFRESH;
        page = 1;
        ((ListPresenter) presenter).requestData();
    }

    public void startRefresh() {
        // Posting to the UI thread lets this be called from any thread, as long as the fragment
        // still has an activity.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                refreshLayout.startRefreshing();
            }
        });
    }
}
