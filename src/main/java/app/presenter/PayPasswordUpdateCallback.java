/*
 * Relays the reply to a pay password update into a PayPasswordPresenter's view, which
 * WalletCreateCallback shares. The view separates their successes by status code, 100 here and 201
 * there. A network failure carries only a message, while a refused reply keeps the server's code.
 */
package app.presenter;

import com.quaratia.core.bean.NetEntity;
import com.quaratia.core.network.callback.CallBackListener;

/**
 * Reports the pay password update result to the view. Success maps to status code 100, and a
 * refused response shows its code and message.
 */
public class PayPasswordUpdateCallback implements CallBackListener {

    public final PayPasswordPresenter presenter;

    public PayPasswordUpdateCallback(PayPasswordPresenter mainPresenter) {
        presenter = mainPresenter;
    }

    @Override
    public void onSuccess(Object response) {
        // A response that is not a NetEntity throws ClassCastException here.
        NetEntity mNetEntity = (NetEntity) response;
        // showLoading is called before the result check, matching the order used on failure.
        presenter.view.showLoading();
        if (mNetEntity.isOk()) {
            presenter.view.onStatusCode(100);
        } else {
            presenter.view.showError(mNetEntity.getCode(), mNetEntity.getMessage());
        }

    }

    @Override
    public void onFailure(String errorMsg) {
        // Only the failure path checks view for null. onSuccess needs an attached view.
        if (presenter.view != null) {
            presenter.view.showLoading();
            presenter.view.showMessage(errorMsg);
        }
    }
}
