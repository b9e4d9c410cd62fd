/*
 * Handles a single-entity reply for the given presenter. It reads the presenter's view field at
 * call time and does nothing when that field is null. Failure shows the message. Success asks the
 * presenter's isSuccess, then sends either extractData to onSuccess or the code and message to
 * onError.
 */
package app.presenter.single;

import com.quaratia.core.network.callback.CallBackListener;

import app.mvp.page.single.PageView;

public class EntityCallback implements CallBackListener {
    public final SingleEntityPresenter presenter;

    public EntityCallback(SingleEntityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String errorEvent) {
        if (presenter.view != null) {
            ((PageView) presenter.view).showLoading();
            ((PageView) presenter.view).showMessage(errorEvent);
        }
    }

    @Override
    public void onSuccess(Object data) {
        if (presenter.view != null) {
            ((PageView) presenter.view).showLoading();
            if (presenter.isSuccess(data)) {
                ((PageView) presenter.view).onSuccess(presenter.extractData(data));
            } else {
                ((PageView) presenter.view).onError(presenter.extractCode(data),presenter.extractMessage(data));
            }
        }
    }
}
