/*
 * Declares model calls that load the wallet and verify the payment password. Each reports through
 * a listener.
 */
package app.contract;

import com.quaratia.core.bean.NetEntity;
import com.quaratia.core.network.callback.CallBackListener;
import com.quaratia.intelligentparking.bean.MyWalletBean;

import app.mvp.MvpModel;

import java.util.Map;

public interface WalletNetApi extends MvpModel {

    void loadWallet(String url, String carType, CallBackListener<NetEntity<MyWalletBean>> listener);

    /**
     * Delivers a NetEntity<Boolean>, and WalletView takes the result through
     * showPasswordCheck(boolean).
     */
    void verifyPayPassword(String url, Map<String, Object> params, CallBackListener<NetEntity<Boolean>> listener);

}
