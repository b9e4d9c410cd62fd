/*
 * MVP fragment base that calls loadData once, the first time the fragment is both set up and
 * visible to the user. Three flags track this. viewCreated is set in onActivityCreated,
 * userVisible follows setUserVisibleHint, and dataLoaded blocks repeat loads. Because both hooks
 * run the check, the load happens in whichever comes last. onCreate also binds the host activity
 * as back-press host and registers this fragment with it. It picks up Pair, Tag and Marker
 * handlers only when the activity implements them.
 */
package app.ui.list;

import android.os.Bundle;

import app.base.common.BackPressHandler;
import app.base.common.BackPressHandlerHost;
import app.base.common.Marker;
import app.base.common.Pair;
import app.base.common.Tag;
import app.mvp.BaseFragment;
import app.mvp.BasePresenter;
import app.mvp.MvpModel;
import app.mvp.MvpView;

/**
 * a general Visibility controller for loading data
 */
public abstract class LazyLoadFragment<M extends MvpModel, V extends MvpView, P extends BasePresenter> extends BaseFragment<M, V, P> implements BackPressHandler {
	/**
	 * 标志位，视图是否已经初始化完成
	 */
	public boolean viewCreated;
	/**
	 * 是否对用户可见
	 */
	public boolean userVisible;
	/**
	 * 标志位，是否已经加载过数据
	 */
	public boolean dataLoaded;

	public boolean lazyLoadEnabled;

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The host activity must implement BackPressHandlerHost, or creation fails with
		// ClassCastException.
		if (!(getActivity() instanceof BackPressHandlerHost)) {
			throw new ClassCastException("Activity need implement BackHandledInterface");
		}
		this.backHandler = (BackPressHandlerHost) getActivity();
		if (getActivity() instanceof Pair) {
			this.navigationHandler = (Pair) getActivity();
		}
		if (getActivity() instanceof Tag) {
			this.menuHandler = (Tag) getActivity();
		}
		if (getActivity() instanceof Marker) {
			this.toolbarHandler = (Marker) getActivity();
		}
		if (this.backHandler != null) {
			// Registers this fragment with the activity as its current BackPressHandler.
			this.backHandler.setBackPressHandler(this);
		}
	}
	/**
	 * 为子Fragment提供加载数据方法，第一次会默认加载
	 */
	public abstract void loadData();

	@Override public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		viewCreated = true;
		loadIfPrepared();
		// A fragment that never receives a hint keeps userVisible false, but getUserVisibleHint
		// defaults to true, so this check loads it; dataLoaded stops a second load.
		loadIfUserVisible();
	}

	@Override public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		userVisible = isVisibleToUser;
		// Example: if the hint true arrives before onActivityCreated, viewCreated is still false
		// and nothing loads; onActivityCreated then loads exactly once.
		loadIfPrepared();
	}

	/**
	 * 加载数据
	 */
	public void loadIfPrepared() {
		if (userVisible && viewCreated && !dataLoaded) {
			loadData();
			// Set only after loadData returns, so if loadData throws, the flag stays false and a
			// later check can try again.
			dataLoaded = true;
		}
	}

	public final void loadIfUserVisible() {
		if (getUserVisibleHint() && viewCreated && !dataLoaded) {
			loadData();
			dataLoaded = true;
		}
	}

	/**
	 * 返回
	 */
	public BackPressHandlerHost backHandler;
	/**
	 * 导航
	 */
	public Pair navigationHandler;
	/**
	 * 菜单
	 */
	public Tag menuHandler;
	/**
	 * 标题
	 */
	public Marker toolbarHandler;

	@Override public void onArgumentsReady() {
		// A missing key gives an empty title rather than null.
		title = arguments.getString("title", "");
	}

	/**
	 * By default the fragment does not handle back presses; subclasses return true when they do.
	 */
	@Override public boolean onBackPressed() {
		return false;
	}
}
