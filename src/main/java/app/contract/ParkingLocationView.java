/*
 * Receives either one parking location or a list of them, the reservations in progress, or an
 * error. These match the three calls in ParkingLocationNetApi.
 */
package app.contract;

import com.quaratia.intelligentparking.bean.ParkingLocationBean;
import com.quaratia.intelligentparking.bean.UnderwayReservationBean;

import app.mvp.MvpView;

import java.util.List;

public interface ParkingLocationView extends MvpView {

    void showParkingLocation(ParkingLocationBean parkingLocationBean);

    void showParkingLocations(List<ParkingLocationBean> parkingLocationBeanList);

    void showUnderwayReservations(List<UnderwayReservationBean> underwayReservationBeanList);

    void showError(int code, String msg);
}
