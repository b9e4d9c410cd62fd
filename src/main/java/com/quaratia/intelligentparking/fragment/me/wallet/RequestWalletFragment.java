/*
 * Shows the wallet service agreement inside a scroll view with cancel and commit buttons. Cancel
 * closes the host activity. Commit replaces the container's content with PayKeyFragment, passing a
 * title and codeRequest 201. The fragment has no presenter, model or MVP view, and loadData does
 * nothing.
 */
package com.quaratia.intelligentparking.fragment.me.wallet;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaratia.intelligentparking.R;
import com.quaratia.intelligentparking.fragment.me.setting.PayKeyFragment;
import com.quaratia.intelligentparking.view.CustomScrollView;

import app.common.AppContext;
import app.mvp.BasePresenter;
import app.mvp.MvpModel;
import app.mvp.MvpView;
import app.ui.list.LazyLoadFragment;

/**
 * 申请钱包
 */

public class RequestWalletFragment extends LazyLoadFragment  implements CustomScrollView.ScrollListener{

    @BindView(R.id.btn_commit)
    public Button btnCommit;
    @BindView(R.id.scroll_view)
    public CustomScrollView scrollView;

    /**
     * Returning null here, in createPresenter and in getModel leaves the fragment with no MVP
     * parts.
     */
    @Override
    public MvpView getMvpView() {
        return null;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public MvpModel getModel() {
        return null;
    }

    @OnClick({R.id.btn_cancel, R.id.btn_commit,})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                // Finishes the whole host activity instead of popping only this fragment.
                getActivity().finish();
                break;
            case R.id.btn_commit:
                Bundle bundle = new Bundle();
                bundle.putString("title","设置密码");
                // codeRequest 201 goes to PayKeyFragment in the bundle; what it selects is decided
                // there.
                bundle.putInt("codeRequest",201);
                // The host activity's layout must contain R.id.fl_container for the swap to find
                // its target.
                AppContext.showFragment(getActivity(), R.id.fl_container, PayKeyFragment.class.getName(), bundle);

                break;
        }
    }

    @Override
    public Object getLayout() {
        return R.layout.fragment_wallet_request;
    }

    @Override
    public void loadData() {

    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Relies on scrollView being bound when the view was created; the fragment itself receives
        // the scroll callbacks.
        scrollView.setScrollChangeListener(this);
    }
}
