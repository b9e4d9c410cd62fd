/*
 * Implements the parking-location network calls on the Holder.INSTANCE requester.
 * loadUnderwayReservations posts its params as form fields and returns a list of
 * UnderwayReservationBean. loadParkingLocation posts the same way and returns a single
 * ParkingLocationBean. loadParkingLocations chooses get or post depending on whether params is
 * null. Every call builds an anonymous ResponseCallback whose extractCode reads the entity's code
 * and whose success and failure go unchanged to the listener, gives it to requireCallback, and
 * then asks the delegate to send.
 */
package app.net.api;

import app.contract.ParkingLocationNetApi;
import app.network.NetworkRequester;
import app.network.callback.ResponseCallback;
import com.quaratia.core.bean.NetEntity;
import com.quaratia.core.network.callback.CallBackListener;
import com.quaratia.intelligentparking.bean.ParkingLocationBean;
import com.quaratia.intelligentparking.bean.UnderwayReservationBean;

import java.util.List;
import java.util.Map;

public class ParkingApiImpl implements ParkingLocationNetApi {
    /**
     * The list result still arrives as one NetEntity, so a single onSuccess call delivers all
     * reservations at once.
     */
    @Override public void loadUnderwayReservations(String path, Map<String, Object> params, final CallBackListener<NetEntity<List<UnderwayReservationBean>>> listener) {
        NetworkRequester requester = NetworkRequester.Holder.INSTANCE;
        ResponseCallback<NetEntity<List<UnderwayReservationBean>>> callback = new ResponseCallback<NetEntity<List<UnderwayReservationBean>>>() {
            @Override public int extractCode(NetEntity<List<UnderwayReservationBean>> listNetEntity) {
                return listNetEntity.getCode();
            }

            @Override public void onSuccess(NetEntity<List<UnderwayReservationBean>> listNetEntity) {
                listener.onSuccess(listNetEntity);
            }

            @Override public void onFailure(String e) {
                listener.onFailure(e);
            }
        };
        requester.requireCallback(callback);
        requester.delegate.post(path, params, callback);
    }

    @Override public void loadParkingLocations(String url, Map<String, Object> params, final CallBackListener<NetEntity<List<ParkingLocationBean>>> listener) {
        NetworkRequester requester = NetworkRequester.Holder.INSTANCE;
        // A null params map switches the transport. The url alone goes through get, otherwise
        // the map is posted as form fields.
        if (params == null) {
            // This callback is built the same way as the one in the post branch, so the listener
            // sees the same types and calls whichever transport is used.
            ResponseCallback<NetEntity<List<ParkingLocationBean>>> callback = new ResponseCallback<NetEntity<List<ParkingLocationBean>>>() {

                @Override public int extractCode(NetEntity<List<ParkingLocationBean>> listNetEntity) {
                    return listNetEntity.getCode();
                }

                @Override public void onSuccess(NetEntity<List<ParkingLocationBean>> listNetEntity) {
                    listener.onSuccess(listNetEntity);
                }

                @Override public void onFailure(String e) {
                    listener.onFailure(e);
                }
            };
            requester.requireCallback(callback);
            // With no params map, the get overload that takes only the url is used, so anything
            // the request needs must already be in the url.
            requester.delegate.get(url, callback);

        } else {
            ResponseCallback<NetEntity<List<ParkingLocationBean>>> callback = new ResponseCallback<NetEntity<List<ParkingLocationBean>>>() {
                @Override public int extractCode(NetEntity<List<ParkingLocationBean>> listNetEntity) {
                    return listNetEntity.getCode();
                }

                @Override public void onSuccess(NetEntity<List<ParkingLocationBean>> listNetEntity) {
                    listener.onSuccess(listNetEntity);
                }

                @Override public void onFailure(String e) {
                    listener.onFailure(e);
                }
            };
            requester.requireCallback(callback);
            // An empty but non-null map still takes this post branch; only null selects get.
            requester.delegate.post(url, params, callback);
        }
    }

    @Override public void loadParkingLocation(String url, Map<String, Object> params, final CallBackListener<NetEntity<ParkingLocationBean>> listener) {
        NetworkRequester requester = NetworkRequester.Holder.INSTANCE;
        ResponseCallback<NetEntity<ParkingLocationBean>> callback = new ResponseCallback<NetEntity<ParkingLocationBean>>() {

            @Override public int extractCode(NetEntity<ParkingLocationBean> parkingLocationBeanNetEntity) {
                return parkingLocationBeanNetEntity.getCode();
            }

            @Override public void onSuccess(NetEntity<ParkingLocationBean> parkingLocationBeanNetEntity) {
                listener.onSuccess(parkingLocationBeanNetEntity);
            }

            @Override public void onFailure(String e) {
                listener.onFailure(e);
            }
        };
        requester.requireCallback(callback);
        // Unlike loadParkingLocations, this method does not treat a null params map specially; it
        // goes straight to post.
        requester.delegate.post(url, params, callback);
    }
}
