/*
 * Receives the wallet reply for WalletPresenter. An OK entity shows the MyWalletBean and sets
 * refreshing to true. Code 50013 only sets refreshing to false and shows no error. Any other code
 * goes to showError, and a transport failure goes to showMessage while a view is set.
 */
package app.presenter;

import com.quaratia.core.bean.NetEntity;
import com.quaratia.core.network.callback.CallBackListener;
import com.quaratia.intelligentparking.bean.MyWalletBean;

/**
 * Loads the wallet for the wallet view and drives its refresh state from the response code.
 */
public class MyWalletCallback implements CallBackListener {

    public final WalletPresenter presenter;

    public MyWalletCallback(WalletPresenter mainPresenter) {
        presenter = mainPresenter;
    }

    @Override
    public void onSuccess(Object response) {
        NetEntity mNetEntity = (NetEntity) response;
        // presenter.view is read with no null check on this path. showLoading is called before
        // every branch.
        presenter.view.showLoading();
        if (mNetEntity.isOk()) {
            // On success, getData must hold a MyWalletBean, or the cast throws ClassCastException.
            presenter.view.showWallet((MyWalletBean) mNetEntity.getData());
            // Refreshing is set to true only after a successful showWallet.
            presenter.view.setRefreshing(true);
        } else if (50013 == mNetEntity.getCode()) {
            // This code gets no message. The view's refresh state is the only thing changed.
            presenter.view.setRefreshing(false);
        } else {
            presenter.view.showError(mNetEntity.getCode(), mNetEntity.getMessage());
        }
    }

    @Override
    public void onFailure(String errorMsg) {
        // A failure after the view is cleared is dropped.
        if (presenter.view != null) {
            presenter.view.showLoading();
            presenter.view.showMessage(errorMsg);
        }
    }
}
