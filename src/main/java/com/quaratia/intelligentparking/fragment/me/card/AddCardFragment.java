/*
 * Shows the add-bank-card layout and attaches a BankCardTextWatcher to the card number field once
 * the view is created.
 */
package com.quaratia.intelligentparking.fragment.me.card;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.quaratia.intelligentparking.R;

import app.ui.list.BaseLayoutFragment;
import app.ui.widget.BankCardTextWatcher;

/**
 * 添加银行卡
 */
public class AddCardFragment extends BaseLayoutFragment {

    @BindView(R.id.et_card_number)
    public EditText etCardNumber;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_add_card;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The watcher is given the same EditText it listens to, so it can act on that field.
        etCardNumber.addTextChangedListener(new BankCardTextWatcher(etCardNumber));
    }
}
