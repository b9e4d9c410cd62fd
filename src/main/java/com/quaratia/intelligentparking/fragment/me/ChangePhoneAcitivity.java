/*
 * Multi-step screen for changing the account's phone number, in which the commit button's label
 * doubles as the step marker. The label moves from 更换手机号 to 下一步 once lTwo is shown, then to 确定
 * after the old number is verified, and the final press binds the new number. sendRequest runs the
 * form posts and branches on an integer step. Step 0 verifies the old number; step 1 checks the
 * new number and, when the answer is true, chains into step 2, which sends the SMS code and starts
 * the countdown. owner, taken from the launching intent, supplies the id used by both the check
 * and the bind.
 */
package com.quaratia.intelligentparking.fragment.me;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.quaratia.core.bean.NetEntity;
import com.quaratia.core.view.ClearEditText;
import com.quaratia.core.view.CountdownView;
import com.quaratia.intelligentparking.R;
import com.quaratia.intelligentparking.activity.login.LoginActivity;
import com.quaratia.intelligentparking.bean.PersonalInformationBean;

import app.user.ChangePhoneCallback;
import app.network.NetworkRequester;
import app.network.callback.ResponseCallback;
import app.common.AppContext;

import java.util.HashMap;

//更换手机号
public class ChangePhoneAcitivity extends AppCompatActivity {

