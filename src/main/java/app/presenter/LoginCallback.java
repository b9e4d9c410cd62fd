/*
 * Routes a login request's network result to the login presenter's view: a transport failure
 * becomes a message, an OK entity delivers its LoginBean, and anything else goes to showError.
 */
package app.presenter;

import com.quaratia.core.bean.NetEntity;
import com.quaratia.core.network.callback.CallBackListener;
import com.quaratia.intelligentparking.bean.LoginBean;

public class LoginCallback implements CallBackListener {
    public final LoginPresenter presenter;
    @Override
    public void onFailure(String msg) {
        if (presenter.view != null) {
            presenter.view.showLoading();
            presenter.view.showMessage(msg);
        }
    }

    @Override
    public void onSuccess(Object obj) {
        // obj must be a NetEntity whose data, when OK, is a LoginBean, or the casts throw.
        NetEntity entity = (NetEntity) obj;
        presenter.view.showLoading();
        if (entity.isOk()) {
            presenter.view.showLogin((LoginBean) entity.getData());
        } else {
            presenter.view.showError(entity.getCode(), entity.getMessage());
        }
    }

    public LoginCallback(LoginPresenter presenter) {
        this.presenter = presenter;
    }
}
