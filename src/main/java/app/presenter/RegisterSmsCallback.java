/*
 * Handles a reply for a RegisterPresenter and makes the same view calls as RegisterCallback in
 * every case, so from those calls alone the view cannot tell which of the two finished.
 */
package app.presenter;

import com.quaratia.core.bean.NetEntity;
import com.quaratia.core.network.callback.CallBackListener;

/**
 * Success ends with dismissLoading, and server and network failures both go through showError.
 */
public class RegisterSmsCallback implements CallBackListener {
    public final RegisterPresenter presenter;
    @Override
    public void onFailure(String msg) {
        if (presenter.view != null) {
            presenter.view.showLoading();
            // There is no server code on this path, so -1 accompanies the message.
            presenter.view.showError(-1, msg);
        }
    }

    @Override
    public void onSuccess(Object obj) {
        // presenter.view is used here without a null check, and a response that is not a NetEntity
        // throws ClassCastException.
        NetEntity entity = (NetEntity) obj;
        presenter.view.showLoading();
        if (entity.isOk()) {
            presenter.view.dismissLoading();
        } else {
            presenter.view.showError(entity.getCode(), entity.getMessage());
        }
    }

    public RegisterSmsCallback(RegisterPresenter presenter) {
        this.presenter = presenter;
    }
}
