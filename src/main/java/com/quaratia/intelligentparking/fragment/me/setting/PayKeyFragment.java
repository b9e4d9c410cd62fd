/*
 * Collects a payment password and submits it in one of two modes chosen by the "codeRequest"
 * argument. Mode 100 updates the pay password using the verification code passed as "code", and
 * mode 201 creates a wallet. ItemPasswordLayout reports complete and delete events, which turn the
 * commit button on and off. Commit posts a config map through the presenter's WalletAccountNetApi
 * model, and the result arrives in onStatusCode. That method shows a toast and closes the
 * activity.
 */
package com.quaratia.intelligentparking.fragment.me.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaratia.intelligentparking.R;
import com.quaratia.intelligentparking.bean.CreateWalletConfig;
import com.quaratia.intelligentparking.bean.UpdatePayPasswordConfig;
import com.quaratia.intelligentparking.view.password.ItemPasswordLayout;

import app.util.PictureUtils;
import app.ui.list.LazyLoadFragment;
import app.mvp.BasePresenter;
import app.mvp.MvpModel;
import app.mvp.MvpView;
import app.common.AppContext;
import app.common.PrefsUtil;
import app.widget.log.LogFacade;
import app.common.netstate.NetStateNotifier;
import app.contract.ErrorView;
import app.contract.WalletAccountNetApi;
import app.net.api.GenericPostService;
import app.presenter.PayPasswordUpdateCallback;
import app.presenter.PayPasswordPresenter;
import app.presenter.WalletCreateCallback;

/**
 * 支付密码
 */
public class PayKeyFragment extends LazyLoadFragment<GenericPostService, ErrorView, PayPasswordPresenter> implements ItemPasswordLayout.PasswordInputListener, ErrorView {

  @BindView(R.id.iv_back)
  public ImageView ivBack;

  @BindView(R.id.ip_password)
  public ItemPasswordLayout ipPassword;

  @BindView(R.id.btn_commit)
  public Button btnCommit;

  /**
   * 修改密码:100,开通钱包:201
   * */
  public int codeRequest;//判断密码的来意
  /**
   * Null when no "code" argument is given, and read only in mode 100.
   */
  public String verifyCode;//验证码


  @Override
  public Object getLayout() {
    return R.layout.fragment_pay_key;
  }


  /**
   * Bundle.getInt returns 0 for a missing key. Then neither mode branch in onClickView matches,
   * and commit sends nothing.
   */
  @Override
  public void onArgumentsReady() {
    super.onArgumentsReady();
    codeRequest = arguments.getInt("codeRequest");
    verifyCode = arguments.getString("code");
  }

  @Override
  public void loadData() {

  }

  @OnClick({R.id.btn_commit, R.id.iv_back})
  public void onClickView(View view) {
    String password;
    switch (view.getId()) {
      case R.id.iv_back:
        getActivity().finish();
        break;
      case R.id.btn_commit:
        // An empty entry sends nothing and shows no message.
        password = ipPassword.getStrPassword();
        LogFacade.logError("Rowan完成");
        if (!password.isEmpty()) {
          // Only 100 and 201 send a request, so any other value, such as a missing argument read
          // as 0, makes commit do nothing.
          if (codeRequest == 100) {
            UpdatePayPasswordConfig updatePayPasswordConfig = new
                    UpdatePayPasswordConfig(PrefsUtil.getString("userId"), ipPassword.getStrPassword(), verifyCode);
            ((WalletAccountNetApi) presenter.model).postAccount("https://203.0.113.10:8091/wallet/account/update/pwd", PictureUtils.toMap(updatePayPasswordConfig), new PayPasswordUpdateCallback(presenter));
          } else if (codeRequest == 201) {//开通钱包请求
            CreateWalletConfig createWalletConfig = new CreateWalletConfig(PrefsUtil.getString("userId"), ipPassword.getStrPassword());
            ((WalletAccountNetApi) presenter.model).postAccount("https://203.0.113.10:8091/wallet/account/create", PictureUtils.toMap(createWalletConfig), new WalletCreateCallback(presenter));

          }
        }
        break;
    }
  }

  /**
   * Returns this fragment so presenter results reach showError, showMessage and onStatusCode.
   */
  @Override
  public ErrorView getMvpView() {
    return this;
  }

  @Override
  public PayPasswordPresenter createPresenter() {
    return new PayPasswordPresenter();
  }

  @Override
  public GenericPostService getModel() {
    return new GenericPostService();
  }

  /**
   * Registers this fragment as the password input listener and hides the back arrow.
   */
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    ipPassword.setInputCompleteListener(this);
    ivBack.setVisibility(View.GONE);
  }

  @Override
  public void showMessage(String msg) {
    AppContext.showToast(getContext(), msg);
  }

  /**
   * Shows only the error text, and the entered password stays in place.
   */
  @Override
  public void showError(int errorCode, String errorInfo) {
    AppContext.showToast(getContext(), errorInfo);
  }

  /**
   * Called by the password layout once the entry is complete, and it is the only place here that
   * enables commit.
   */
  @Override
  public void onComplete() {
    LogFacade.logError("Rowan完成");
    btnCommit.setEnabled(true);
  }

  /**
   * Any deletion disables commit again until the next complete entry.
   */
  @Override
  public void onDelete() {
    btnCommit.setEnabled(false);
  }

  /**
   * 100 shows the update message. Every other code, for example 201, takes the wallet branch and
   * posts an empty payload tagged "createWallet" through the shared NetStateNotifier instance
   * first. Both paths then finish the hosting activity.
   */
  @Override
  public void onStatusCode(int code) {
    String pre;
    if (code == 100) {
      pre = "修改支付密码成功";
    } else {
      NetStateNotifier.Holder.INSTANCE.post("", "createWallet");
      pre = "开通钱包成功";
    }
    AppContext.showToast(getContext(), pre);
    getActivity().finish();
  }

  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {

  }
}
