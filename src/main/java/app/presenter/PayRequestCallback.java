/*
 * Passes a payment-request result to the PayOrderPresenter's view. An ok response shows its
 * PayRequestBean, and any other response shows its code and message.
 */
package app.presenter;

import com.quaratia.core.bean.NetEntity;
import com.quaratia.core.network.callback.CallBackListener;
import com.quaratia.intelligentparking.bean.PayRequestBean;

public class PayRequestCallback implements CallBackListener<NetEntity<PayRequestBean>> {
    public final PayOrderPresenter presenter;

    public PayRequestCallback(PayOrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String message) {
        // On failure, the message is shown only while the presenter still has a view.
        if (null != presenter.view) {
            presenter.view.showLoading();
            presenter.view.showMessage(message);
        }
    }

    @Override
    public void onSuccess(NetEntity<PayRequestBean> response) {
        presenter.view.showLoading();
        if (response.isOk()) {
            presenter.view.showPayRequest(response.getData());
        } else {
            presenter.view.showError(response.getCode(), response.getMessage());
        }
    }
}
