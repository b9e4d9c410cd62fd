/*
 * Implements wallet calls on the Holder.INSTANCE requester. verifyPayPassword turns the params map
 * into JSON with Gson, posts it as a JSON body and gets a NetEntity of Boolean back. loadWallet
 * appends the user id to the path after a slash, logs the resulting url and fetches a MyWalletBean
 * through the delegate's get. Each anonymous callback reads the entity's code through extractCode
 * and forwards success or failure unchanged to the listener, and it is passed to requireCallback
 * before the delegate sends.
 */
package app.net.api;

import app.contract.WalletNetApi;
import app.network.NetworkRequester;
import app.network.callback.ResponseCallback;
import app.widget.log.LogFacade;
import com.google.gson.Gson;
import com.quaratia.core.bean.NetEntity;
import com.quaratia.core.network.callback.CallBackListener;
import com.quaratia.intelligentparking.bean.MyWalletBean;

import java.util.Map;

public class WalletApiImpl implements WalletNetApi {

    @Override
    public void verifyPayPassword(String path, Map<String, Object> uploadBean, final CallBackListener<NetEntity<Boolean>> listener) {
        Gson gson = new Gson();
        NetworkRequester requester = NetworkRequester.Holder.INSTANCE;
        // Gson writes the map as one JSON object whose keys are the map's keys; a null map gives
        // the text null.
        String json = gson.toJson(uploadBean);
        ResponseCallback<NetEntity<Boolean>> callback = new ResponseCallback<NetEntity<Boolean>>() {
            @Override
            public int extractCode(NetEntity<Boolean> booleanNetEntity) {
                return booleanNetEntity.getCode();
            }

            @Override
            public void onSuccess(NetEntity<Boolean> booleanNetEntity) {
                // The Boolean inside the entity is passed on as received; this method neither
                // reads nor checks it.
                listener.onSuccess(booleanNetEntity);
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
        // E.g. path "wallet" and id "7" give "wallet/7"; a null id gives "wallet/null".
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
        // Sent through the delegate's get call with no body, so the id travels only in the url.
        requester.delegate.get(url, callback);
    }
}
