/*
 * Fetches suggestion pages for a list screen. request sends params as a GET through the
 * NetworkRequester delegate and passes the resulting PageEntity of SuggestBean to the listener. A
 * new ResponseCallback per call supplies the envelope code and forwards success or failure
 * unchanged.
 */
package app.net.api;

import com.quaratia.core.bean.PageEntity;
import com.quaratia.core.network.callback.CallBackListener;
import com.quaratia.intelligentparking.bean.SuggestBean;

import app.mvp.model.list.ListModel;
import app.network.NetworkRequester;
import app.network.callback.ResponseCallback;

import java.util.Map;

public class SuggestPageService extends ListModel<PageEntity<SuggestBean>> {
    @Override
    public void request(String url, Map<String, Object> params, CallBackListener<PageEntity<SuggestBean>> listener) {
        NetworkRequester requester = NetworkRequester.Holder.INSTANCE;
        ResponseCallback callback = new ResponseCallback<PageEntity<SuggestBean>>() {
            @Override
            public int extractCode(PageEntity<SuggestBean> param) {
                // Returns the page envelope's code, which ResponseCallback uses to judge the
                // reply.
                int result = ((PageEntity) param).getCode();
                return result;
            }

            @Override
            public void onSuccess(PageEntity<SuggestBean> param) {
                PageEntity<SuggestBean> response = (PageEntity<SuggestBean>) param;
                listener.onSuccess(response);
            }

            @Override
            public void onFailure(String error) {
                listener.onFailure(error);
            }
        };
        // The callback is registered before the GET is started.
        requester.requireCallback(callback);
        requester.delegate.get(url, params, callback);
    }
}
