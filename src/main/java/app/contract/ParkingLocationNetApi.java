/*
 * Declares model calls for parking locations and reservations in progress. Each takes a url and a
 * parameter map and reports through a CallBackListener.
 */
package app.contract;

import com.quaratia.core.bean.NetEntity;
import com.quaratia.core.network.callback.CallBackListener;
import com.quaratia.intelligentparking.bean.ParkingLocationBean;
import com.quaratia.intelligentparking.bean.UnderwayReservationBean;

import app.mvp.MvpModel;

import java.util.List;
import java.util.Map;

public interface ParkingLocationNetApi extends MvpModel {

    /**
     * Delivers a list of ParkingLocationBean.
     */
    void loadParkingLocations(String url, Map<String, Object> params,
                              final CallBackListener<NetEntity<List<ParkingLocationBean>>> listener);

    /**
     * Delivers the reservations that are in progress as a list.
     */
    void loadUnderwayReservations(String url, Map<String, Object> params,
                                  CallBackListener<NetEntity<List<UnderwayReservationBean>>> listener);

    /**
     * Delivers one ParkingLocationBean, whereas loadParkingLocations delivers a list.
     */
    void loadParkingLocation(String url, Map<String, Object> params,
                             CallBackListener<NetEntity<ParkingLocationBean>> listener);

}
