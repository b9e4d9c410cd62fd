/*
 * Presenter whose release does nothing and that adds no other behaviour.
 */
package app.presenter.stub;

import app.mvp.BasePresenter;

public class StubPresenter extends BasePresenter {
    @Override
    public void release() {
    }
}
