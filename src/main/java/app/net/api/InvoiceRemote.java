/*
 * Fetches a page of invoice records for the list model by posting the parameter map through the
 * shared NetworkRequester's delegate. request wraps the listener in a ResponseCallback that
 * reports the PageEntity's code and passes failure and success through unchanged.
 */
package app.net.api;

import com.quaratia.core.bean.PageEntity;
import com.quaratia.core.network.callback.CallBackListener;
import com.quaratia.intelligentparking.bean.RecordInvoiceBean;

import app.mvp.model.list.ListModel;
import app.network.NetworkRequester;
import app.network.callback.ResponseCallback;

import java.util.Map;

public class InvoiceRemote extends ListModel<PageEntity<RecordInvoiceBean>> {

    @Override
    public void request(String url, Map<String, Object> params, final CallBackListener<PageEntity<RecordInvoiceBean>> listener) {
        NetworkRequester requester = NetworkRequester.Holder.INSTANCE;
        ResponseCallback<PageEntity<RecordInvoiceBean>> callback = new ResponseCallback<PageEntity<RecordInvoiceBean>>() {

            @Override
            public int extractCode(PageEntity<RecordInvoiceBean> response) {
                return response.getCode();
            }

            @Override
            public void onFailure(String message) {
                listener.onFailure(message);
            }

            @Override
            public void onSuccess(PageEntity<RecordInvoiceBean> response) {
                listener.onSuccess(response);
            }
        };
        requester.requireCallback(callback);
        // The map goes to delegate.post as it is, with no Gson step, unlike the JSON posts in the
        // other remote classes.
        requester.delegate.post(url, params, callback);
    }
}
