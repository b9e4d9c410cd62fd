/*
 * Login screen built on BaseActivity's model-view-presenter trio. It creates LoginPresenter and
 * LoginApiImpl, and sends each request through presenter.model with a callback that wraps the
 * presenter. Answers come back through the LoginView methods it implements. One onClick routes
 * every click by view id, and byCode switches between the password form and the SMS-code form.
 * WeChat login starts here, but its answer arrives later over MessageBus, so the subscription
 * spans onReady to onDestroy. A successful login stores the session in PrefsUtil and replaces this
 * screen with MainActivity.
 */
package com.quaratia.intelligentparking.activity.login;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quaratia.core.view.CountdownView;
import com.quaratia.intelligentparking.MainActivity;
import com.quaratia.intelligentparking.R;
import com.quaratia.intelligentparking.activity.PrivacyActivity;
import com.quaratia.intelligentparking.activity.ProtocolActivity;
import com.quaratia.intelligentparking.activity.me.NoTitleActivity;
import com.quaratia.intelligentparking.bean.LoginBean;
import com.quaratia.intelligentparking.fragment.login.RegisterUseCodeFragment;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.common.AppContext;
import app.common.PrefsUtil;
import app.contract.LoginNetApi;
import app.contract.LoginView;
import app.event.login.WxLoginResult;
import app.login.ui.LoginPermissionListener;
import app.mvp.BaseActivity;
import app.net.api.LoginApiImpl;
import app.permission.PermissionRequest;
import app.presenter.LoginCallback;
import app.presenter.LoginPresenter;
import app.presenter.LoginStatusCallback;
import app.util.ParamMapBuilder;

import event.bus.core.MessageBus;

import java.util.HashMap;
import java.util.function.Consumer;

/**
 * The login screen, which the splash and an expired session open: phone and password or an SMS
 * code; links to register, the user agreement, the privacy page and WeChat login.
 */
public class LoginActivity extends BaseActivity<LoginNetApi, LoginView, LoginPresenter> implements LoginView, View.OnClickListener {
    public EditText etPhone;
    public EditText etPassword;
    public EditText etCode;
    public View llCode;
    public CountdownView cvCode;
    public TextView tvLoginMode;
    /**
     * False shows the password field and true shows the code row. Only the mode link toggles it,
     * and the login button reads it to pick fields, keys and endpoint.
     */
    public boolean byCode;
    /** WeChat's answer from WXEntryActivity: a code logs in; a cancel (toasted there) changes nothing. */
    public final Consumer<Object> wxLogin = event -> {
        // The bus hands over an Object, so this cast relies on only WxLoginResult being published
        // under this tag.
        WxLoginResult result = (WxLoginResult) event;
        if (result.success) {
            // Only the WeChat code is sent, through the same LoginCallback as the other login
            // paths.
            presenter.model.login("https://203.0.113.10:8091/login/loginByWeChat", ParamMapBuilder.of("code", result.code), new LoginCallback(presenter));
        }
    };

    @Override
    public Object getLayout() {
        return R.layout.activity_login;
    }

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    public LoginView getMvpView() {
        return this;
    }

    @Override
    public LoginNetApi getModel() {
        return new LoginApiImpl();
    }

    @Override
    public void onReady() {
        // onClick and onStatusCode read these fields, so they are assigned before any listener is
        // attached.
        etPhone = findViewById(R.id.et_phone);
        etPassword = findViewById(R.id.et_password);
        etCode = findViewById(R.id.et_code);
        llCode = findViewById(R.id.ll_code);
        cvCode = findViewById(R.id.cv_code);
        tvLoginMode = findViewById(R.id.tv_login_mode);
        // One listener serves all seven views, and onClick tells them apart by id.
        for (int id : new int[]{R.id.cv_code, R.id.tv_login_mode, R.id.btn_login, R.id.tv_register,
                R.id.tv_wechat, R.id.tv_protocol, R.id.tv_privacy}) {
            findViewById(id).setOnClickListener(this);
        }
        // Storage read and write permissions are requested when the screen opens, and
        // LoginPermissionListener receives the outcome.
        PermissionRequest request = new PermissionRequest(this);
        request.permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        request.request(new LoginPermissionListener(this));
        // From onReady to onDestroy: WXEntryActivity covers this screen when the answer arrives.
        MessageBus.getDefault().subscribe("login_wx_result", wxLogin);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Uses the same tag and the same Consumer instance as the subscribe call. The instance is
        // a final field, so removal matches exactly.
        MessageBus.getDefault().unsubscribe("login_wx_result", wxLogin);
    }

