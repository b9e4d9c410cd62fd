/*
 * Each call wraps the caller's CallBackListener in a ResponseCallback, hands that callback to the
 * shared NetworkRequester's requireCallback, and then sends the request through the requester's
 * delegate. The callback reads the status code through a raw NetEntity cast, forwards the response
 * to listener.onSuccess, and passes error text to listener.onFailure. GET calls send either the
 * bare URL or a params map. buyMonthly instead serializes its map to JSON with Gson and posts it.
 * loadWallet adds the user id to the path before sending.
 */
package app.net.api;

import com.google.gson.Gson;
import com.quaratia.core.bean.NetEntity;
import com.quaratia.core.network.callback.CallBackListener;
import com.quaratia.intelligentparking.bean.BuyMonthlyResultBean;
import com.quaratia.intelligentparking.bean.CarDataBean;
import com.quaratia.intelligentparking.bean.MonthlyCostBean;
import com.quaratia.intelligentparking.bean.MyWalletBean;
import com.quaratia.intelligentparking.bean.ParkingLotBean;

import app.contract.ParkingNetApi;
import app.network.NetworkRequester;
import app.network.callback.ResponseCallback;
import app.widget.log.LogFacade;
import app.util.ParamMapBuilder;

import java.util.List;
import java.util.Map;

/**
 * Parking lot, monthly cost, monthly purchase, car data and wallet calls. Each response is cast to
 * the listener's expected type without checking, so a body of another shape fails at the cast or
 * later when it is read.
 */
public class ParkingService implements ParkingNetApi {
    @Override
    public void loadParkingLots(String url, CallBackListener<NetEntity<List<ParkingLotBean>>> listener) {
        // Every method uses the same Holder.INSTANCE requester, so all calls go through the one
        // delegate.
        NetworkRequester requester = NetworkRequester.Holder.INSTANCE;
        ResponseCallback<NetEntity<List<ParkingLotBean>>> callback = new ResponseCallback<NetEntity<List<ParkingLotBean>>>() {
            @Override
            public int extractCode(NetEntity<List<ParkingLotBean>> param) {
                // The raw cast lets getCode be read whatever payload type the response carries.
                int result = ((NetEntity) param).getCode();
                return result;
            }

            @Override
            public void onSuccess(NetEntity<List<ParkingLotBean>> param) {
                // Both extractCode and onSuccess cast param. A response that is not a NetEntity
                // throws ClassCastException here instead of reaching onFailure.
                NetEntity<List<ParkingLotBean>> response = (NetEntity<List<ParkingLotBean>>) param;
                listener.onSuccess(response);
            }

            @Override
            public void onFailure(String error) {
                listener.onFailure(error);
            }
        };
        // The callback is passed to requireCallback before the request is sent, the same order as
        // in the other methods here.
        requester.requireCallback(callback);
        // A plain GET on the URL with no parameters. The result arrives through callback.
        requester.delegate.get(url, callback);
    }

    @Override
    public void loadMonthlyCosts(String url, Map<String, Object> params, CallBackListener<NetEntity<List<MonthlyCostBean>>> listener) {
        NetworkRequester requester = NetworkRequester.Holder.INSTANCE;
        ResponseCallback<NetEntity<List<MonthlyCostBean>>> callback = new ResponseCallback<NetEntity<List<MonthlyCostBean>>>() {
            @Override
            public int extractCode(NetEntity<List<MonthlyCostBean>> param) {
                // The status code is read the same way as in loadParkingLots, through the raw
                // NetEntity type.
                int result = ((NetEntity) param).getCode();
                return result;
            }

            @Override
            public void onSuccess(NetEntity<List<MonthlyCostBean>> param) {
                NetEntity<List<MonthlyCostBean>> response = (NetEntity<List<MonthlyCostBean>>) param;
                listener.onSuccess(response);
            }

            @Override
            public void onFailure(String error) {
                listener.onFailure(error);
            }
        };
        requester.requireCallback(callback);
        // The params map is passed to the delegate as is. It is not turned into a JSON string the
        // way buyMonthly does.
        requester.delegate.get(url, params, callback);
    }

