/*
 * Declares the single model call that posts account parameters to a URL and returns the reply
 * through a CallBackListener.
 */
package app.contract;

import com.quaratia.core.bean.NetEntity;
import com.quaratia.core.network.callback.CallBackListener;

import app.mvp.MvpModel;

import java.util.Map;

public interface WalletAccountNetApi extends MvpModel {

    /**
     * Raw NetEntity listener, so the response declares no payload type.
     */
    void postAccount(String url, Map<String, Object> params, CallBackListener<NetEntity> listener);

}
