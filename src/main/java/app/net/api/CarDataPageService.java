/*
 * Fetches car data pages for a list screen through the shared NetworkRequester singleton. request
 * sends params as GET query data and hands back a PageEntity of CarDataBean. loadList posts params
 * as a JSON body and hands back a plain NetEntity. Each call wraps the caller's listener in a new
 * ResponseCallback that reports the envelope code and forwards success or failure unchanged.
 */
package app.net.api;

import com.google.gson.Gson;
import com.quaratia.core.bean.NetEntity;
import com.quaratia.core.bean.PageEntity;
import com.quaratia.core.network.callback.CallBackListener;
import com.quaratia.intelligentparking.bean.CarDataBean;

import app.model.ListAction;
import app.mvp.model.list.ListModel;
import app.network.NetworkRequester;
import app.network.callback.ResponseCallback;

import java.util.Map;

public class CarDataPageService extends ListModel<PageEntity<CarDataBean>> {
    /**
     * Sends the params map as the GET data. The listener receives the same PageEntity object the
     * callback got, with nothing filtered.
     */
    @Override
    public void request(String url, Map<String, Object> params, CallBackListener<PageEntity<CarDataBean>> listener) {
        NetworkRequester requester = NetworkRequester.Holder.INSTANCE;
        ResponseCallback callback = new ResponseCallback<PageEntity<CarDataBean>>() {
            @Override
            public int extractCode(PageEntity<CarDataBean> param) {
                // Returns the status code from the page envelope to ResponseCallback, which
                // decides how to judge the reply.
                int result = ((PageEntity) param).getCode();
                return result;
            }

            @Override
            public void onSuccess(PageEntity<CarDataBean> param) {
                PageEntity<CarDataBean> response = (PageEntity<CarDataBean>) param;
                listener.onSuccess(response);
            }

            @Override
            public void onFailure(String error) {
                listener.onFailure(error);
            }
        };
        // The callback is registered with requireCallback before the delegate request starts. The
        // other delegate calls in these services keep the same order.
        requester.requireCallback(callback);
        requester.delegate.get(url, params, callback);
    }

    @Override
    public void loadList(ListAction action, String url, Map<String, Object> params, CallBackListener<NetEntity> listener) {
        NetworkRequester requester = NetworkRequester.Holder.INSTANCE;
        Gson parser = new Gson();
        // Gson writes the map as a JSON object, so a map holding page→1 is posted as {"page":1}. A
        // null map becomes the text null.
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
