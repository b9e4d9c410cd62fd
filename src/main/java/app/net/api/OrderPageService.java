/*
 * Loads order lists as a ListModel. request sends params as GET query data through the
 * NetworkRequester delegate and gives the listener a NetEntity holding a list of OrderBean. The
 * callback, built anew for each call, reports the envelope code and forwards success and failure
 * unchanged.
 */
package app.net.api;

import com.quaratia.core.bean.NetEntity;
import com.quaratia.core.network.callback.CallBackListener;
import com.quaratia.intelligentparking.bean.OrderBean;

import app.model.ListAction;
import app.mvp.model.list.ListModel;
import app.network.NetworkRequester;
import app.network.callback.ResponseCallback;

import java.util.List;
import java.util.Map;

public class OrderPageService extends ListModel<NetEntity<List<OrderBean>>> {
    @Override
    public void request(String url, Map<String, Object> params, CallBackListener<NetEntity<List<OrderBean>>> listener) {
        NetworkRequester requester = NetworkRequester.Holder.INSTANCE;
        ResponseCallback callback = new ResponseCallback<NetEntity<List<OrderBean>>>() {
            @Override
            public int extractCode(NetEntity<List<OrderBean>> param) {
                // Returns the envelope code for ResponseCallback to judge.
                int result = ((NetEntity) param).getCode();
                return result;
            }

            @Override
            public void onSuccess(NetEntity<List<OrderBean>> param) {
                // The same NetEntity object is forwarded, and the OrderBean list is not copied or
                // filtered.
                NetEntity<List<OrderBean>> response = (NetEntity<List<OrderBean>>) param;
                listener.onSuccess(response);
            }

            @Override
            public void onFailure(String error) {
                listener.onFailure(error);
            }
        };
        // Registers the callback with requireCallback before the GET starts.
        requester.requireCallback(callback);
        requester.delegate.get(url, params, callback);
    }

    @Override
    public void loadList(ListAction action, String url, Map<String, Object> params, CallBackListener<NetEntity> listener) {
    }
}
