/*
 * Loads a paged list of MonthCardBean records for a list model. The params map is posted as form
 * fields through the delegate of the Holder.INSTANCE requester. An anonymous callback returns the
 * code from extractCode and hands the page or the failure message straight to the listener.
 * requireCallback receives that callback before the post is issued.
 */
package app.net.api;

import app.mvp.model.list.ListModel;
import app.network.NetworkRequester;
import app.network.callback.ResponseCallback;
import com.quaratia.core.bean.PageEntity;
import com.quaratia.core.network.callback.CallBackListener;
import com.quaratia.intelligentparking.bean.MonthCardBean;

import java.util.Map;

/**
 * <p> 说明: 月卡列表net</p>
 */
public class MonthCardListFetcher extends ListModel<PageEntity<MonthCardBean>> {
    @Override public void request(String path, Map<String, Object> params, final CallBackListener<PageEntity<MonthCardBean>> listener) {
        NetworkRequester requester = NetworkRequester.Holder.INSTANCE;
        ResponseCallback<PageEntity<MonthCardBean>> callback = new ResponseCallback<PageEntity<MonthCardBean>>() {

            // The code is read from the page entity itself, not from any item inside it.
            @Override public int extractCode(PageEntity<MonthCardBean> monthCardBeanPageEntity) {
                return monthCardBeanPageEntity.getCode();
            }

            @Override public void onSuccess(PageEntity<MonthCardBean> monthCardBeanPageEntity) {
                listener.onSuccess(monthCardBeanPageEntity);
            }

            @Override public void onFailure(String e) {
                listener.onFailure(e);
            }
        };
        requester.requireCallback(callback);
        requester.delegate.post(path, params, callback);
    }
}
