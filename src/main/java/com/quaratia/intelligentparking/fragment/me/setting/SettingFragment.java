/*
 * Settings menu with three actions, all routed through onClickView, which
 * SettingFragment_ViewBinding wires to the views. Safe settings and push settings open as
 * fragments in the fl_content container and get their title through a title argument. Log out ends
 * the session and restarts at the login screen. The screen needs no presenter, model or view, so
 * those hooks return null and loadData does nothing.
 */
package com.quaratia.intelligentparking.fragment.me.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.quaratia.intelligentparking.R;
import com.quaratia.intelligentparking.activity.login.LoginActivity;

import app.common.AppContext;
import app.mvp.BasePresenter;
import app.mvp.MvpModel;
import app.mvp.MvpView;
import app.ui.list.LazyLoadFragment;
import lib.app.core.common.SessionManager;

/**
 * 设置: safe settings, push settings and log out, opened from the Me menus in the fragment host.
 */
public class SettingFragment extends LazyLoadFragment {
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public MvpModel getModel() {
        return null;
    }

    @Override
    public MvpView getMvpView() {
        return null;
    }

    @Override
    public Object getLayout() {
        return R.layout.fragment_setting;
    }

    @Override
    public void loadData() {

    }

    @OnClick({R.id.rl_safe_setting, R.id.rl_push_setting, R.id.btn_logout})
    public void onClickView(View view) {
        // A fresh Bundle on each click, so one screen's title never ends up in another screen's
        // arguments.
        Bundle args = new Bundle();
        switch (view.getId()) {
            case R.id.rl_safe_setting:
                args.putString("title", "安全设置");
                AppContext.showFragment(getActivity(), R.id.fl_content, SafeSettingFragment.class.getName(), args);
                break;
            case R.id.rl_push_setting:
                args.putString("title", "推送设置");
                AppContext.showFragment(getActivity(), R.id.fl_content, PushSettingDelegate.class.getName(), args);
                break;
            case R.id.btn_logout:
                // The stored user id, name and token are removed before login starts, so the login
                // screen and any request it makes find no session.
                SessionManager.clear();
                Intent intent = new Intent(getContext(), LoginActivity.class);
                // NEW_TASK together with CLEAR_TASK empties the current task before login opens,
                // so Back from login cannot return to the settings or other signed-in screens.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                getActivity().finish();
                break;
        }
    }
}
