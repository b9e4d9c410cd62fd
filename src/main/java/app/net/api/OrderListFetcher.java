/*
 * Loads a paged list of OrderBean records for a list model. The params map is posted as form
 * fields to the url through the delegate of the Holder.INSTANCE requester, after the anonymous
 * callback has been passed to requireCallback. That callback reports the page's code through
 * extractCode and forwards the page or the failure message unchanged to the listener.
 */
package app.net.api;

import app.mvp.model.list.ListModel;
import app.network.NetworkRequester;
import app.network.callback.ResponseCallback;
import com.quaratia.core.bean.PageEntity;
import com.quaratia.core.network.callback.CallBackListener;
import com.quaratia.intelligentparking.bean.OrderBean;

import java.util.Map;

public class OrderListFetcher extends ListModel<PageEntity<OrderBean>> {
    @Override
    public void request(String url, Map<String, Object> uploadBean, final CallBackListener<PageEntity<OrderBean>> listener) {
        NetworkRequester requester = NetworkRequester.Holder.INSTANCE;
        ResponseCallback<PageEntity<OrderBean>> callback = new ResponseCallback<PageEntity<OrderBean>>() {
            @Override
            public int extractCode(PageEntity<OrderBean> orderBeanPageEntity) {
                return orderBeanPageEntity.getCode();
            }

            @Override
            public void onSuccess(PageEntity<OrderBean> orderBeanPageEntity) {
                listener.onSuccess(orderBeanPageEntity);
            }

            @Override
            public void onFailure(String e) {
                listener.onFailure(e);
            }
        };
        requester.requireCallback(callback);
        // The page reaches the listener as received, with no filtering like the news list applies.
        requester.delegate.post(url, uploadBean, callback);
    }
}
