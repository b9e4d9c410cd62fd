/*
 * Sends a recharge result to the RechargePresenter's view. It shows the RechargeBean when the
 * response is ok, the code and message when it is not, and the failure message when a view is
 * present.
 */
package app.presenter;

import com.quaratia.core.bean.NetEntity;
import com.quaratia.core.network.callback.CallBackListener;
import com.quaratia.intelligentparking.bean.RechargeBean;

public class RechargeCallback implements CallBackListener<NetEntity<RechargeBean>> {
    public final RechargePresenter presenter;

    public RechargeCallback(RechargePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String message) {
        if (null != presenter.view) {
            presenter.view.showLoading();
            presenter.view.showMessage(message);
        }
    }

    @Override
    public void onSuccess(NetEntity<RechargeBean> response) {
        // showLoading runs first on every success call, before the isOk branch.
        presenter.view.showLoading();
        if (response.isOk()) {
            presenter.view.showRecharge(response.getData());
        } else {
            presenter.view.showError(response.getCode(), response.getMessage());
        }
    }
}
