/*
 * Binds ParkingNetApi to ParkingView; release is empty and frees nothing.
 */
package app.presenter;

import app.contract.ParkingNetApi;
import app.contract.ParkingView;
import app.mvp.BasePresenter;

public class CarPresenter extends BasePresenter<ParkingNetApi, ParkingView> {

    @Override
    public void release() {

    }
}