    @Override
    public void buyMonthly(String url, Map<String, Object> params, CallBackListener<NetEntity<BuyMonthlyResultBean>> listener) {
        NetworkRequester requester = NetworkRequester.Holder.INSTANCE;
        // A new Gson is created on each call, and only this method serializes params.
        Gson parser = new Gson();
        // A null params map serializes to the text null.
        String json = parser.toJson(params);
        ResponseCallback<NetEntity<BuyMonthlyResultBean>> callback = new ResponseCallback<NetEntity<BuyMonthlyResultBean>>() {
            @Override
            public int extractCode(NetEntity<BuyMonthlyResultBean> param) {
                // The code comes from the raw NetEntity, the same as in the GET calls.
                int result = ((NetEntity) param).getCode();
                return result;
            }

            @Override
            public void onSuccess(NetEntity<BuyMonthlyResultBean> param) {
                // The payload type is not checked at runtime. A mismatched body only fails when
                // the listener reads the bean.
                NetEntity<BuyMonthlyResultBean> response = (NetEntity<BuyMonthlyResultBean>) param;
                listener.onSuccess(response);
            }

            @Override
            public void onFailure(String error) {
                listener.onFailure(error);
            }
        };
        requester.requireCallback(callback);
        // The serialized map is posted as a JSON body, unlike the GET calls, which send a map or
        // nothing.
        requester.delegate.postJson(url, json, callback);
    }

    @Override
    public void loadCarData(String url, Map<String, Object> params, CallBackListener<NetEntity<List<CarDataBean>>> listener) {
        NetworkRequester requester = NetworkRequester.Holder.INSTANCE;
        ResponseCallback<NetEntity<List<CarDataBean>>> callback = new ResponseCallback<NetEntity<List<CarDataBean>>>() {
            @Override
            public int extractCode(NetEntity<List<CarDataBean>> param) {
                // Same code extraction as the other calls, so extractCode behaves the same for
                // every endpoint here.
                int result = ((NetEntity) param).getCode();
                return result;
            }

            @Override
            public void onSuccess(NetEntity<List<CarDataBean>> param) {
                NetEntity<List<CarDataBean>> response = (NetEntity<List<CarDataBean>>) param;
                listener.onSuccess(response);
            }

            @Override
            public void onFailure(String error) {
                listener.onFailure(error);
            }
        };
        requester.requireCallback(callback);
        // The query params go to the delegate as a map, unserialized.
        requester.delegate.get(url, params, callback);
    }

    @Override
    public void loadWallet(String url, String userId, CallBackListener<NetEntity<MyWalletBean>> listener) {
        // The user id becomes a path segment joined onto url with "/", not a query parameter.
        String fullUrl = ParamMapBuilder.join(url, "/", userId);
        // The full built path, including the user id, is written to the error log before the request
        // goes out.
        LogFacade.logError(fullUrl);
        NetworkRequester requester = NetworkRequester.Holder.INSTANCE;
        ResponseCallback<NetEntity<MyWalletBean>> callback = new ResponseCallback<NetEntity<MyWalletBean>>() {
            @Override
            public int extractCode(NetEntity<MyWalletBean> param) {
                int result = ((NetEntity) param).getCode();
                return result;
            }

            @Override
            public void onSuccess(NetEntity<MyWalletBean> param) {
                NetEntity<MyWalletBean> response = (NetEntity<MyWalletBean>) param;
                listener.onSuccess(response);
            }

            @Override
            public void onFailure(String error) {
                listener.onFailure(error);
            }
        };
        requester.requireCallback(callback);
        // The GET goes to the joined path, not to the url argument.
        requester.delegate.get(fullUrl, callback);
    }
}
