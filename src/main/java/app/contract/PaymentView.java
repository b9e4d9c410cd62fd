/*
 * Receives the wallet, the parking payment result, errors, and changes to the refresh state.
 */
package app.contract;

import com.quaratia.intelligentparking.bean.MyWalletBean;
import com.quaratia.intelligentparking.bean.ParkingPayResultBean;

import app.mvp.MvpView;

public interface PaymentView extends MvpView {

    void showWallet(MyWalletBean walletBean);

    void showPayResult(ParkingPayResultBean payResultBean);


    void showError(int code, String msg);

    void setRefreshing(boolean refreshing);

}
