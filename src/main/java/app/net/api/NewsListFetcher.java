/*
 * Loads a paged list of NewsBean items for a list model and trims it before the caller sees it.
 * The params map is posted as form fields through the Holder.INSTANCE requester, after the
 * callback has been passed to requireCallback. On success the callback removes items from the
 * page's own list and then hands that same, now shorter, page to the listener. Failures go through
 * unchanged.
 */
package app.net.api;

import app.mvp.model.list.ListModel;
import app.network.NetworkRequester;
import app.network.callback.ResponseCallback;
import com.quaratia.core.bean.PageEntity;
import com.quaratia.core.network.callback.CallBackListener;
import com.quaratia.intelligentparking.bean.NewsBean;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class NewsListFetcher extends ListModel<PageEntity<NewsBean>> {
    @Override
    public void request(String url, Map<String, Object> uploadBean, final CallBackListener<PageEntity<NewsBean>> listener) {
        NetworkRequester requester = NetworkRequester.Holder.INSTANCE;
        ResponseCallback<PageEntity<NewsBean>> callback = new ResponseCallback<PageEntity<NewsBean>>() {
            @Override
            public int extractCode(PageEntity<NewsBean> newsBeanPageEntity) {
                return newsBeanPageEntity.getCode();
            }

            @Override
            public void onSuccess(PageEntity<NewsBean> newsBeanPageEntity) {
                // keep only news whose publish type is 1
                List<NewsBean> pageData = newsBeanPageEntity.getPageData();
                // Removing through the iterator edits the list in place; removing from the list
                // inside a for-each loop would throw ConcurrentModificationException. The list
                // must be non-null and must support removal. E.g. publish types 1, 2, 1 leave two
                // items.
                for (Iterator<NewsBean> itt = pageData.iterator(); itt.hasNext(); ) {
                    NewsBean next = itt.next();
                    if (next.getPublishType() != 1) {
                        itt.remove();
                    }
                }
                listener.onSuccess(newsBeanPageEntity);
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
