/*
 * Activity base that fixes the presenter type to StubPresenter and leaves the model and view
 * generic.
 */
package app.ui.base;

import app.mvp.BaseActivity;
import app.presenter.stub.StubPresenter;

public abstract class MvpPresenterBase<T extends app.mvp.MvpModel, E extends app.mvp.MvpView> extends BaseActivity<T, E, StubPresenter> {
}
