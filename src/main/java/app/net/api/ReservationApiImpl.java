/*
 * Implements the reservation calls on the Holder.INSTANCE requester. loadReservationRules fetches
 * a list of ReservationRulesBean from the path alone. loadReservationCars posts a params map as
 * form fields and returns a list of CarDataBean. Each method builds an anonymous ResponseCallback
 * whose extractCode reads the entity's code and whose success and failure are forwarded unchanged
 * to the listener. Each passes that callback to requireCallback before the delegate sends the
 * request.
 */
package app.net.api;

import app.contract.ReservationRulesApi;
import app.network.NetworkRequester;
import app.network.callback.ResponseCallback;
import com.quaratia.core.bean.NetEntity;
import com.quaratia.core.network.callback.CallBackListener;
import com.quaratia.intelligentparking.bean.CarDataBean;
import com.quaratia.intelligentparking.bean.ReservationRulesBean;

import java.util.List;
import java.util.Map;

public class ReservationApiImpl implements ReservationRulesApi {

    @Override
    public void loadReservationRules(String path, final CallBackListener<NetEntity<List<ReservationRulesBean>>> listener) {
        NetworkRequester requester = NetworkRequester.Holder.INSTANCE;
        // The whole rule list arrives in one NetEntity, so the listener gets it in a single
        // onSuccess call.
        ResponseCallback<NetEntity<List<ReservationRulesBean>>> callback = new ResponseCallback<NetEntity<List<ReservationRulesBean>>>() {
            @Override
            public int extractCode(NetEntity<List<ReservationRulesBean>> listNetEntity) {
                return listNetEntity.getCode();
            }

            @Override
            public void onSuccess(NetEntity<List<ReservationRulesBean>> listNetEntity) {
                listener.onSuccess(listNetEntity);
            }

            @Override
            public void onFailure(String e) {
                listener.onFailure(e);
            }
        };
        requester.requireCallback(callback);
        // No params are taken here. The request goes through the delegate's get call with only
        // the path.
        requester.delegate.get(path, callback);
    }

    @Override
    public void loadReservationCars(String path, Map<String, Object> params, final CallBackListener<NetEntity<List<CarDataBean>>> listener) {
        NetworkRequester requester = NetworkRequester.Holder.INSTANCE;
        ResponseCallback<NetEntity<List<CarDataBean>>> callback = new ResponseCallback<NetEntity<List<CarDataBean>>>() {

            @Override
            public int extractCode(NetEntity<List<CarDataBean>> listNetEntity) {
                return listNetEntity.getCode();
            }

            @Override
            public void onSuccess(NetEntity<List<CarDataBean>> listNetEntity) {
                listener.onSuccess(listNetEntity);
            }

            @Override
            public void onFailure(String e) {
                listener.onFailure(e);
            }
        };
        requester.requireCallback(callback);
        // The params map is sent as form fields, not JSON; the payment and password calls use
        // postJson instead.
        requester.delegate.post(path, params, callback);
    }
}
