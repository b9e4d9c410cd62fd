/*
 * Recycler fragment that shows one entity. If the arguments carried an entry, requestData passes
 * it straight to onSuccess. Otherwise it drives the SingleEntityPresenter by hand: it refreshes
 * the presenter's view, then asks the SingleModel to load from that view's URL and params, with an
 * EntityCallback for the result.
 */
package app.ui.list;

import app.base.recycler.BaseRecyclerAdapter;
import app.mvp.BasePresenter;
import app.mvp.MvpView;
import app.mvp.model.single.SingleModel;
import app.mvp.page.single.PageView;
import app.presenter.single.EntityCallback;
import app.presenter.single.SingleEntityPresenter;
import app.presenter.single.SingleEntityPresenterImpl;

import com.quaratia.core.base.fragment.BaseRecycleViewFragment;

public abstract class EntryDetailFragment<Adapter extends BaseRecyclerAdapter, T, E> extends BaseRecycleViewFragment implements PageView {
	public Object entry;

	@Override public void onArgumentsReady() {
		super.onArgumentsReady();
		// Stays null when the key is missing, which makes requestData load through the model
		// instead.
		entry = arguments.getSerializable("entry");
	}

	@Override public void requestData() {
		if (entry == null) {
			SingleEntityPresenter presenter = (SingleEntityPresenter) this.presenter;
			// With no model, or no view from fetchView, no request is made.
			if (presenter.model != null) {
				MvpView view = presenter.fetchView();
				presenter.view = view;
				if (view != null) {
					((PageView) view).hideLoading();
				} else {
					return;
				}
				((SingleModel) presenter.model)
					.request(((PageView) presenter.view).getUrl(), ((PageView) presenter.view).getParams(), new EntityCallback(presenter));
			}
		} else {
			onSuccess(entry);
		}
	}

	@Override public BasePresenter createPresenter() {
		return new SingleEntityPresenterImpl<Object>();
	}

	@Override public MvpView getMvpView() {
		return this;
	}

	@Override public void showLoading() {
		dismissLoading();
	}

	@Override public void hideLoading() {
		showLoading(getContext());
	}

	@Override public abstract void onSuccess(Object obj);
}
