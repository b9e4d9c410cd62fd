/*
 * Routes an invoice reply for a RecordPresenter into that presenter's view. Network failures reach
 * showMessage only while a view is set, while onSuccess calls presenter.view without a check. A
 * refused reply passes the server's code and message to showError.
 */
package app.presenter;

import com.quaratia.core.bean.NetEntity;
import com.quaratia.core.network.callback.CallBackListener;
import com.quaratia.intelligentparking.bean.RecordInvoiceBean;

/**
 * Matches InvoiceDetailCallback except that showInvoice receives 101 instead of 100, the only
 * value telling the two replies apart.
 */
public class ReInvoiceCallback implements CallBackListener {
    public final RecordPresenter presenter;

    @Override
    public void onFailure(String msg) {
        if (presenter.view != null) {
            presenter.view.showLoading();
            presenter.view.showMessage(msg);
        }
    }

    @Override
    public void onSuccess(Object obj) {
        // A response that is not a NetEntity throws ClassCastException before the view is touched.
        NetEntity entity = (NetEntity) obj;
        presenter.view.showLoading();
        if (entity.isOk()) {
            // A null payload reaches showInvoice as null. Any other type throws
            // ClassCastException.
            presenter.view.showInvoice((RecordInvoiceBean) entity.getData(), 101);
        } else {
            presenter.view.showError(entity.getCode(), entity.getMessage());
        }
    }

    public ReInvoiceCallback(RecordPresenter presenter) {
        this.presenter = presenter;
    }
}
