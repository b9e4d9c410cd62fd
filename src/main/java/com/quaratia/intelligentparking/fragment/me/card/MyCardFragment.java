/*
 * Shows the bank card layout; its only behaviour, the add row click, is wired in
 * MyCardFragment_ViewBinding.
 */
package com.quaratia.intelligentparking.fragment.me.card;

import com.quaratia.intelligentparking.R;

import app.ui.list.BaseLayoutFragment;

/**
 * 我的银行卡
 */
public class MyCardFragment extends BaseLayoutFragment {


    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_bank_card;
    }
}
