/*
 * Declares model calls that load the wallet, post a form, and request a payment. Each reports
 * through a CallBackListener.
 */
package app.contract;

import com.quaratia.core.bean.NetEntity;
import com.quaratia.core.network.callback.CallBackListener;
import com.quaratia.intelligentparking.bean.MyWalletBean;
import com.quaratia.intelligentparking.bean.PayRequestBean;

import app.mvp.MvpModel;

import java.util.Map;

public interface PayRequestNetApi extends MvpModel {

    void loadWallet(String url, String carType, CallBackListener<NetEntity<MyWalletBean>> listener);

    void postForm(String url, Map<String, Object> params, CallBackListener<NetEntity> listener);

    /**
     * Delivers a PayRequestBean, whereas postForm delivers an untyped NetEntity.
     */
    void requestPay(String url, Map<String, Object> params, CallBackListener<NetEntity<PayRequestBean>> listener);

}
