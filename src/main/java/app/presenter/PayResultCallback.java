/*
 * Shows a parking payment result on the PayPresenter's view when the response is ok, and shows its
 * code and message otherwise.
 */
package app.presenter;

import com.quaratia.core.bean.NetEntity;
import com.quaratia.core.network.callback.CallBackListener;
import com.quaratia.intelligentparking.bean.ParkingPayResultBean;

public class PayResultCallback implements CallBackListener<NetEntity<ParkingPayResultBean>> {
    public final PayPresenter presenter;

    public PayResultCallback(PayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String message) {
        // A failure reaches the view only when a view is attached. The payload of an ok response
        // is passed on without a null check.
        if (null != presenter.view) {
            presenter.view.showLoading();
            presenter.view.showMessage(message);
        }
    }

    @Override
    public void onSuccess(NetEntity<ParkingPayResultBean> response) {
        presenter.view.showLoading();

        if (response.isOk()) {
            presenter.view.showPayResult(response.getData());
        } else {
            presenter.view.showError(response.getCode(), response.getMessage());
        }
    }
}