    /**
     * Injected by ButterKnife.bind in onCreate; null before then.
     */
    @BindView(R.id.l_one)
    public LinearLayout lOne;
    @BindView(R.id.l_two)
    public LinearLayout lTwo;
    @BindView(R.id.l_three)
    public LinearLayout lThree;
    @BindView(R.id.l_fore)
    public LinearLayout lFore;
    @BindView(R.id.m_phone)
    public TextView mPhone;
    @BindView(R.id.m_commit)
    public Button mCommit;
    @BindView(R.id.m_phone_input)
    public EditText mPhoneInput;
    @BindView(R.id.m_phone_input_new)
    public EditText mPhoneInputNew;
    @BindView(R.id.m_register_code)
    public ClearEditText mRegisterCode;
    @BindView(R.id.cvCode)
    public CountdownView cvCode;
    @BindView(R.id.img_back)
    public ImageView imgBack;
    /**
     * The account being edited, read from the 'entry' extra; its id goes into the old-number check
     * and the bind request.
     */
    public PersonalInformationBean owner;
    /**
     * Created lazily on the first showLoading and reused for every later request.
     */
    public AlertDialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On API 23 and up, the light status bar flag is added to the existing flags, which
        // switches the status icons to dark.
        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = window.getDecorView();
            int flag = decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(flag);
        }
        setContentView(R.layout.activity_change_phone);
        // Binding must follow setContentView so the views exist in the decor view.
        ButterKnife.bind(this, getWindow().getDecorView());
        // The launching intent must carry extras with a PersonalInformationBean under 'entry'.
        // Missing extras fail here, and a null entry fails on the next line.
        owner = (PersonalInformationBean) getIntent().getExtras().getSerializable("entry");
        mPhone.setText("绑定的手机号：" + AppContext.maskPhone(owner.getPhoneNumber()));

    }

    /**
     * Posts map to url and keeps a loading dialog up until the callback runs. step tells onSuccess
     * how to read the reply: 0 is the old-number check, 1 the new-number check, 2 the SMS send.
     */
    public final void sendRequest(String url, HashMap<String, Object> map, final int step) {
        showLoading(this);
        NetworkRequester requester = NetworkRequester.Holder.INSTANCE;
        ResponseCallback<NetEntity> callback = new ResponseCallback<NetEntity>() {

            @Override
            public int extractCode(NetEntity response) {
                return response.getCode();
            }

            @Override
            public void onSuccess(NetEntity response) {
                // Both outcomes close the dialog first; a reply that is not ok just closes it,
                // with no message.
                dismissLoading();
                if (response.isOk()) {
                    if (step == 2) {//发送短信后
                        AppContext.showToast(ChangePhoneAcitivity.this, "短信已发送!");
                        cvCode.startCountdown();
                    } else {//校验输入的手机号码后
                        // Steps 0 and 1 count as success only when the data's string form is
                        // exactly true; any other value shows the wrong-number toast.
                        if (response.getData().toString().equals("true")) {
                            switch (step) {
                                case 0://成功校验输入的手机号码已经绑定过的
                                    AppContext.showToast(ChangePhoneAcitivity.this, "校验成功!");
                                    // Moves from the old-number panel to the new-number panel and
                                    // relabels commit, so its next press reaches the bind branch.
                                    lTwo.setVisibility(View.GONE);
                                    lThree.setVisibility(View.VISIBLE);
                                    mCommit.setText("确定");
                                    break;
                                case 1://发送短信
                                    HashMap<String, Object> map = new HashMap<>();
                                    // Chains into step 2 with an empty body and the new number
                                    // appended to the path; this reopens the same lazily created
                                    // dialog.
                                    sendRequest("https://203.0.113.10:8091/sms/send/updateCarOwnerPhoneNumber/"
                                            + mPhoneInputNew.getText().toString(), map, 2);
                                    break;
                            }
                        } else {
                            AppContext.showToast(ChangePhoneAcitivity.this, "手机号不正确！");
                        }
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                dismissLoading();
                AppContext.showToast(ChangePhoneAcitivity.this, msg);
            }
        };
        // The callback is passed to requireCallback before the post that reports to it.
        requester.requireCallback(callback);
        requester.delegate.post(url, map, callback);
    }

    @OnClick({R.id.cvCode, R.id.img_back, R.id.m_commit, R.id.clear_phone_input, R.id.clear_phone_input_new})
    public void btnClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                // The back arrow does nothing while commit reads 退出登录.
                if (!mCommit.getText().toString().equals("退出登录")) {
                    finish();
                }
                break;
            case R.id.clear_phone_input:
                mPhoneInput.setText("");
                break;
            case R.id.clear_phone_input_new:
                mPhoneInputNew.setText("");
                break;
            case R.id.cvCode:
                // The new number must be non-empty and pass isPhoneNumber before the step 1
                // existence check is sent.
                if (mPhoneInputNew.getText().toString().isEmpty()) {
                    AppContext.showToast(this, "请输入手机号码");
                } else if (AppContext.isPhoneNumber(mPhoneInputNew.getText().toString())) {
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("newPhoneNumber", mPhoneInputNew.getText().toString());
                    sendRequest("https://203.0.113.10:8091/carOwner/checkNewPhoneNumberIsExist", params, 1);
                } else {
                    AppContext.showToast(this, "手机格式不正确");
                }
                break;
            case R.id.m_commit:
                // The label is the state: each case matches one step, and default covers 确定 and
                // any other text.
                switch (mCommit.getText().toString()) {
                    case "更换手机号":
                        lOne.setVisibility(View.GONE);
                        lTwo.setVisibility(View.VISIBLE);
                        mCommit.setText("下一步");
                        break;
                    case "下一步"://输入原手机号码进行校验
                        // Only emptiness is checked before the number is sent together with
                        // owner's id.
                        if (!mPhoneInput.getText().toString().isEmpty()) {
                            HashMap<String, Object> params = new HashMap<>();
                            params.put("id", owner.getId());
                            params.put("phoneNumber", mPhoneInput.getText().toString());
                            sendRequest("https://203.0.113.10:8091/carOwner/checkCarOwnerPhone", params, 0);
                        } else {
                            AppContext.showToast(this, "请填写手机号");
                        }
                        break;
                    case "退出登录":
                        //执行跳转，跳转到登录页
                        Intent intent = new Intent();
                        intent.setClass(ChangePhoneAcitivity.this, LoginActivity.class);
                        // NEW_TASK with CLEAR_TASK empties the back stack, so login starts in a
                        // fresh task.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                        break;
                    default://绑定新的手机号码
                        // Both fields must be non-empty; the bind is sent as JSON rather than as a
                        // form map.
                        if (mPhoneInputNew.getText().toString().isEmpty()) {
                            AppContext.showToast(this, "请填写手机号");
                        } else if (mRegisterCode.getText().toString().isEmpty()) {
                            AppContext.showToast(this, "请输入验证码");
                        } else {
                            HashMap<String, Object> hashMap = new HashMap<>();
                            hashMap.put("newPhoneNumber", mPhoneInputNew.getText().toString());
                            hashMap.put("checkCode", mRegisterCode.getText().toString());
                            hashMap.put("id", owner.getId());
                            postJson("https://203.0.113.10:8091/carOwner/bindCarOwnerNewPhoneNumber", hashMap);
                        }
                        break;
                }
                break;
        }
    }

    /**
     * Serialises the map to JSON with Gson and posts it; ChangePhoneCallback receives this
     * activity for handling the reply.
     */
    public final void postJson(String url, HashMap hashMap) {
        showLoading(ChangePhoneAcitivity.this);
        final Gson gson = new Gson();
        NetworkRequester requester = NetworkRequester.Holder.INSTANCE;
        final String json = gson.toJson(hashMap);
        ChangePhoneCallback callback = new ChangePhoneCallback(this);
        requester.requireCallback(callback);
        requester.delegate.postJson(url, json, callback);
    }


    /**
     * While commit reads 立即返回, the back key skips super.onKeyDown and returns false, so the
     * activity's normal back handling is not started.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mCommit.getText().toString().equals("立即返回"))
                return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Does nothing when the dialog was never created or is already hidden.
     */
    public void dismissLoading() {
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * The dialog is built once with the first context given; later calls only reapply its settings
     * and show it again.
     */
    public void showLoading(Context context) {
        if (null == loadingDialog) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            loadingDialog = builder
                    .setView(R.layout.dialog_loading_normal)
                    .setCancelable(false)
                    .create();
        }
        if (loadingDialog.getWindow() != null)
            loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        loadingDialog.setCanceledOnTouchOutside(false);
        // Consuming search and back, together with setCancelable(false) and no outside-touch
        // cancel, leaves dismissLoading as the way to close the dialog.
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // 屏蔽搜索键和返回键
                return keyCode == KeyEvent.KEYCODE_SEARCH || keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
        if (null != loadingDialog)
            loadingDialog.show();
    }
}