    @Override
    public void onClick(View view) {
        // The phone is read on every click, even for views that do not use it.
        String phone = ParamMapBuilder.getText(etPhone);
        switch (view.getId()) {
            case R.id.cv_code:
                // A bad format stops here with a toast: no request is sent and the countdown does
                // not start.
                if (!AppContext.isPhoneNumber(phone)) {
                    AppContext.showToast(this, "请输入正确的手机号格式");
                    break;
                }
                // The countdown starts in onStatusCode, not here, so the button stays usable until
                // an answer comes.
                presenter.model.sendSmsCode("https://203.0.113.10:8091/sms/send/login", phone, new LoginStatusCallback(presenter));
                break;
            case R.id.tv_login_mode:
                // Switching hides one field and shows the other. The hidden field keeps its text,
                // so switching back restores it.
                byCode = !byCode;
                etPassword.setVisibility(byCode ? View.GONE : View.VISIBLE);
                llCode.setVisibility(byCode ? View.VISIBLE : View.GONE);
                tvLoginMode.setText(byCode ? "密码登录" : "验证码登录");
                break;
            case R.id.btn_login: {
                // The secret comes from whichever field the current mode shows.
                String secret = ParamMapBuilder.getText(byCode ? etCode : etPassword);
                // Checks run in order, so an empty phone is reported before an empty secret, and
                // neither case sends a request.
                if (phone.isEmpty()) {
                    AppContext.showToast(this, "手机号不能为空");
                } else if (secret.isEmpty()) {
                    AppContext.showToast(this, byCode ? "验证码不能为空" : "密码不能为空");
                } else {
                    // The keys depend on the mode: code login sends phone and code, password login
                    // sends userName and password. of creates the map with the first pair and put
                    // adds the second.
                    HashMap<String, Object> map = ParamMapBuilder.of(byCode ? "phone" : "userName", phone);
                    map.put(byCode ? "code" : "password", secret);
                    // The path is appended to the same base address as the other requests.
                    String path = byCode ? "login/loginByCode" : "login/loginByPassword";
                    presenter.model.login("https://203.0.113.10:8091/" + path, map, new LoginCallback(presenter));
                }
                break;
            }
            case R.id.tv_register: {
                Intent intent = new Intent(this, NoTitleActivity.class);
                // NoTitleActivity gets the fragment to host as a class name under the
                // fragmentString extra.
                intent.putExtra("fragmentString", RegisterUseCodeFragment.class.getName());
                startActivity(intent);
                break;
            }
            case R.id.tv_wechat: {
                // The answer comes back through WXEntryActivity (MessageBus tag "login_wx_result").
                IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
                // Without the WeChat app installed, nothing is sent and a toast tells the user.
                if (!api.isWXAppInstalled()) {
                    AppContext.showToast(this, "未安装微信，无法使用微信登录");
                    break;
                }
                // Registration runs only after the install check and before sendReq, with the same
                // app id given to createWXAPI.
                api.registerApp("YOUR_WECHAT_APP_ID");
                SendAuth.Req req = new SendAuth.Req();
                // Asks for the user-info scope; WeChat returns the state value with its answer.
                req.scope = "snsapi_userinfo";
                req.state = "login";
                api.sendReq(req);
                break;
            }
            case R.id.tv_protocol:
                // The page title is passed as the title extra.
                startActivity(new Intent(this, ProtocolActivity.class).putExtra("title", "用户协议"));
                break;
            case R.id.tv_privacy:
                startActivity(new Intent(this, PrivacyActivity.class).putExtra("title", "隐私政策"));
                break;
            default:
                break;
        }
    }

    @Override
    public void showLogin(LoginBean loginBean) {
        // All three session values are saved before MainActivity starts, so they are in place when
        // it opens.
        PrefsUtil.putString("userId", loginBean.getUserId());
        PrefsUtil.putString("userName", loginBean.getUserName());
        PrefsUtil.putString("accessToken", loginBean.getAccessToken());
        startActivity(new Intent(this, MainActivity.class));
        // finish takes login off the back stack, so Back from the main screen does not return
        // here.
        finish();
    }

    @Override
    public void showError(int code, String msg) {
        // The code is ignored and only the message is shown.
        AppContext.showToast(this, msg);
    }

    @Override
    public void onStatusCode(int code) {
        // Any status code counts as a sent code: the toast and the countdown run without looking
        // at code.
        AppContext.showToast(this, "验证码已发送");
        cvCode.startCountdown();
    }

    @Override
    public void showMessage(String message) {
        AppContext.showToast(this, message);
    }

    /**
     * The presenter's callbacks call this when an answer arrives; no dialog is shown here.
     */
    @Override
    public void showLoading() {
    }

    /**
     * Empty, like showLoading.
     */
    @Override
    public void hideLoading() {
    }
}
