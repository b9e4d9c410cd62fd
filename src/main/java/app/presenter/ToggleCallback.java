/*
 * Network callback for a toggle request. On an ok response it reports status 200 to the
 * presenter's view and passes back the checked value captured at construction. Otherwise it shows
 * the response's code and message. On failure it shows the error text.
 */
package app.presenter;

import com.quaratia.core.bean.NetEntity;
import com.quaratia.core.network.callback.CallBackListener;

public class ToggleCallback implements CallBackListener {

    public final WalletPresenter presenter;
    /**
     * Toggle state fixed when the request was made; showPasswordCheck receives it only when the
     * response is ok.
     */
    public final boolean checked;

    public ToggleCallback(WalletPresenter mainPresenter , boolean isChecked) {
        checked   = isChecked;
        presenter = mainPresenter;
    }

    @Override
    public void onSuccess(Object response) {
        NetEntity mNetEntity = (NetEntity) response;
        presenter.view.showLoading();
        if (mNetEntity.isOk()) {
            presenter.view.onStatusCode(200);
            presenter.view.showPasswordCheck(checked);
        } else {
            presenter.view.showError(mNetEntity.getCode(), mNetEntity.getMessage());
        }
    }

    @Override
    public void onFailure(String errorMsg) {
        // The failure path skips every view call when the presenter's view is null.
        if (presenter.view != null) {
            presenter.view.showLoading();
            presenter.view.showMessage(errorMsg);
        }
    }
}
