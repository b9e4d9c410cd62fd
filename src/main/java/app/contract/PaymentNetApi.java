/*
 * Declares model calls that load the wallet for a car type and pay for parking. Each reports its
 * result through a listener.
 */
package app.contract;

import com.quaratia.core.bean.NetEntity;
import com.quaratia.core.network.callback.CallBackListener;
import com.quaratia.intelligentparking.bean.MyWalletBean;
import com.quaratia.intelligentparking.bean.ParkingPayResultBean;

import app.mvp.MvpModel;

import java.util.Map;

public interface PaymentNetApi extends MvpModel {


    void loadWallet(String url, String carType, CallBackListener<NetEntity<MyWalletBean>> listener);

    /**
     * Delivers a ParkingPayResultBean built from the given parameter map.
     */
    void payParking(String url, Map<String, Object> params, CallBackListener<NetEntity<ParkingPayResultBean>> listener);

}
