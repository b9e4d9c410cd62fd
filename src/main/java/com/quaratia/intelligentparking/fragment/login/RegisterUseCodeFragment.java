/*
 * Registration screen that collects a phone number, an SMS code, the password twice and an
 * optional sex, then sends its requests straight through the presenter's model. Clicks arrive in
 * onViewClick, which validates input, sets requestType and posts with a callback built around the
 * presenter. On completion, showDictionary caches and shows the sex options. dismissLoading reads
 * requestType to decide whether registration finished, which closes the host with RESULT_OK, or a
 * code was sent, which starts the countdown. requestType is the only state linking a click to its
 * completion handling.
 */
package com.quaratia.intelligentparking.fragment.login;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaratia.core.bean.TagBean;
import com.quaratia.core.view.CountdownView;
import com.quaratia.intelligentparking.R;
import com.quaratia.intelligentparking.bean.DictionaryBean;
import com.quaratia.intelligentparking.bean.RegisterByCodeConfig;

import app.util.PictureUtils;
import app.contract.DictionaryNetApi;
import app.contract.DictionaryView;
import app.net.api.DictionaryService;
import app.presenter.RegisterCallback;
import app.presenter.RegisterSmsCallback;
import app.presenter.RegisterDictionaryCallback;
import app.presenter.RegisterPresenter;
import app.mvp.BaseFragment;
import app.mvp.BasePresenter;
import app.mvp.MvpModel;
import app.mvp.MvpView;
import app.common.AppContext;
import app.common.PickerHelper;
import app.widget.log.LogFacade;

import java.util.List;
import java.util.Map;

/**
 * Fragment：注册页面
 */
