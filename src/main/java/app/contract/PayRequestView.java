/*
 * Receives the wallet, a payment request result, an error, or a status code.
 */
package app.contract;

import com.quaratia.intelligentparking.bean.MyWalletBean;
import com.quaratia.intelligentparking.bean.PayRequestBean;

import app.mvp.MvpView;

public interface PayRequestView extends MvpView {

    void showWallet(MyWalletBean walletBean);

    void showError(int code, String msg);

    void showPayRequest(PayRequestBean payRequestBean);

    void onStatusCode(int code);
}
