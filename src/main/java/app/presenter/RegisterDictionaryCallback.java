/*
 * Delivers a dictionary list fetched for a RegisterPresenter to its view, the same view
 * RegisterCallback and RegisterSmsCallback report to. onFailure skips the view while none is set.
 * onSuccess reads presenter.view unchecked, so a view must be attached.
 */
package app.presenter;

import com.quaratia.core.bean.NetEntity;
import com.quaratia.core.network.callback.CallBackListener;

import java.util.List;

/**
 * Passes the returned list to showDictionary on success, and server errors to showError.
 */
public class RegisterDictionaryCallback implements CallBackListener {
    public final RegisterPresenter presenter;
    @Override
    public void onFailure(String msg) {
        if (presenter.view != null) {
            presenter.view.showLoading();
            presenter.view.showMessage(msg);
        }
    }

    @Override
    public void onSuccess(Object obj) {
        // A response that is not a NetEntity throws ClassCastException here.
        NetEntity entity = (NetEntity) obj;
        presenter.view.showLoading();
        if (entity.isOk()) {
            // A null payload reaches the view as null. A payload that is not a List throws
            // ClassCastException.
            presenter.view.showDictionary((List) entity.getData());
        } else {
            presenter.view.showError(entity.getCode(), entity.getMessage());
        }
    }

    public RegisterDictionaryCallback(RegisterPresenter presenter) {
        this.presenter = presenter;
    }
}
