/*
 * Paged list fragment base that uses a ListPresenterImpl as its presenter and treats each loaded
 * object as a NetEntity of E.
 */
package app.ui.list;

import app.base.recycler.BaseRecyclerAdapter;
import app.mvp.BasePresenter;
import app.presenter.list.ListPresenterImpl;
import com.quaratia.core.bean.NetEntity;

/**
 * 分页列表驱动
 * model : list
 * view : page
 */

public abstract class NetEntityListFragment<Adapter extends BaseRecyclerAdapter, E> extends BaseListFragment{

	@Override public BasePresenter createPresenter() {
		return new ListPresenterImpl<Object>();
	}

	@Override public void onObjectLoaded(Object obj) {
		NetEntity<E> object = (NetEntity<E>)obj;
	}
}
