/*
 * Reports a wallet creation reply to a PayPasswordPresenter's view. A refused reply hands the
 * server's code and message to showError. A network failure brings only a message to showMessage,
 * and only while a view is set. onSuccess needs a view attached.
 */
package app.presenter;

import com.quaratia.core.bean.NetEntity;
import com.quaratia.core.network.callback.CallBackListener;

/**
 * Works like PayPasswordUpdateCallback, but success reports status code 201, so the view can tell the two
 * requests apart by code.
 */
public class WalletCreateCallback implements CallBackListener {

    public final PayPasswordPresenter presenter;

    public WalletCreateCallback(PayPasswordPresenter mainPresenter) {
        presenter = mainPresenter;
    }

    @Override
    public void onSuccess(Object response) {
        // A response that is not a NetEntity throws ClassCastException here.
        NetEntity mNetEntity = (NetEntity) response;
        presenter.view.showLoading();
        if (mNetEntity.isOk()) {
            presenter.view.onStatusCode(201);
        } else {
            presenter.view.showError(mNetEntity.getCode(), mNetEntity.getMessage());
        }

    }

    @Override
    public void onFailure(String errorMsg) {
        // Skips the view calls when no view is attached.
        if (presenter.view != null) {
            presenter.view.showLoading();
            presenter.view.showMessage(errorMsg);
        }
    }
}
