/*
 * Fetches message lists for a list model in two forms. request posts the params map as form fields
 * and returns a typed page of MessageBean. loadList turns the map into a JSON string with Gson,
 * posts it as a JSON body and returns an untyped NetEntity. Each method builds an anonymous
 * ResponseCallback that reports the status code through extractCode and forwards success or
 * failure unchanged to the listener. The callback is handed to requireCallback on the
 * Holder.INSTANCE requester, and only then is the delegate asked to send.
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
import com.quaratia.intelligentparking.bean.MessageBean;

import java.util.Map;

public class MessageListFetcher extends ListModel<PageEntity<MessageBean>> {
    @Override
    public void request(String path, Map<String, Object> uploadBean, final CallBackListener<PageEntity<MessageBean>> listener) {
        NetworkRequester requester = NetworkRequester.Holder.INSTANCE;
        ResponseCallback<PageEntity<MessageBean>> callback = new ResponseCallback<PageEntity<MessageBean>>() {
            @Override
            public int extractCode(PageEntity<MessageBean> messageBeanPageEntity) {
                return messageBeanPageEntity.getCode();
            }

            @Override
            public void onSuccess(PageEntity<MessageBean> messageBeanPageEntity) {
                listener.onSuccess(messageBeanPageEntity);
            }

            @Override
            public void onFailure(String e) {
                listener.onFailure(e);
            }
        };
        requester.requireCallback(callback);
        requester.delegate.post(path, uploadBean, callback);
    }

    @Override
    public void loadList(ListAction listAction, String path, Map<String, Object> uploadBean, final CallBackListener<NetEntity> listener) {
        Gson gson = new Gson();
        NetworkRequester requester = NetworkRequester.Holder.INSTANCE;
        // A fresh Gson writes the map as one JSON object, e.g. a map holding size to 20 gives
        // {"size":20}; a null map gives the text null.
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
        // postJson takes the JSON text, whereas the post call in request takes the map itself.
        requester.delegate.postJson(path, json, callback);
    }
}
