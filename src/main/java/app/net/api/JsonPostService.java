package app.net.api;

import com.google.gson.Gson;
import com.quaratia.core.bean.NetEntity;
import com.quaratia.core.network.callback.CallBackListener;

import app.contract.InvoiceSubmitNetApi;
import app.network.NetworkRequester;
import app.network.callback.ResponseCallback;

import java.util.Map;

/**
 * Submits an invoice request as a JSON body built from the given map. Each call makes its own Gson and
 * callback, so no state is shared between requests. The response or error string goes straight to
 * the listener.
 */
public class JsonPostService implements InvoiceSubmitNetApi {
    @Override
    public void submitInvoice(String url, Map<String, Object> params, CallBackListener<NetEntity> listener) {
        NetworkRequester requester = NetworkRequester.Holder.INSTANCE;
        Gson parser = new Gson();
        // A null map is serialized as the text null, not as an empty object.
        String json = parser.toJson(params);
        ResponseCallback<NetEntity<Object>> callback = new ResponseCallback<NetEntity<Object>>() {
            @Override
            public int extractCode(NetEntity<Object> param) {
                int result = ((NetEntity) param).getCode();
                return result;
            }

            @Override
            public void onSuccess(NetEntity<Object> param) {
                NetEntity response = (NetEntity) param;
                listener.onSuccess(response);
            }

            @Override
            public void onFailure(String error) {
                listener.onFailure(error);
            }
        };
        // The same callback instance is given to requireCallback and then to the delegate.
        requester.requireCallback(callback);
        requester.delegate.postJson(url, json, callback);
    }
}
