/*
 * Routes the reply to a wallet request for a PayPresenter. When isOk is true the MyWalletBean goes
 * to showWallet, and most refused replies go to showError. Network failures reach showMessage only
 * while a view is set.
 */
package app.presenter;

import com.quaratia.core.bean.NetEntity;
import com.quaratia.core.network.callback.CallBackListener;
import com.quaratia.intelligentparking.bean.MyWalletBean;

/**
 * Sends wallet data for PayPresenter to its view; it handles responses the same way as
 * WalletCallback.
 */
public class PayWalletCallback implements CallBackListener<NetEntity<MyWalletBean>> {
    public final PayPresenter presenter;

    public PayWalletCallback(PayPresenter presenter) {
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
    public void onSuccess(NetEntity<MyWalletBean> response) {
        presenter.view.showLoading();
        if (response.isOk()) {
            presenter.view.showWallet(response.getData());
        }else if (50013 == response.getCode()) {
            presenter.view.setRefreshing(false);
        } else {
            presenter.view.showError(response.getCode(), response.getMessage());
        }
    }
}
