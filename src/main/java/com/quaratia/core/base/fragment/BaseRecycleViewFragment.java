/*
 * On view creation it gives the content list a vertical LinearLayoutManager and an adapter, and
 * registers itself as the adapter's item and list callback. The lazy first load calls requestData
 * directly, and the binding's retry view also calls requestData after hiding itself. Item click
 * and long-click handlers do nothing, so subclasses override them to react.
 */
package com.quaratia.core.base.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.quaratia.core.R;

import app.mvp.BasePresenter;
import app.mvp.MvpModel;
import app.mvp.MvpView;
import app.widget.log.LogFacade;
import app.ui.list.LazyLoadFragment;

import lib.app.core.adapter.base.ItemClickCallback;
import lib.app.core.adapter.base.ListPageCallbacks;
import app.base.recycler.BaseRecyclerAdapter;

/**
 * Lazy list fragment that hands data loading to requestData. The adapter is the subclass's
 * createAdapter, cast to the Adapter type parameter.
 */
public abstract class BaseRecycleViewFragment<M extends MvpModel, V extends MvpView, P extends BasePresenter, Adapter extends BaseRecyclerAdapter>
        extends LazyLoadFragment<M, V, P>
        implements ItemClickCallback, ListPageCallbacks {
    @BindView(R.id.rv_content)
    public RecyclerView mRecyclerViewContent;

    @BindView(R.id.rl_refresh)
    public RelativeLayout mRlRefresh;

    public Adapter adapter;


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout manager is set before the adapter so the list can lay out as soon as the
        // adapter is attached.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext(), LinearLayoutManager.VERTICAL, false);
        mRecyclerViewContent.setLayoutManager(layoutManager);
        adapter = (Adapter) createAdapter();
        // Both callbacks are set before the adapter is attached to the RecyclerView.
        adapter.itemCallback = this;
        adapter.listCallbacks = this;
        mRecyclerViewContent.setAdapter(adapter);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onItemClick(ViewGroup parent, View itemView, int position) {
    }

    @Override
    public void onItemLongClick(ViewGroup parent, View itemView, int position) {

    }

    @Override
    public void loadData() {
        LogFacade.logError("懒加载");
        // The lazy first load and the retry view in the binding share this one entry point.
        requestData();
    }

    /**
     * Subclasses perform the actual load here and fill the adapter.
     */
    public abstract void requestData();

    public abstract BaseRecyclerAdapter createAdapter();

}
