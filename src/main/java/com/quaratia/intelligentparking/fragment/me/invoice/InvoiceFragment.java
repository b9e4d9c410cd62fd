/*
 * Shows the invoice menu with two rows, and each row opens CheckBindFragmentActivity. The activity
 * receives the class name of the fragment to host in the "fragmentString" extra and a screen title
 * in the "title" extra. Clicks reach onClickView through the generated
 * InvoiceFragment_ViewBinding, not through the annotation at runtime.
 */
package com.quaratia.intelligentparking.fragment.me.invoice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.quaratia.core.base.activity.CheckBindFragmentActivity;
import com.quaratia.intelligentparking.R;

import app.ui.list.BaseLayoutFragment;
import app.invoice.InvoiceListFragment;

/**
 * 我的发票
 */
public class InvoiceFragment extends BaseLayoutFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_invoice;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Both row ids map to this one handler, and the switch on view.getId() picks the destination.
     */
    @OnClick({R.id.rl_invoice, R.id.rl_request_invoice})
    public void onClickView(View view) {
        String title = null;
        Intent intent = new Intent(getContext(), CheckBindFragmentActivity.class);
        switch (view.getId()) {
            case R.id.rl_invoice: // 开票记录
                title = "开票记录";
                // The full class name is passed as a string so the host activity can build the
                // fragment from it.
                intent.putExtra("fragmentString", InvoiceListFragment.class.getName());
                break;
            case R.id.rl_request_invoice: // 开票请求
                title = "申请开票";
                intent.putExtra("fragmentString", InvoiceRequestFragment.class.getName());
                break;
        }
        // title stays null for any id other than the two cases, so an unexpected view never starts
        // a host activity without a fragment name.
        if (title != null) {
            intent.putExtra("title", title);
            startActivity(intent);
        }
    }
}
