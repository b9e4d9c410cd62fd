/*
 * Delivers the reply to a wallet request made for a PayOrderPresenter to that presenter's view.
 * Each method reads presenter.view when it runs. onFailure skips its calls while no view is set,
 * but onSuccess calls the view directly and so needs one attached.
 */
package app.presenter;

import com.quaratia.core.bean.NetEntity;
import com.quaratia.core.network.callback.CallBackListener;
import com.quaratia.intelligentparking.bean.MyWalletBean;

/**
 * Passes the wallet payload to the view on success, and server errors to showError.
 */
public class PayOrderWalletCallback implements CallBackListener {
    public final PayOrderPresenter presenter;
    @Override
    public void onFailure(String msg) {
        if (presenter.view != null) {
            presenter.view.showLoading();
            presenter.view.showMessage(msg);
        }
    }

    @Override
    public void onSuccess(Object obj) {
        // The listener is raw, so the Object is cast, and a response of another type throws
        // ClassCastException.
        NetEntity entity = (NetEntity) obj;
        presenter.view.showLoading();
        if (entity.isOk()) {
            // A null payload reaches showWallet as null. A payload that is not a MyWalletBean
            // throws ClassCastException here.
            presenter.view.showWallet((MyWalletBean) entity.getData());
        } else {
            presenter.view.showError(entity.getCode(), entity.getMessage());
        }
    }

    public PayOrderWalletCallback(PayOrderPresenter presenter) {
        this.presenter = presenter;
    }
}
