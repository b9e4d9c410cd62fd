/*
 * Receives the invoice detail reply for RecordPresenter. The payload goes to showInvoice tagged
 * 100, and errors go to showError or, for transport failure, to showMessage.
 */
package app.presenter;

import com.quaratia.core.bean.NetEntity;
import com.quaratia.core.network.callback.CallBackListener;
import com.quaratia.intelligentparking.bean.RecordInvoiceBean;

/**
 * Delivers the invoice payload to showInvoice with 100. ReInvoiceCallback makes the same call
 * with 101, so this number is all that separates the two replies.
 */
public class InvoiceDetailCallback implements CallBackListener {
    public final RecordPresenter presenter;

    @Override
    public void onFailure(String msg) {
        // A transport failure with no view set is dropped without notice.
        if (presenter.view != null) {
            presenter.view.showLoading();
            presenter.view.showMessage(msg);
        }
    }

    @Override
    public void onSuccess(Object obj) {
        NetEntity entity = (NetEntity) obj;
        // Success needs a view set, since presenter.view is read with no null check. showLoading
        // runs before either branch.
        presenter.view.showLoading();
        if (entity.isOk()) {
            // A null payload reaches showInvoice as null. Any other type throws
            // ClassCastException.
            presenter.view.showInvoice((RecordInvoiceBean) entity.getData(), 100);
        } else {
            // The server's code and message go to the view as is.
            presenter.view.showError(entity.getCode(), entity.getMessage());
        }
    }

    public InvoiceDetailCallback(RecordPresenter presenter) {
        this.presenter = presenter;
    }
}
