package com.quaratia.intelligentparking.fragment.me.mivitix;

import com.quaratia.intelligentparking.bean.DictionaryBean;

import app.ui.list.NetEntityListFragment;

public class OrderSuggestFragment extends NetEntityListFragment<Object, DictionaryBean> {
}
