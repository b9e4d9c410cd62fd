/*
 * Lets the user change the login password with an SMS verification code. On view creation it shows
 * the masked phone read from the stored "userName" preference. It also enables the commit button
 * only while the new-password field holds non-blank text. Tapping the code view asks the
 * presenter's model to send a code. Commit checks the code first, then the password, and posts
 * them with the stored "userId". Both network calls report back through onStatusCode: 0 means the
 * code was sent, and any other value means the password changed. Errors reach onError, which shows
 * them as a toast.
 */
package com.quaratia.intelligentparking.fragment.me.setting;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaratia.core.view.ClearEditText;
import com.quaratia.intelligentparking.R;
import com.quaratia.intelligentparking.bean.PasswordCodeConfig;

import app.util.PictureUtils;
import app.ui.list.LazyLoadFragment;
import app.common.AppContext;
import app.common.PrefsUtil;
import app.widget.log.LogFacade;
import app.contract.ErrorListener;
import app.contract.PasswordNetApi;
import app.net.api.PathGetService;
import app.presenter.PasswordResultCallback;
import app.presenter.PasswordCodeCallback;
import app.presenter.PasswordPresenter;

public class ChangeLoginPasswordByCodeFragment extends LazyLoadFragment<PathGetService, ErrorListener, PasswordPresenter> implements  ErrorListener {
    /**
     * Assigned by the matching ViewBinding class when the view is bound, and reset to null by its
     * unbind.
     */
    @BindView(R.id.et_code)
    public EditText etCode;
    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    @BindView(R.id.et_psw)
    public ClearEditText etPsw;
    @BindView(R.id.btn_commit)
    public Button btnCommit;

    @Override
    public PathGetService getModel() {
        return new PathGetService();
    }

    @Override
    public Object getLayout() {
        return R.layout.fragment_change_login_password;
    }

    @Override
    public PasswordPresenter createPresenter() {
        return new PasswordPresenter();
    }

    /**
     * Returns this fragment so the presenter's results reach onError and onStatusCode here.
     */
    @Override
    public ErrorListener getMvpView() {
        return this;
    }

    /**
     * Left empty because all setup happens in onViewCreated, so lazy loading has nothing to fetch.
     */
    @Override
    public void loadData() {
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The same "userName" preference is later sent as the username when requesting a code, so
        // the displayed number and the target of the SMS come from one value.
        String phone = AppContext.maskPhone(PrefsUtil.getString("userName"));
        tvPhone.setText(phone);
        etPsw.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            // Runs after every edit of the password field, so the button state always matches the
            // current text.
            @Override
            public void afterTextChanged(Editable s) {
                // Trimming means whitespace-only input counts as empty: "   " becomes "" and
                // disables the button, while " ab " enables it.
                String pre = s.toString().trim();
                btnCommit.setEnabled(!pre.isEmpty());
            }
        });

    }

    /**
     * Shows the server or presenter error text as a toast and leaves the form as it is, so the
     * user can retry.
     */
    @Override
    public void onError(int errorCode, String errorInfo) {
        AppContext.showToast(getContext(),errorInfo);
    }


    @Override
    public void showMessage(String msg) {

    }

    /**
     * Both the countdown code view and the commit button call this method through debounced
     * listeners, and the clicked view's id picks the branch.
     */
    @OnClick({R.id.btn_commit, R.id.cv_code})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cv_code:
                String username = PrefsUtil.getString("userName");
                LogFacade.logError("获取验证码") ;
                ((PasswordNetApi) presenter.model).submitText("https://203.0.113.10:8091/sms/send/loginUpdatePwd", username, new PasswordCodeCallback(presenter));
                break;
            case R.id.btn_commit:
                // Stays null unless both fields pass their checks, and the null test after the
                // validation is what gates the request.
                PasswordCodeConfig passwordCodeConfig = null;
                // The code is checked before the password, so when both are empty only the code
                // prompt appears.
                if (etCode.getText().toString().trim().isEmpty()) {
                    AppContext.showToast(getContext(), "请输入验证码");
                } else {
                    if (!etPsw.getText().toString().trim().isEmpty()) {
                        // Trim is used only for the emptiness checks, so the raw text is sent: "
                        // 1234 " goes out with its spaces.
                        String code = etCode.getText().toString();
                        String password = etPsw.getText().toString();
                        String userId = PrefsUtil.getString("userId");
                        passwordCodeConfig = new PasswordCodeConfig(userId,password,code);
                    } else {
                        AppContext.showToast(getContext(), "请输入新密码");
                    }
                }
                // Sends the config as a form map built by PictureUtils.toMap, and the result comes
                // back through PasswordResultCallback.
                if(passwordCodeConfig!=null) {
                    ((PasswordNetApi) presenter.model).postForm("https://203.0.113.10:8091/carOwner/updatePassword", PictureUtils.toMap(passwordCodeConfig), new PasswordResultCallback(presenter));
                }
                break;
        }
    }

    /**
     * Code 0 leaves the user on the screen to enter the code they just received. Every other value
     * is treated as a completed change and finishes the whole hosting activity, not only this
     * fragment.
     */
    @Override
    public void onStatusCode(int code) {
        if(code==0) {
            AppContext.showToast(getContext(),"发送验证码成功！");
        }else{
            AppContext.showToast(getContext(),"修改成功");
            getActivity().finish();
        }
    }
}
