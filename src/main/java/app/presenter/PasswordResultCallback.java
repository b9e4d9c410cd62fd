/*
 * Reports a password request's outcome to the view of a PasswordPresenter, which it shares with
 * PasswordCodeCallback. The view tells the two successes apart only by 200 here against 0 there.
 */
package app.presenter;

import com.quaratia.core.bean.NetEntity;
import com.quaratia.core.network.callback.CallBackListener;

/**
 * Success reports code 200 and server errors go to onError. onFailure goes only to showMessage.
 */
public class PasswordResultCallback implements CallBackListener {
    public final PasswordPresenter presenter;

    @Override
    public void onFailure(String msg) {
        // This is skipped entirely when no view is set.
        if (presenter.view != null) {
            presenter.view.showLoading();
            presenter.view.showMessage(msg);
        }
    }

    @Override
    public void onSuccess(Object obj) {
        // A response that is not a NetEntity throws ClassCastException before any view call is
        // made.
        NetEntity entity = (NetEntity) obj;
        presenter.view.showLoading();
        if (entity.isOk()) {
            presenter.view.onStatusCode(200);
        } else {
            presenter.view.onError(entity.getCode(), entity.getMessage());
        }
    }

    public PasswordResultCallback(PasswordPresenter presenter) {
        this.presenter = presenter;
    }
}
