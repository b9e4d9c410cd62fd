/*
 * Receives the login result, an error, or a status code.
 */
package app.contract;

import com.quaratia.intelligentparking.bean.LoginBean;

import app.mvp.MvpView;

public interface LoginView extends MvpView {

    void showLogin(LoginBean loginBean);

    void showError(int code, String msg);

    void onStatusCode(int code);
}
