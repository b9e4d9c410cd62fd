/*
 * Voucher rule list model. request sends params as GET query data through the NetworkRequester
 * delegate, and the listener receives a NetEntity holding a list of VoucherRuleBean. A new
 * callback per call reports the envelope code and forwards success or failure as received.
 */
package app.net.api;

import com.quaratia.core.bean.NetEntity;
import com.quaratia.core.network.callback.CallBackListener;
import com.quaratia.intelligentparking.bean.VoucherRuleBean;

import app.model.ListAction;
import app.mvp.model.list.ListModel;
import app.network.NetworkRequester;
import app.network.callback.ResponseCallback;

import java.util.List;
import java.util.Map;

public class VoucherPageService extends ListModel<NetEntity<List<VoucherRuleBean>>> {
    @Override
    public void request(String url, Map<String, Object> params, CallBackListener<NetEntity<List<VoucherRuleBean>>> listener) {
        NetworkRequester requester = NetworkRequester.Holder.INSTANCE;
        ResponseCallback callback = new ResponseCallback<NetEntity<List<VoucherRuleBean>>>() {
            @Override
            public int extractCode(NetEntity<List<VoucherRuleBean>> param) {
                // Returns the envelope code for ResponseCallback to judge.
                int result = ((NetEntity) param).getCode();
                return result;
            }

            @Override
            public void onSuccess(NetEntity<List<VoucherRuleBean>> param) {
                // The same NetEntity is forwarded, and the rule list is not copied.
                NetEntity<List<VoucherRuleBean>> response = (NetEntity<List<VoucherRuleBean>>) param;
                listener.onSuccess(response);
            }

            @Override
            public void onFailure(String error) {
                listener.onFailure(error);
            }
        };
        // The callback is registered with requireCallback before the GET begins.
        requester.requireCallback(callback);
        requester.delegate.get(url, params, callback);
    }

    @Override
    public void loadList(ListAction action, String url, Map<String, Object> params, CallBackListener<NetEntity> listener) {
    }
}
