package app.presenter.extra;

import app.mvp.BasePresenter;

public class ExtraPresenter extends BasePresenter {
    /**
     * No-op. Any model set on the base class is not released here.
     */
    @Override
    public void release() {
    }
}
