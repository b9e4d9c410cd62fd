/*
 * Implements payment and wallet lookups on the Holder.INSTANCE requester. payParking turns the
 * params map into JSON with Gson, logs that JSON through LogFacade, and posts it as a JSON body,
 * getting a ParkingPayResultBean back. loadWallet appends the user id to the path, logs the url
 * and fetches a MyWalletBean through get. In both methods the anonymous callback reads the code
 * through extractCode, forwards success or failure unchanged to the listener, and is handed to
 * requireCallback before the delegate sends.
 */
package app.net.api;

import app.contract.PaymentNetApi;
import app.network.NetworkRequester;
import app.network.callback.ResponseCallback;
import app.widget.log.LogFacade;
import com.google.gson.Gson;
import com.quaratia.core.bean.NetEntity;
import com.quaratia.core.network.callback.CallBackListener;
import com.quaratia.intelligentparking.bean.MyWalletBean;
import com.quaratia.intelligentparking.bean.ParkingPayResultBean;

import java.util.Map;

public class PaymentApiImpl implements PaymentNetApi {

    @Override
    public void payParking(String path, Map<String, Object> params, final CallBackListener<NetEntity<ParkingPayResultBean>> listener) {
        Gson gson = new Gson();
        // The map is turned into JSON here for the log line and again below for the body, so both
        // show the same text as long as the map is not changed in between.
        LogFacade.logError("Dev:" + gson.toJson(params));
        NetworkRequester requester = NetworkRequester.Holder.INSTANCE;
        String json = gson.toJson(params);
        ResponseCallback<NetEntity<ParkingPayResultBean>> callback = new ResponseCallback<NetEntity<ParkingPayResultBean>>() {
            @Override
            public int extractCode(NetEntity<ParkingPayResultBean> parkingPayResultBeanNetEntity) {
                return parkingPayResultBeanNetEntity.getCode();
            }

            @Override
            public void onSuccess(NetEntity<ParkingPayResultBean> parkingPayResultBeanNetEntity) {
                listener.onSuccess(parkingPayResultBeanNetEntity);
            }

            @Override
            public void onFailure(String e) {
                listener.onFailure(e);
            }
        };
        requester.requireCallback(callback);
        requester.delegate.postJson(path, json, callback);
    }

    @Override
    public void loadWallet(String path, String userId, final CallBackListener<NetEntity<MyWalletBean>> listener) {
        // The id is joined after a slash, e.g. path "wallet" and id "42" give "wallet/42"; a null
        // id gives "wallet/null" because string concatenation prints null.
        String url = path + "/" + userId;
        LogFacade.logError(url);
        NetworkRequester requester = NetworkRequester.Holder.INSTANCE;
        ResponseCallback<NetEntity<MyWalletBean>> callback = new ResponseCallback<NetEntity<MyWalletBean>>() {
            @Override
            public int extractCode(NetEntity<MyWalletBean> myWalletBeanNetEntity) {
                return myWalletBeanNetEntity.getCode();
            }

            @Override
            public void onSuccess(NetEntity<MyWalletBean> myWalletBeanNetEntity) {
                listener.onSuccess(myWalletBeanNetEntity);
            }

            @Override
            public void onFailure(String e) {
                listener.onFailure(e);
            }
        };
        requester.requireCallback(callback);
        // Sent through get with no body, so the id is carried only in the url.
        requester.delegate.get(url, callback);
    }
}