@SuppressLint("NonConstantResourceId")
public class RegisterUseCodeFragment extends BaseFragment implements DictionaryView {
    /**
     * These views are injected by the generated binder; they are null before binding and after
     * unbind.
     */
    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.et_code)
    public EditText etCode;
    @BindView(R.id.et_password)
    public EditText etPassword;
    @BindView(R.id.et_password_again)
    public EditText etPasswordAgain;
    @BindView(R.id.cv_code)
    public CountdownView cvCode;
    @BindView(R.id.tv_sex_value)
    public TextView tvSexValue;

    /**
     * Sex options from the dictionary request. It stays null until showDictionary runs, and the
     * rl_sex click uses that to choose between fetching the options and showing the picker.
     */
    public List<DictionaryBean> sexOptions;
    /**
     * Kind of the last request: -1 means none yet, 100 means SMS code, 101 means registration.
     * dismissLoading branches on it and ignores any other value.
     */
    public int requestType = -1;

    /** 获取页面布局资源文件 */
    @Override
    public Object getLayout() {
        return R.layout.fragment_register_code;
    }

    @Override
    public BasePresenter createPresenter() {
        return new RegisterPresenter();
    }

    @Override
    public MvpModel getModel() {
        return new DictionaryService();
    }

    @Override
    public MvpView getMvpView() {
        return this;
    }

    /**
     * Caches the list so later rl_sex taps open the picker without another request; this first
     * opening always starts at index 0.
     */
    @Override
    public void showDictionary(List<DictionaryBean> dictionaryTypeList) {
        sexOptions = dictionaryTypeList;

        PickerHelper.showOptionsPicker(getActivity(), "性别", 0, sexOptions, tvSexValue, null);
    }

    @Override
    public void showLoading() {
        super.dismissLoading();
    }

    @Override
    public void hideLoading() {
        showLoading(getContext());
    }

    @Override
    public void showError(int errorCode, String errorMsg) {
        AppContext.showToast(getContext(), errorMsg);
    }

    @Override
    public void showMessage(String message) {
        AppContext.showToast(getContext(), message);
    }

    /**
     * Completion handling keyed by requestType. 101 marks the host activity RESULT_OK and finishes
     * it. 100 confirms the code was sent and starts cvCode's countdown.
     */
    @Override
    public void dismissLoading() {
        if (requestType == 101) {
            Activity activity = getActivity();
            activity.setResult(Activity.RESULT_OK);
            AppContext.showToast(getContext(), "注册成功");
            getActivity().finish();

        } else if (requestType == 100) {
            AppContext.showToast(getContext(), "发送验证码成功！");
            cvCode.startCountdown();
        }
    }

    @OnClick({R.id.btn_commit, R.id.cv_code, R.id.iv_back, R.id.rl_sex})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_commit: {
                // 检测输入的数据
                String phone = etPhone.getText().toString().trim();
                String code = etCode.getText().toString().trim();
                String password = etPassword.getText().toString().trim();
                String passwordAgain = etPasswordAgain.getText().toString().trim();
                // config stays null unless every check passes, and the first failing check shows
                // its toast. Example: a valid phone with an empty code gives the code toast, and
                // no request is sent.
                RegisterByCodeConfig config = null;
                if (phone.isEmpty()) {
                    AppContext.showToast(getContext(), "手机号不能为空");
                } else if (!AppContext.isPhoneNumber(phone)) {
                    AppContext.showToast(getContext(), "请输入正确的手机号格式");
                } else if (code.isEmpty()) {
                    AppContext.showToast(getContext(), "验证码不能为空");
                } else if (password.isEmpty()) {
                    AppContext.showToast(getContext(), "密码不能为空");
                } else if (passwordAgain.isEmpty()) {
                    AppContext.showToast(getContext(), "确认密码不能为空");
                } else if (!password.equals(passwordAgain)) {
                    AppContext.showToast(getContext(), "密码和确认密码不一致");
                } else {
                    config = new RegisterByCodeConfig(phone, code, password);
                    // Sex is optional. The tag is read only when the label has text, and it must
                    // then be a TagBean holding the chosen value.
                    String text = tvSexValue.getText().toString();
                    if (!text.isEmpty()) {
                        TagBean tagBean = (TagBean) tvSexValue.getTag();
                        config.setOwnerSex(tagBean.getValue());
                    }
                }
                if (config == null) {
                    break;
                }

                // This is set only after validation passes, so a rejected form keeps the previous
                // requestType.
                requestType = 101;

                // Requests go directly through the presenter's model, which is cast to
                // DictionaryNetApi; each callback is built around the presenter.
                RegisterPresenter presenter = (RegisterPresenter) this.presenter;
                DictionaryNetApi model = (DictionaryNetApi) presenter.model;
                String url = "https://203.0.113.10:8091/register/registerByPhone";
                // The request body is the map derived from config.
                Map<String, Object> map = PictureUtils.toMap(config);
                RegisterCallback callback = new RegisterCallback(presenter);
                model.postRequest(url, map, callback);
                break;
            }
            case R.id.cv_code: {
                // requestType is set before the phone check, so an invalid number still changes it
                // to 100 although nothing is sent.
                requestType = 100;
                String phone = etPhone.getText().toString().trim();
                // Only the format is checked here, and the toast shows the text as entered.
                if (!AppContext.isPhoneNumber(phone)) {
                    AppContext.showToast(getContext(), "手机格式不正确" + phone);
                    break;
                }

                RegisterPresenter presenter = (RegisterPresenter) this.presenter;
                DictionaryNetApi model = (DictionaryNetApi) presenter.model;

                String url = "https://203.0.113.10:8091/sms/sendRegister";
                RegisterSmsCallback callback = new RegisterSmsCallback(presenter);
                // updateField sends the phone number to the SMS endpoint; completion with
                // requestType 100 starts the countdown in dismissLoading.
                model.updateField(url, phone, callback);
                break;
            }
            case R.id.iv_back: {
                getActivity().finish();
                break;
            }
            case R.id.rl_sex: {
                // The first tap fetches the options and leaves requestType as it is; later taps
                // reuse the cached list.
                if (sexOptions == null) {
                    RegisterPresenter presenter = (RegisterPresenter) this.presenter;
                    DictionaryNetApi model = (DictionaryNetApi) presenter.model;

                    String url = "https://203.0.113.10:8091/dic/getByCode";
                    RegisterDictionaryCallback callback = new RegisterDictionaryCallback(presenter);
                    model.loadDictionary(url, callback);

                } else {
                    TagBean tagBean = (TagBean) tvSexValue.getTag();
                    // The picker reopens at the previous choice. No tag or position -1 gives 0,
                    // and a tag at position 2 gives 2.
                    int defaultIndex = tagBean == null || tagBean.getPosition() == -1 ? 0 : tagBean.getPosition();
                    PickerHelper.showOptionsPicker(getActivity(), "性别", defaultIndex, sexOptions, tvSexValue, null);
                }
                break;
            }
            default:
                break;
        }
    }

}
