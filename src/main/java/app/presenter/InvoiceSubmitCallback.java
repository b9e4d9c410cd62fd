/*
 * Receives the invoice submit reply for ActionPresenter and turns it into a single success call or
 * an error on the view.
 */
package app.presenter;

import com.quaratia.core.bean.NetEntity;
import com.quaratia.core.network.callback.CallBackListener;

/**
 * Listener for ActionPresenter. An OK response goes to onSubmitSuccess; its data is never read.
 */
public class InvoiceSubmitCallback implements CallBackListener<NetEntity> {
    public final ActionPresenter presenter;

    public InvoiceSubmitCallback(ActionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String message) {
        // Failures are shown only while a view is set. Otherwise they are dropped.
        if (null != presenter.view) {
            presenter.view.showLoading();
            presenter.view.showMessage(message);
        }
    }

    @Override
    public void onSuccess(NetEntity response) {
        // The success path has no null check, so the view must still be set when the reply
        // arrives.
        presenter.view.showLoading();
        if (response.isOk()) {
            presenter.view.onSubmitSuccess();
        } else {
            // The error path gives the server's code and message.
            presenter.view.showError(response.getCode(), response.getMessage());
        }
    }
}
