/*
 * Receives the wallet, the password check result, errors, status codes, and refresh-state changes.
 */
package app.contract;

import com.quaratia.intelligentparking.bean.MyWalletBean;

import app.mvp.MvpView;

public interface WalletView extends MvpView {

    void showWallet(MyWalletBean walletBean);

    void showPasswordCheck(boolean ifPass);

    void showError(int code, String msg);

    void setRefreshing(boolean refreshing);

    void onStatusCode(int code);
}
