/*
 * Declares the model calls for sending an SMS code and logging in. Each reports through a
 * listener.
 */
package app.contract;

import com.quaratia.core.bean.NetEntity;
import com.quaratia.core.network.callback.CallBackListener;
import com.quaratia.intelligentparking.bean.LoginBean;

import app.mvp.MvpModel;

import java.util.Map;

public interface LoginNetApi extends MvpModel {

    /**
     * Takes a pre-built request body string, whereas login below takes a map.
     */
    void sendSmsCode(String url, String requestBody, CallBackListener<NetEntity> listener);

    void login(String url, Map<String, Object> body, CallBackListener<NetEntity<LoginBean>> listener);

}
