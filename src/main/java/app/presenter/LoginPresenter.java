/*
 * Login presenter binding LoginNetApi to LoginView, with nothing to release.
 */
package app.presenter;

import app.contract.LoginNetApi;
import app.contract.LoginView;
import app.mvp.BasePresenter;

public class LoginPresenter extends BasePresenter<LoginNetApi, LoginView> {

    @Override
    public void release() {

    }
}
