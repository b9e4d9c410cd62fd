/*
 * Receives the results of ParkingNetApi: one show method for each of its five payloads, plus
 * showError for failures.
 */
package app.contract;

import com.quaratia.intelligentparking.bean.BuyMonthlyResultBean;
import com.quaratia.intelligentparking.bean.CarDataBean;
import com.quaratia.intelligentparking.bean.MonthlyCostBean;
import com.quaratia.intelligentparking.bean.MyWalletBean;
import com.quaratia.intelligentparking.bean.ParkingLotBean;

import app.mvp.MvpView;

import java.util.List;

/**
 *  MVP ParkingView.
 *  Parking Network UI Layer.
 *
 */
public interface ParkingView extends MvpView {

    void showParkingLots(List<ParkingLotBean> dataBeanList);

    void showMonthlyCosts(List<MonthlyCostBean> dataBeanList);

    void showBuyMonthlyResult(BuyMonthlyResultBean resultBean);

    void showCarData(List<CarDataBean> dataBeanList);

    void showWallet(MyWalletBean wallet);

    void showError(int code, String msg);

    /**
     * Switches the refresh indicator on or off, apart from the data callbacks.
     */
    void setRefreshing(boolean refreshing);
}
