/*
 * Declares the model calls for parking lots, monthly costs, buying a monthly plan, car data and
 * the wallet. Each call hands its typed NetEntity result to a CallBackListener instead of
 * returning it. ParkingView has a show method for each payload.
 */
package app.contract;

import com.quaratia.core.bean.NetEntity;
import com.quaratia.core.network.callback.CallBackListener;
import com.quaratia.intelligentparking.bean.BuyMonthlyResultBean;
import com.quaratia.intelligentparking.bean.CarDataBean;
import com.quaratia.intelligentparking.bean.MonthlyCostBean;
import com.quaratia.intelligentparking.bean.MyWalletBean;
import com.quaratia.intelligentparking.bean.ParkingLotBean;

import app.mvp.MvpModel;

import java.util.List;
import java.util.Map;

/**
 * MVP ParkingNetApi.
 * Parking Network Logic Layer.
 *
 */
public interface ParkingNetApi extends MvpModel {

    /**
     * Takes only a url, with no parameter map.
     */
    void loadParkingLots(String url, CallBackListener<NetEntity<List<ParkingLotBean>>> listener);

    void loadMonthlyCosts(String url, Map<String, Object> params, CallBackListener<NetEntity<List<MonthlyCostBean>>> listener);

    void buyMonthly(String url, Map<String, Object> params, CallBackListener<NetEntity<BuyMonthlyResultBean>> listener);

    void loadCarData(String url, Map<String, Object> params, CallBackListener<NetEntity<List<CarDataBean>>> listener);

    /**
     * Sends carType as a single string instead of a map. The same signature appears in
     * WalletNetApi, PaymentNetApi and PayRequestNetApi.
     */
    void loadWallet(String url, String carType, CallBackListener<NetEntity<MyWalletBean>> listener);

}
