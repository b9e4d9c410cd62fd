/*
 * Base for list fragments whose replies are PageEntity pages. It uses PagePresenterImpl and
 * requests ten items per page, with the fragment's current page as pageNumber. The whole-page
 * callback does nothing here.
 */
package app.pagelist;

import com.quaratia.core.bean.PageEntity;

import app.base.recycler.BaseRecyclerAdapter;
import app.mvp.BasePresenter;
import app.presenter.list.PagePresenterImpl;
import app.ui.list.BaseListFragment;

import java.util.HashMap;
import java.util.Map;

public abstract class PagedListBase<Adapter extends BaseRecyclerAdapter, E> extends BaseListFragment<Adapter, PageEntity<E>, E> {
    /**
     * 加载成功
     */
    @Override
    public void onObjectLoaded(PageEntity netEntity) {

    }

    @Override
    public BasePresenter createPresenter() {
        return new PagePresenterImpl();
    }

    @Override
    public Map<String, Object> buildRequestParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageSize", 10);
        params.put("pageNumber", page);
        return params;
    }
}
