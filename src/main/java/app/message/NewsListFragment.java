/*
 * Pages through notices using PagedListBase. It supplies only the model, the adapter, the
 * endpoint, a fixed title and NewsScanFragment as the detail screen. Unlike the message list, it
 * adds no request parameters and prepares no detail arguments, so the base class's defaults apply.
 */
package app.message;

import com.quaratia.intelligentparking.bean.NewsBean;
import com.quaratia.intelligentparking.fragment.messagecenter.NewsScanFragment;

import app.adapter.NewsAdapter;
import app.base.recycler.BaseRecyclerAdapter;
import app.mvp.MvpModel;
import app.net.api.NewsListFetcher;
import app.pagelist.PagedListBase;

public class NewsListFragment extends PagedListBase<NewsAdapter,NewsBean> {
    @Override
    public MvpModel getModel() {
        return new NewsListFetcher();
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        return new NewsAdapter(recyclerView);
    }

    @Override
    public String getFragmentString() {
        return NewsScanFragment.class.getName();
    }

    @Override
    public boolean isItemClickEnabled() {
        return true;
    }

    @Override
    public String getTitle() {
        return "通知公告";
    }

    @Override
    public String getUrl() {
        return "https://203.0.113.10:8091/notice/getPage";
    }
}
