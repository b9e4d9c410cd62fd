/*
 * Routes the reply to a parking lot list request into the view of a CarPresenter. A network
 * failure reaches showMessage, a reply whose isOk is true hands its data to showParkingLots, and
 * any other reply passes its server code and message to showError.
 */
package app.presenter;

import com.quaratia.core.bean.NetEntity;
import com.quaratia.core.network.callback.CallBackListener;
import com.quaratia.intelligentparking.bean.ParkingLotBean;

import java.util.List;

/**
 * Sends the parking lot list for CarPresenter to its view.
 */
public class ParkingLotListCallback implements CallBackListener<NetEntity<List<ParkingLotBean>>> {
    /**
     * The view is looked up through this presenter each time a method runs, so replies go to
     * whatever view is attached at that moment.
     */
    public final CarPresenter presenter;

    public ParkingLotListCallback(CarPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String message) {
        if (null != presenter.view) {
            presenter.view.showLoading();
            presenter.view.showMessage(message);
        }
    }

    @Override
    public void onSuccess(NetEntity<List<ParkingLotBean>> response) {
        presenter.view.showLoading();
        if (response.isOk()) {
            // The data is cast to a raw List without a null check, so a null list reaches
            // showParkingLots as is.
            presenter.view.showParkingLots((List) response.getData());
        } else {
            presenter.view.showError(response.getCode(), response.getMessage());
        }
    }
}
