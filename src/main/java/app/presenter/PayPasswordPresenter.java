/*
 * Pairs WalletAccountNetApi with ErrorView through BasePresenter, and PayPasswordUpdateCallback
 * and WalletCreateCallback both report to its view.
 */
package app.presenter;

import app.contract.ErrorView;
import app.contract.WalletAccountNetApi;
import app.mvp.BasePresenter;

/**
 * Holds no state of its own, so release has nothing to free.
 */
public class PayPasswordPresenter extends BasePresenter<WalletAccountNetApi, ErrorView> {


    public PayPasswordPresenter() {
    }

    @Override
    public void release() {
    }

}
