/*
 * Loads a paged list of MiviTixBean items for a list model by posting the params map as form
 * fields to the given url through the Holder.INSTANCE requester. The anonymous callback returns
 * the page's code from extractCode and passes the page, or the failure message, to the listener
 * unchanged. It is given to requireCallback before the delegate posts.
 */
package app.net.api;

import app.mvp.model.list.ListModel;
import app.network.NetworkRequester;
import app.network.callback.ResponseCallback;
import com.quaratia.core.bean.PageEntity;
import com.quaratia.core.network.callback.CallBackListener;
import com.quaratia.intelligentparking.bean.MiviTixBean;

import java.util.Map;

public class MiviTixListFetcher extends ListModel<PageEntity<MiviTixBean>> {
    @Override
    public void request(String url, Map<String, Object> uploadBean, final CallBackListener<PageEntity<MiviTixBean>> listener) {
        NetworkRequester requester = NetworkRequester.Holder.INSTANCE;
        ResponseCallback<PageEntity<MiviTixBean>> callback = new ResponseCallback<PageEntity<MiviTixBean>>() {
            @Override
            public int extractCode(PageEntity<MiviTixBean> miviTixBeanPageEntity) {
                return miviTixBeanPageEntity.getCode();
            }

            @Override
            public void onSuccess(PageEntity<MiviTixBean> miviTixBeanPageEntity) {
                listener.onSuccess(miviTixBeanPageEntity);
            }

            @Override
            public void onFailure(String e) {
                listener.onFailure(e);
            }
        };
        requester.requireCallback(callback);
        requester.delegate.post(url, uploadBean, callback);
    }
}
