/*
 * Loads parking lots, a single lot and a car owner's reservations in progress through
 * ParkingLocationNetApi, and sends the results to ParkingLocationView. Each query calls
 * hideLoading on the view before asking the model, and each callback calls showLoading when a
 * response or failure arrives. The callback then shows the data, or the error code and message, or
 * the failure message. All three queries share the inherited view and model fields, so view must
 * be set before any query starts.
 */
package app.presenter;

import com.quaratia.core.bean.NetEntity;
import com.quaratia.core.network.callback.CallBackListener;
import com.quaratia.intelligentparking.bean.ParkingLocationBean;
import com.quaratia.intelligentparking.bean.UnderwayReservationBean;

import app.contract.ParkingLocationNetApi;
import app.contract.ParkingLocationView;
import app.mvp.BasePresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ParkingLocationPresenter extends BasePresenter<ParkingLocationNetApi, ParkingLocationView> {

    @Override
    public void release() {

    }

    public void queryParkingLots(String url, Map<String, Object> params) {

        // This call has no null check, unlike the failure callbacks, so this method requires an
        // attached view.
        view.hideLoading();

        model.loadParkingLocations(url, params, new CallBackListener<NetEntity<List<ParkingLocationBean>>>() {

            @Override
            public void onFailure(String message) {
                // The view may be gone by the time a failure arrives. This check keeps the message
                // from being sent to a null view.
                if (null != view) {
                    view.showLoading();
                    view.showMessage(message);
                }
            }

            @Override
            public void onSuccess(NetEntity<List<ParkingLocationBean>> response) {
                view.showLoading();
                if (response.isOk()) {
                    view.showParkingLocations(response.getData());
                } else {
                    view.showError(response.getCode(), response.getMessage());
                }
            }
        });
    }

    public void queryParkingLot(String url, Map<String, Object> params) {

        view.hideLoading();

        // The singular loadParkingLocation returns one bean (getParkingLotMsg).
        // queryParkingLots uses the plural call for a list (getList).
        model.loadParkingLocation(url, params, new CallBackListener<NetEntity<ParkingLocationBean>>() {

            @Override
            public void onFailure(String message) {
                if (null != view) {
                    view.showLoading();
                    view.showMessage(message);
                }
            }

            @Override
            public void onSuccess(NetEntity<ParkingLocationBean> response) {
                view.showLoading();
                if (response.isOk()) {
                    view.showParkingLocation(response.getData());
                } else {
                    view.showError(response.getCode(), response.getMessage());
                }
            }
        });
    }

    public void queryUnderwayReservations(String url, String carOwnerId) {

        view.hideLoading();

        // The callers pass the user id as carOwnerId.
        Map<String, Object> params = new HashMap<>();
        // The map holds only this one key. A null or empty id is put in unchanged.
        params.put("carOwnerId", carOwnerId);
        model.loadUnderwayReservations(url, params, new CallBackListener<NetEntity<List<UnderwayReservationBean>>>() {
            @Override
            public void onFailure(String message) {
                if (null != view) {
                    view.showLoading();
                    view.showMessage(message);
                }
            }

            @Override
            public void onSuccess(NetEntity<List<UnderwayReservationBean>> response) {

                view.showLoading();
                if (response.isOk()) {
                    List data = (List) response.getData();
                    // An ok response with a null or empty list changes nothing on the view beyond
                    // showLoading. Only a non-empty list reaches showUnderwayReservations.
                    if (null != data && data.size() > 0)
                        view.showUnderwayReservations((List) response.getData());
                } else
                    view.showError(response.getCode(), response.getMessage());
            }
        });
    }
}
