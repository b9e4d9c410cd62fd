/*
 * Turns the reply to a password code request into calls on a PasswordPresenter's view. When isOk
 * is true, status code 0 goes to onStatusCode, and a refused reply sends its own code and message
 * to onError.
 */
package app.presenter;

import com.quaratia.core.bean.NetEntity;
import com.quaratia.core.network.callback.CallBackListener;

/**
 * Here both failure paths go to onError, and success reports code 0.
 */
public class PasswordCodeCallback implements CallBackListener {
    public final PasswordPresenter presenter;

    @Override
    public void onFailure(String msg) {
        if (presenter.view != null) {
            presenter.view.showLoading();
            // onFailure gets no server code, so -1 is passed with the message.
            presenter.view.onError(-1, msg);
        }
    }

    @Override
    public void onSuccess(Object obj) {
        // The listener is raw and hands over an Object, so anything other than a NetEntity throws
        // ClassCastException here.
        NetEntity entity = (NetEntity) obj;
        presenter.view.showLoading();
        if (entity.isOk()) {
            presenter.view.onStatusCode(0);
        } else {
            presenter.view.onError(entity.getCode(), entity.getMessage());
        }
    }

    public PasswordCodeCallback(PasswordPresenter presenter) {
        this.presenter = presenter;
    }
}
