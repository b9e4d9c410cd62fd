/*
 * Ends a car-bind save for CarBindPresenter. OK maps to onStatusCode(100), a server error to
 * showError, and a transport failure to showMessage. In every case showLoading is called first.
 */
package app.presenter;

import com.quaratia.core.bean.NetEntity;
import com.quaratia.core.network.callback.CallBackListener;

/**
 * On success the view receives the fixed code 100. On a server error, its code and message go to
 * showError.
 */
public class CarBindSaveCallback implements CallBackListener {
    public final CarBindPresenter presenter;
    @Override
    public void onFailure(String msg) {
        // Failure messages are not shown while no view is set.
        if (presenter.view != null) {
            presenter.view.showLoading();
            presenter.view.showMessage(msg);
        }
    }

    @Override
    public void onSuccess(Object obj) {
        NetEntity entity = (NetEntity) obj;
        // Success reads presenter.view with no null check, so a view must be set when the reply
        // arrives.
        presenter.view.showLoading();
        if (entity.isOk()) {
            // 100 is the only status this callback sends, and the entity's data is not read.
            presenter.view.onStatusCode(100);
        } else {
            presenter.view.showError(entity.getCode(), entity.getMessage());
        }
    }

    public CarBindSaveCallback(CarBindPresenter presenter) {
        this.presenter = presenter;
    }
}
