/*
 * Identity check before a new payment password. It shows the stored userName masked, asks the
 * server for an SMS code, and on commit passes the typed code on to PayKeyFragment. Sending goes
 * through the PasswordPresenter's PathGetService model with a PasswordResultCallback. The result
 * comes back to this fragment, which serves as the ErrorListener view: onStatusCode reports
 * success, while onError and showMessage show the message as a toast. The code is not checked on
 * this screen and only travels in the next screen's arguments.
 */
package com.quaratia.intelligentparking.fragment.me.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quaratia.intelligentparking.R;

import app.common.AppContext;
import app.common.PrefsUtil;
import app.contract.ErrorListener;
import app.net.api.PathGetService;
import app.presenter.PasswordResultCallback;
import app.presenter.PasswordPresenter;
import app.ui.list.LazyLoadFragment;
import app.util.ParamMapBuilder;

/**
 * 身份验证: 短信验证码，通过后设置新的支付密码
 */
public class VerifyCodeFragment extends LazyLoadFragment<PathGetService, ErrorListener, PasswordPresenter> implements ErrorListener {

    public EditText etCode;

    @Override
    public Object getLayout() {
        return R.layout.fragment_verify_code;
    }

    @Override
    public PathGetService getModel() {
        return new PathGetService();
    }

    @Override
    public PasswordPresenter createPresenter() {
        return new PasswordPresenter();
    }

    @Override
    public ErrorListener getMvpView() {
        return this;
    }

    @Override
    public void loadData() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        etCode = view.findViewById(R.id.et_code);
        ((TextView) view.findViewById(R.id.tv_phone)).setText(AppContext.maskPhone(PrefsUtil.getString("userName")));
        // Each tap on cv_code sends a new request for the same stored number.
        view.findViewById(R.id.cv_code).setOnClickListener(v -> presenter.model.submitText(
                "https://203.0.113.10:8091/sms/send/updatePayPwd", PrefsUtil.getString("userName"), new PasswordResultCallback(presenter)));
        view.findViewById(R.id.btn_commit).setOnClickListener(v -> {
            String code = ParamMapBuilder.getText(etCode);
            // Only an empty field is refused. Any other text, whatever its length or characters,
            // goes forward.
            if (code.isEmpty()) {
                AppContext.showToast(getContext(), "请输入验证码");
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("title", "设置支付密码");
            // PayKeyFragment receives the title, codeRequest 100 and the typed code. How 100 is
            // used is decided in that screen.
            bundle.putInt("codeRequest", 100);
            bundle.putString("code", code);
            // The container is taken from this view's parent, so the next screen goes into
            // whatever container holds this one instead of a fixed id.
            AppContext.showFragment(getActivity(), ((View) getView().getParent()).getId(), PayKeyFragment.class.getName(), bundle);
        });
    }

    @Override
    public void onStatusCode(int code) {
        // Any status code is reported as a sent code, because the value is never examined.
        AppContext.showToast(getContext(), "发送验证码成功！");
    }

    @Override
    public void onError(int code, String msg) {
        AppContext.showToast(getContext(), msg);
    }

    @Override
    public void showMessage(String msg) {
        AppContext.showToast(getContext(), msg);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
