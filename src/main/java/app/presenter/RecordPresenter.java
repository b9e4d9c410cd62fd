/*
 * Presenter tying InvoiceNetApi to InvoiceView; release has nothing to free.
 */
package app.presenter;

import app.contract.InvoiceNetApi;
import app.contract.InvoiceView;
import app.mvp.BasePresenter;

public class RecordPresenter extends BasePresenter<InvoiceNetApi, InvoiceView> {

    @Override
    public void release() {

    }
}
