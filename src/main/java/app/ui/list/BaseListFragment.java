/*
 * A base list screen that is its own MVP view, as getMvpView returns this. Request parameters come
 * from the subclass through buildRequestParams, and each loaded page passes through
 * transformResults before onDataLoaded. This lets subclasses shape both the request and the
 * results without touching the loading flow.
 */
package app.ui.list;

import androidx.recyclerview.widget.RecyclerView;

import app.base.recycler.BaseRecyclerAdapter;
import app.mvp.BasePresenter;
import app.mvp.MvpModel;
import app.mvp.MvpView;
import app.mvp.page.multi.PageMultiView;

import com.quaratia.core.base.fragment.BaseMessageLazyFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseListFragment<Adapter extends BaseRecyclerAdapter, T, E>
	extends BaseMessageLazyFragment<MvpModel, MvpView, BasePresenter, Adapter>
	implements PageMultiView<E, T> {

	/**
	 * Builds the request parameters.
	 *
	 * @return the parameters, or null when there are none
	 */
	@Override public Map<String, Object> getParams() {
		// Returns null rather than an empty map when there are no params.
		Map<String, Object> map = new HashMap<>();
		searchEdit.getText().toString().trim().isEmpty();
		Map<String, Object> extraParams = buildRequestParams();
		// A null or empty extraParams adds nothing.
		if (extraParams != null && extraParams.size() > 0) {
			map.putAll(extraParams);
		}
		// For example, buildRequestParams returning a map of page to 2 yields a one-entry map,
		// while null or an empty map from it yields null.
		return map.size() == 0 ? null : map;
	}

	@Override public void onListLoaded(List<E> list, int totalCount) {
		// A null list clears the shown data and ends loading without calling onDataLoaded.
		if (list == null) {
			Adapter adapter = this.adapter;
			// The list is cleared in place, so the adapter keeps the same data instance, and
			// finishLoading then ends the load with nothing shown.
			adapter.data.clear();
			RecyclerView.Adapter wrapperAdapter = adapter.wrapperAdapter;
			// When a wrapper adapter exists, it is notified instead of the inner adapter.
			if (wrapperAdapter == null) {
				adapter.notifyDataSetChanged();
			} else {
				wrapperAdapter.notifyDataSetChanged();
			}
			finishLoading();
			return;
		}
		// The default transformResults returns the same list, so by default onDataLoaded receives
		// list itself.
		List target = transformResults(list);

		// transformResults may return null to keep the original list.
		onDataLoaded(target == null ? list : target, totalCount);
	}

	@Override public MvpView getMvpView() {
		return this;
	}

	/**
	 * Messages and errors both end the load through onLoadFailed.
	 */
	@Override public void showMessage(String msg) {
		onLoadFailed(msg);
	}

	@Override public void onError(int code, String msg) {
		// The code is dropped, and only the message reaches onLoadFailed.
		onLoadFailed(msg);
	}

	@Override public void onEmpty() {
	}

	/***
	 * 获取特殊参数Map
	 * @return special request params
	 */
	public abstract Map<String, Object> buildRequestParams();

	@Override public void showLoading() {
		dismissLoading();
	}

	@Override public void hideLoading() {
		showLoading(getContext());
	}

	/**
	 * Hook for subclasses to reshape results; by default the list is returned unchanged.
	 */
	public List transformResults(List<E> listResults) {
		return listResults;
	}
}
