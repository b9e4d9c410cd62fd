/*
 * A BasePresenter subclass that adds nothing beyond an empty release, so all its behaviour comes
 * from BasePresenter.
 */
package app.presenter;

import app.contract.WalletNetApi;
import app.contract.WalletView;
import app.mvp.BasePresenter;

/**
 * Pairs WalletNetApi with WalletView; release has nothing to free.
 */
public class WalletPresenter extends BasePresenter<WalletNetApi, WalletView> {

    @Override
    public void release() {

    }
}
