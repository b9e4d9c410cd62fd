/*
 * Implements PayRequestNetApi with three requests on the shared NetworkRequester: a wallet lookup
 * by account, a post of a parameter map, and a payment request sent as JSON. Each method builds an
 * anonymous ResponseCallback that reports the envelope's code through extractCode and forwards
 * onFailure and onSuccess straight to the caller's listener. The method registers that callback
 * with requireCallback and only then calls the matching delegate method, which is get, post or
 * postJson. No fields are kept, so each call stands alone.
 */
package app.net.api;

import com.google.gson.Gson;
import com.quaratia.core.bean.NetEntity;
import com.quaratia.core.network.callback.CallBackListener;
import com.quaratia.intelligentparking.bean.MyWalletBean;
import com.quaratia.intelligentparking.bean.PayRequestBean;

import app.util.ParamMapBuilder;
import app.contract.PayRequestNetApi;
import app.network.NetworkRequester;
import app.network.callback.ResponseCallback;
import app.widget.log.LogFacade;

import java.util.Map;

public class WalletRemote implements PayRequestNetApi {

    @Override
    public void loadWallet(String url, String account, final CallBackListener<NetEntity<MyWalletBean>> listener) {
        // The account becomes a path segment, joined to the URL by ParamMapBuilder.join with a "/"
        // separator, and is not sent as a query parameter. The reassigned url is the value that
        // gets logged and requested.
        url = ParamMapBuilder.join(url, "/", account);

        // The built URL is passed to LogFacade.logError on every call, before the request is
        // issued.
        LogFacade.logError(url);

        NetworkRequester requester = NetworkRequester.Holder.INSTANCE;
        ResponseCallback<NetEntity<MyWalletBean>> callback = new ResponseCallback<NetEntity<MyWalletBean>>() {
            @Override
            public int extractCode(NetEntity<MyWalletBean> response) {
                return response.getCode();
            }

            @Override
            public void onFailure(String message) {
                listener.onFailure(message);
            }

            @Override
            public void onSuccess(NetEntity<MyWalletBean> response) {
                listener.onSuccess(response);
            }
        };
        // The callback is bound to the shared requester first. The request is then issued on the
        // same requester through its delegate's get call.
        requester.requireCallback(callback);
        requester.delegate.get(url, callback);
    }

    @Override
    public void postForm(String url, Map<String, Object> params, final CallBackListener<NetEntity> listener) {
        // The callback wiring matches loadWallet. Only the response type, a raw NetEntity, and the
        // delegate call differ.
        NetworkRequester requester = NetworkRequester.Holder.INSTANCE;
        ResponseCallback<NetEntity> callback = new ResponseCallback<NetEntity>() {
            @Override
            public int extractCode(NetEntity response) {
                return response.getCode();
            }

            @Override
            public void onFailure(String message) {
                listener.onFailure(message);
            }

            @Override
            public void onSuccess(NetEntity response) {
                listener.onSuccess(response);
            }
        };
        requester.requireCallback(callback);
        requester.delegate.post(url, params, callback);
    }

    @Override
    public void requestPay(String url, Map<String, Object> params, final CallBackListener<NetEntity<PayRequestBean>> listener) {
        // A new Gson instance is created on each call. An empty params map is sent as "{}".
        Gson gson = new Gson();
        NetworkRequester requester = NetworkRequester.Holder.INSTANCE;
        // The map is serialized to JSON with Gson and sent as the body through delegate.postJson,
        // not as a map like postForm.
        String json = gson.toJson(params);
        ResponseCallback<NetEntity<PayRequestBean>> callback = new ResponseCallback<NetEntity<PayRequestBean>>() {

            @Override
            public int extractCode(NetEntity<PayRequestBean> response) {
                return response.getCode();
            }

            @Override
            public void onFailure(String message) {
                listener.onFailure(message);
            }

            @Override
            public void onSuccess(NetEntity<PayRequestBean> response) {
                listener.onSuccess(response);
            }
        };
        requester.requireCallback(callback);
        requester.delegate.postJson(url, json, callback);
    }
}
