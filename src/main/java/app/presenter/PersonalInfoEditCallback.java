/*
 * Reports a personal info edit to the view of a PersonalInfoPresenter. The same view gets the
 * dictionary reply from PersonalInfoDictionaryCallback, which brings a list instead of a status
 * code.
 */
package app.presenter;

import com.quaratia.core.bean.NetEntity;
import com.quaratia.core.network.callback.CallBackListener;

/**
 * Reports completion to the view. Success sends code 100 to onStatusCode, and otherwise the
 * server's code and message go to showError.
 */
public class PersonalInfoEditCallback implements CallBackListener {
    public final PersonalInfoPresenter presenter;
    @Override
    public void onFailure(String msg) {
        // A failure is shown only while a view is set.
        if (presenter.view != null) {
            presenter.view.showLoading();
            presenter.view.showMessage(msg);
        }
    }

    @Override
    public void onSuccess(Object obj) {
        // Unlike onFailure, this path uses presenter.view unchecked, and a response that is not a
        // NetEntity throws ClassCastException.
        NetEntity entity = (NetEntity) obj;
        presenter.view.showLoading();
        if (entity.isOk()) {
            presenter.view.onStatusCode(100);
        } else {
            presenter.view.showError(entity.getCode(), entity.getMessage());
        }
    }

    public PersonalInfoEditCallback(PersonalInfoPresenter presenter) {
        this.presenter = presenter;
    }
}
