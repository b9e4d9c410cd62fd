/*
 * Declares an abstract paged network list fragment whose rows are DictionaryBean items shown
 * through a BaseRecyclerAdapter.
 */
package com.quaratia.intelligentparking.fragment.me.mivitix;

import com.quaratia.intelligentparking.bean.DictionaryBean;

import app.base.recycler.BaseRecyclerAdapter;
import app.ui.list.NetEntityListFragment;

public abstract class OrderSuggestFragment extends NetEntityListFragment<BaseRecyclerAdapter, DictionaryBean> {
}
