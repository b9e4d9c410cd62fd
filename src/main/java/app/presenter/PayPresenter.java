/*
 * Binds PaymentNetApi to PaymentView; its release method is empty.
 */
package app.presenter;

import app.contract.PaymentNetApi;
import app.contract.PaymentView;
import app.mvp.BasePresenter;

public class PayPresenter extends BasePresenter<PaymentNetApi, PaymentView> {

    @Override
    public void release() {

    }
}
