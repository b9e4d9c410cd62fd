/*
 * Handles a reply for a RegisterPresenter, whose view RegisterSmsCallback and
 * RegisterDictionaryCallback also use. When isOk is true the reply's data is not read, and the
 * view only gets showLoading and then dismissLoading.
 */
package app.presenter;

import com.quaratia.core.bean.NetEntity;
import com.quaratia.core.network.callback.CallBackListener;

/**
 * Success ends with dismissLoading, and both failure paths go through showError.
 */
public class RegisterCallback implements CallBackListener {
    public final RegisterPresenter presenter;
    @Override
    public void onFailure(String msg) {
        if (presenter.view != null) {
            presenter.view.showLoading();
            // onFailure gets no server code, so -1 goes with the message.
            presenter.view.showError(-1, msg);
        }
    }

    @Override
    public void onSuccess(Object obj) {
        // A response that is not a NetEntity throws ClassCastException here.
        NetEntity entity = (NetEntity) obj;
        presenter.view.showLoading();
        if (entity.isOk()) {
            presenter.view.dismissLoading();
        } else {
            presenter.view.showError(entity.getCode(), entity.getMessage());
        }
    }

    public RegisterCallback(RegisterPresenter presenter) {
        this.presenter = presenter;
    }
}
