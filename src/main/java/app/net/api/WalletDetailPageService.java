/*
 * Fetches wallet detail pages as a ListModel. request sends params as a GET through the
 * NetworkRequester delegate. On success it logs the response as JSON at info level, then passes
 * the PageEntity of WalletDetailedBean to the listener.
 */
package app.net.api;

import android.util.Log;

import com.google.gson.Gson;
import com.quaratia.core.bean.PageEntity;
import com.quaratia.core.network.callback.CallBackListener;
import com.quaratia.intelligentparking.bean.WalletDetailedBean;

import app.mvp.model.list.ListModel;
import app.network.NetworkRequester;
import app.network.callback.ResponseCallback;

import java.util.Map;

public class WalletDetailPageService extends ListModel<PageEntity<WalletDetailedBean>> {
    @Override
    public void request(String url, Map<String, Object> params, CallBackListener<PageEntity<WalletDetailedBean>> listener) {
        NetworkRequester requester = NetworkRequester.Holder.INSTANCE;
        ResponseCallback callback = new ResponseCallback<PageEntity<WalletDetailedBean>>() {
            @Override
            public int extractCode(PageEntity<WalletDetailedBean> param) {
                int result = ((PageEntity) param).getCode();
                return result;
            }

            @Override
            public void onSuccess(PageEntity<WalletDetailedBean> param) {
                PageEntity<WalletDetailedBean> response = (PageEntity<WalletDetailedBean>) param;
                // Serializing for the log is wrapped so that an exception from Gson is printed and
                // absorbed, and the listener below is still called with the same response.
                try {
                    Gson parser = new Gson();
                    // The whole page is serialized on each success, so the log line grows with the
                    // page size.
                    Log.i("", (parser.toJson(response)));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                listener.onSuccess(response);
            }

            @Override
            public void onFailure(String error) {
                listener.onFailure(error);
            }
        };
        // The callback is registered with requireCallback before the GET starts.
        requester.requireCallback(callback);
        requester.delegate.get(url, params, callback);
    }
}
