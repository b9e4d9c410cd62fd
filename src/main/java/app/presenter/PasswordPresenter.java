package app.presenter;

import app.contract.ErrorListener;
import app.contract.FeedbackNetApi;
import app.mvp.BasePresenter;

public class PasswordPresenter extends BasePresenter<FeedbackNetApi, ErrorListener> {

    /**
     * Overrides release with no work, since this class adds no state.
     */
    @Override
    public void release() {

    }
}
