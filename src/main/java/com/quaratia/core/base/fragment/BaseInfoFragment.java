/*
 * Shows a list built from one serialized argument in a vertical RecyclerView. The entry and an
 * optional title are read from the arguments first. When the view is created, createItems turns
 * that entry into rows and createAdapter supplies the adapter. The fragment then registers itself
 * for item clicks and attaches the adapter and its items.
 */
package com.quaratia.core.base.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quaratia.core.R;

import app.ui.list.BaseLayoutFragment;

import lib.app.core.adapter.base.ItemClickCallback;
import app.base.recycler.BaseRecyclerAdapter;

import java.util.List;

public abstract class BaseInfoFragment<T, E> extends BaseLayoutFragment implements ItemClickCallback {

    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;

    public BaseRecyclerAdapter adapter;

    public List<T> items;

    public E entry;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_base_info;
    }

    @Override
    public void onArgumentsReady() {
        // The cast is unchecked; with no "entry" key the value is null, and createItems later
        // receives that null.
        entry = (E) arguments.getSerializable("entry");
        // The current title is the default, so it is kept when the arguments carry no "title".
        title = arguments.getString("title", title);
    }

    public abstract List<T> createItems(E entry);

    public abstract BaseRecyclerAdapter createAdapter();

    public void initLayoutManager() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        items = createItems(entry);
        adapter = createAdapter();
        if (adapter == null) {
            // A null adapter closes the host activity; the items built just above are then never
            // shown.
            getActivity().finish();
        } else {
            adapter.itemCallback = this;
            initLayoutManager();
            mRecyclerView.setAdapter(adapter);
            // Items are handed over only after the adapter is attached, so the first pass already
            // goes through the layout manager.
            adapter.setItems(items);
        }

    }
}
