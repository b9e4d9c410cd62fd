/*
 * Routes the result of a car query to the CarPresenter's view. An ok response shows the car list,
 * and any other response shows its error code and message.
 */
package app.presenter;

import com.quaratia.core.bean.NetEntity;
import com.quaratia.core.network.callback.CallBackListener;
import com.quaratia.intelligentparking.bean.CarDataBean;

import java.util.List;

public class CarQueryCallback implements CallBackListener<NetEntity<List<CarDataBean>>> {
    public final CarPresenter presenter;

    public CarQueryCallback(CarPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String message) {
        // A failure reaches the view only while the presenter still has one. showLoading is called
        // first, and then the message is shown.
        if (null != presenter.view) {
            presenter.view.showLoading();
            presenter.view.showMessage(message);
        }
    }

    @Override
    public void onSuccess(NetEntity<List<CarDataBean>> response) {
        presenter.view.showLoading();

        if (response.isOk()) {
            // The payload is cast to a raw List before it goes to showCarData. An empty list is
            // passed through as it is.
            presenter.view.showCarData((List) response.getData());
        } else {
            presenter.view.showError(response.getCode(), response.getMessage());
        }
    }
}
