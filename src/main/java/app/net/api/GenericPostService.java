package app.net.api;

import com.google.gson.Gson;
import com.quaratia.core.bean.NetEntity;
import com.quaratia.core.network.callback.CallBackListener;

import app.contract.WalletAccountNetApi;
import app.network.NetworkRequester;
import app.network.callback.ResponseCallback;

import java.util.Map;

/**
 * Sends the wallet account request (pay password or wallet creation) as a JSON body made from params. The response reaches the listener
 * as a raw NetEntity with no payload type.
 */
public class GenericPostService implements WalletAccountNetApi {
    @Override
    public void postAccount(String url, Map<String, Object> params, CallBackListener<NetEntity> listener) {
        NetworkRequester requester = NetworkRequester.Holder.INSTANCE;
        Gson parser = new Gson();
        // A null params map serializes to the text null.
        String json = parser.toJson(params);
        ResponseCallback callback = new ResponseCallback<NetEntity>() {
            @Override
            public int extractCode(NetEntity param) {
                int result = ((NetEntity) param).getCode();
                return result;
            }

            @Override
            public void onSuccess(NetEntity param) {
                NetEntity response = (NetEntity) param;
                listener.onSuccess(response);
            }

            @Override
            public void onFailure(String error) {
                listener.onFailure(error);
            }
        };
        requester.requireCallback(callback);
        requester.delegate.postJson(url, json, callback);
    }
}
