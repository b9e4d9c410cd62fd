package app.presenter;

import app.contract.InvoiceSubmitNetApi;
import app.contract.StatusView;
import app.mvp.BasePresenter;

/**
 * Pairs InvoiceSubmitNetApi with StatusView; release has nothing to free.
 */
public class ActionPresenter extends BasePresenter<InvoiceSubmitNetApi, StatusView> {

    @Override
    public void release() {

    }
}
