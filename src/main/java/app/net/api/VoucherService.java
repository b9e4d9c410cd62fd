/*
 * Makes two coupon calls with different transports. loadVoucherRules sends params as GET query
 * data and returns a list of VoucherRuleBean. loadRecharge serializes params to JSON, posts it,
 * and returns a single RechargeBean. Both register their callback with requireCallback before
 * starting the delegate request, and both forward results to the listener unchanged.
 */
package app.net.api;

import com.google.gson.Gson;
import com.quaratia.core.bean.NetEntity;
import com.quaratia.core.network.callback.CallBackListener;
import com.quaratia.intelligentparking.bean.RechargeBean;
import com.quaratia.intelligentparking.bean.VoucherRuleBean;

import app.contract.CouponNetApi;
import app.network.NetworkRequester;
import app.network.callback.ResponseCallback;

import java.util.List;
import java.util.Map;

public class VoucherService implements CouponNetApi {
    /**
     * Params go into the GET data as a map, not as JSON. The reply is a NetEntity wrapping the
     * rule list.
     */
    @Override
    public void loadVoucherRules(String url, Map<String, Object> params, CallBackListener<NetEntity<List<VoucherRuleBean>>> listener) {
        NetworkRequester requester = NetworkRequester.Holder.INSTANCE;
        ResponseCallback callback = new ResponseCallback<NetEntity<List<VoucherRuleBean>>>() {
            @Override
            public int extractCode(NetEntity<List<VoucherRuleBean>> param) {
                // Returns the envelope code that ResponseCallback checks.
                int result = ((NetEntity) param).getCode();
                return result;
            }

            @Override
            public void onSuccess(NetEntity<List<VoucherRuleBean>> param) {
                NetEntity<List<VoucherRuleBean>> response = (NetEntity<List<VoucherRuleBean>>) param;
                listener.onSuccess(response);
            }

            @Override
            public void onFailure(String error) {
                listener.onFailure(error);
            }
        };
        requester.requireCallback(callback);
        requester.delegate.get(url, params, callback);
    }

    @Override
    public void loadRecharge(String url, Map<String, Object> params, CallBackListener<NetEntity<RechargeBean>> listener) {
        NetworkRequester requester = NetworkRequester.Holder.INSTANCE;
        Gson parser = new Gson();
        // Gson turns the map into a JSON object, so amount→100 is posted as {"amount":100}.
        String json = parser.toJson(params);
        ResponseCallback callback = new ResponseCallback<NetEntity<RechargeBean>>() {
            @Override
            public int extractCode(NetEntity<RechargeBean> param) {
                int result = ((NetEntity) param).getCode();
                return result;
            }

            @Override
            public void onSuccess(NetEntity<RechargeBean> param) {
                // The single RechargeBean result is forwarded inside the same NetEntity.
                NetEntity<RechargeBean> response = (NetEntity<RechargeBean>) param;
                listener.onSuccess(response);
            }

            @Override
            public void onFailure(String error) {
                listener.onFailure(error);
            }
        };
        // The callback is registered before postJson starts the request.
        requester.requireCallback(callback);
        requester.delegate.postJson(url, json, callback);
    }
}
