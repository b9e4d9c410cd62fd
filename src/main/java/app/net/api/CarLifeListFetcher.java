/*
 * Fetches car-life data for a list model in two forms. request posts the params map as form fields
 * and returns a typed page of CarLifeBean. loadList turns the map into JSON with Gson, posts it as
 * a JSON body and returns an untyped NetEntity. Each method builds an anonymous ResponseCallback:
 * its extractCode reads the entity's code, and success or failure goes unchanged to the caller's
 * listener. The callback is passed to requireCallback on the Holder.INSTANCE requester, and only
 * then does the delegate send the request.
 */
package app.net.api;

import app.mvp.model.list.ListModel;
import app.model.ListAction;
import app.network.NetworkRequester;
import app.network.callback.ResponseCallback;
import com.google.gson.Gson;
import com.quaratia.core.bean.NetEntity;
import com.quaratia.core.bean.PageEntity;
import com.quaratia.core.network.callback.CallBackListener;
import com.quaratia.intelligentparking.bean.CarLifeBean;

import java.util.Map;

public class CarLifeListFetcher extends ListModel<PageEntity<CarLifeBean>> {
    @Override
    public void request(String path, Map<String, Object> uploadBean, final CallBackListener<PageEntity<CarLifeBean>> listener) {
        NetworkRequester requester = NetworkRequester.Holder.INSTANCE;
        ResponseCallback<PageEntity<CarLifeBean>> callback = new ResponseCallback<PageEntity<CarLifeBean>>() {
            @Override
            public int extractCode(PageEntity<CarLifeBean> carLifeBeanPageEntity) {
                return carLifeBeanPageEntity.getCode();
            }

            @Override
            public void onSuccess(PageEntity<CarLifeBean> carLifeBeanPageEntity) {
                listener.onSuccess(carLifeBeanPageEntity);
            }

            @Override
            public void onFailure(String e) {
                listener.onFailure(e);
            }
        };
        // requireCallback gets the same callback object that the delegate call below receives, and
        // it is called first.
        requester.requireCallback(callback);
        requester.delegate.post(path, uploadBean, callback);
    }

    @Override
    public void loadList(ListAction listAction, String path, Map<String, Object> uploadBean, final CallBackListener<NetEntity> listener) {
        Gson gson = new Gson();
        NetworkRequester requester = NetworkRequester.Holder.INSTANCE;
        // Gson writes the map as one JSON object, e.g. a map holding page to 1 gives {"page":1}; a
        // null map gives the text null.
        String json = gson.toJson(uploadBean);
        ResponseCallback<NetEntity> callback = new ResponseCallback<NetEntity>() {
            @Override
            public int extractCode(NetEntity netEntity) {
                return netEntity.getCode();
            }

            @Override
            public void onSuccess(NetEntity netEntity) {
                listener.onSuccess(netEntity);
            }

            @Override
            public void onFailure(String e) {
                listener.onFailure(e);
            }
        };
        requester.requireCallback(callback);
        requester.delegate.postJson(path, json, callback);
    }
}
