/*
 * Security-settings menu that opens sub-screens from two rows. The pay-setting row opens
 * VerifyCodeFragment with a title and codeRequest 200. The login-setting row replaces the content
 * container with ChangeLoginPasswordByCodeFragment and adds it to the back stack. It has no
 * presenter, model or MVP view and loads no data.
 */
package com.quaratia.intelligentparking.fragment.me.setting;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.OnClick;

import com.quaratia.intelligentparking.R;

import app.ui.list.LazyLoadFragment;
import app.mvp.BasePresenter;
import app.mvp.MvpModel;
import app.mvp.MvpView;
import app.common.AppContext;

/**
 * 安全设置
 */
public class SafeSettingFragment extends LazyLoadFragment {
    /**
     * Returns null, like getModel and getMvpView, because the screen makes no network calls.
     */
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
        return R.layout.fragment_safe_setting;
    }

    @Override
    public void loadData() {

    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Called through the debounced listeners set up by the binding class, and the view id selects
     * the target screen.
     */
    @OnClick({R.id.rl_pay_setting,R.id.rl_login_setting})
    public  void  onClickView(View view){
        switch (view.getId()){
            case  R.id.rl_pay_setting:
                //修改密码的验证码携带
                Bundle args = new Bundle();
                args.putString("title", "身份验证");
                // The verify-code screen receives 200 as its "codeRequest".
                args.putInt("codeRequest", 200);
                // Opens the screen in the framelayout_content container through the AppContext
                // helper.
                AppContext.showFragment(getActivity(), R.id.framelayout_content, VerifyCodeFragment.class.getName(), args);
                break;
            case  R.id.rl_login_setting:
                Bundle  bundle = new Bundle();
                bundle.putString("title", "修改密码");
                FragmentActivity activity = getActivity();
                String name = ChangeLoginPasswordByCodeFragment.class.getName();
                // The bundle becomes the new fragment's arguments.
                Fragment fragment = Fragment.instantiate(activity, name, bundle);
                // Replaces the content container and adds the transaction to the back stack under
                // the class name, so Back pops back to this menu.
                activity.getSupportFragmentManager().beginTransaction()
                        .replace(R.id.framelayout_content, fragment)
                        .addToBackStack(name)
                        .commit();
                break;
        }
    }
}
