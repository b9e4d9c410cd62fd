/*
 * Ends a car edit request for CarAttestationPresenter. It has the same branches as
 * CarBindSaveCallback but belongs to a different presenter.
 */
package app.presenter;

import com.quaratia.core.bean.NetEntity;
import com.quaratia.core.network.callback.CallBackListener;

/**
 * Reports the end of a request to the view. Success gives the fixed code 100, and otherwise the
 * server's code and message are shown.
 */
public class CarEditCallback implements CallBackListener {
    public final CarAttestationPresenter presenter;

    @Override
    public void onFailure(String msg) {
        // A failure reaches the view only while a view is set.
        if (presenter.view != null) {
            presenter.view.showLoading();
            presenter.view.showMessage(msg);
        }
    }

    @Override
    public void onSuccess(Object obj) {
        NetEntity entity = (NetEntity) obj;
        // presenter.view is used with no null check here, while onFailure checks it first.
        presenter.view.showLoading();
        if (entity.isOk()) {
            // The code is always 100 on success, and the response data is ignored.
            presenter.view.onStatusCode(100);
        } else {
            presenter.view.showError(entity.getCode(), entity.getMessage());
        }
    }

    public CarEditCallback(CarAttestationPresenter presenter) {
        this.presenter = presenter;
    }
}
