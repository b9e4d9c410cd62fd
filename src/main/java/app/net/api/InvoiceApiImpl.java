/*
 * Implements the invoice network calls. loadInvoice and loadInvoiceDetail have the same shape:
 * each wraps the listener in a ListenerCallback and posts the params as form fields, so they
 * differ only in the path the caller passes. loadOrders builds its own anonymous callback for a
 * list of OrderBean and posts the same way. In each method the callback goes to requireCallback on
 * the Holder.INSTANCE requester before the delegate sends the request.
 */
package app.net.api;

import app.contract.InvoiceNetApi;
import app.network.NetworkRequester;
import app.network.callback.ResponseCallback;
import com.quaratia.core.bean.NetEntity;
import com.quaratia.core.network.callback.CallBackListener;
import com.quaratia.intelligentparking.bean.OrderBean;
import com.quaratia.intelligentparking.bean.RecordInvoiceBean;

import java.util.List;
import java.util.Map;

public class InvoiceApiImpl implements InvoiceNetApi {
    @Override public void loadInvoice(String path, Map<String, Object> params, CallBackListener<NetEntity<RecordInvoiceBean>> listener) {
        NetworkRequester requester = NetworkRequester.Holder.INSTANCE;
        // A new ListenerCallback is made per call, so each request keeps its own listener even
        // when calls overlap.
        ListenerCallback callback = new ListenerCallback(listener);
        requester.requireCallback(callback);
        requester.delegate.post(path, params, callback);
    }

    @Override public void loadInvoiceDetail(String path, Map<String, Object> params, CallBackListener<NetEntity<RecordInvoiceBean>> listener) {
        NetworkRequester requester = NetworkRequester.Holder.INSTANCE;
        ListenerCallback callback = new ListenerCallback(listener);
        requester.requireCallback(callback);
        requester.delegate.post(path, params, callback);
    }

    @Override public void loadOrders(String path, Map<String, Object> params, final CallBackListener<NetEntity<List<OrderBean>>> listener) {
        NetworkRequester requester = NetworkRequester.Holder.INSTANCE;
        // This answer is a list of OrderBean, which ListenerCallback's RecordInvoiceBean type
        // cannot carry, so an anonymous callback of the matching type is built here.
        ResponseCallback<NetEntity<List<OrderBean>>> callback = new ResponseCallback<NetEntity<List<OrderBean>>>() {
            @Override public int extractCode(NetEntity<List<OrderBean>> listNetEntity) {
                return listNetEntity.getCode();
            }

            @Override public void onSuccess(NetEntity<List<OrderBean>> listNetEntity) {
                listener.onSuccess(listNetEntity);
            }

            @Override public void onFailure(String e) {
                listener.onFailure(e);
            }
        };
        requester.requireCallback(callback);
        requester.delegate.post(path, params, callback);
    }
}
