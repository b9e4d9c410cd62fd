/*
 * Loads the car type dictionary and posts car form data. loadDictionary asks for the CAR_TYPE code
 * through requester.get on a URL with a fixed query suffix. postForm serializes params to JSON and
 * posts it through the delegate. Each method builds its own callback around the listener and keeps
 * no state between calls.
 */
package app.net.api;

import com.google.gson.Gson;
import com.quaratia.core.bean.NetEntity;
import com.quaratia.core.network.callback.CallBackListener;
import com.quaratia.intelligentparking.bean.DictionaryBean;

import app.contract.FormNetApi;
import app.network.NetworkRequester;
import app.network.callback.ResponseCallback;
import app.util.ParamMapBuilder;

import java.util.List;
import java.util.Map;

public class CarTypeService implements FormNetApi {

    @Override
    public void loadDictionary(String url, CallBackListener<NetEntity<List<DictionaryBean>>> listener) {
        NetworkRequester requester = NetworkRequester.Holder.INSTANCE;
        // The dictionary code is fixed in this suffix, so a caller cannot pick another dictionary
        // through this method.
        String fullUrl = ParamMapBuilder.join(url, "?code=CAR_TYPE");
        // The one-call requester.get form takes the built URL and the callback together. The
        // delegate form in postForm registers the callback first.
        requester.get(fullUrl, new ResponseCallback<NetEntity<List<DictionaryBean>>>() {
            @Override
            public int extractCode(NetEntity<List<DictionaryBean>> param) {
                // Gives ResponseCallback the envelope code it uses to judge the reply.
                int result = ((NetEntity) (param)).getCode();
                return result;
            }

            @Override
            public void onSuccess(NetEntity<List<DictionaryBean>> param) {
                NetEntity<List<DictionaryBean>> response = (NetEntity<List<DictionaryBean>>) param;
                listener.onSuccess(response);
            }

            @Override
            public void onFailure(String param) {
                listener.onFailure(param);
            }
        });
    }

    @Override
    public void postForm(String url, Map<String, Object> params, CallBackListener<NetEntity> listener) {
        NetworkRequester requester = NetworkRequester.Holder.INSTANCE;
        Gson parser = new Gson();
        // A map holding type→"2" is posted as {"type":"2"}, and an empty map is posted as {}.
        String json = parser.toJson(params);
        ResponseCallback callback = new ResponseCallback<NetEntity>() {
            @Override
            public int extractCode(NetEntity param) {
                int result = ((NetEntity) param).getCode();
                return result;
            }

            @Override
            public void onSuccess(NetEntity param) {
                NetEntity response = (NetEntity) param;
                listener.onSuccess(response);
            }

            @Override
            public void onFailure(String error) {
                listener.onFailure(error);
            }
        };
        // Registers the callback with requireCallback before the JSON post starts.
        requester.requireCallback(callback);
        requester.delegate.postJson(url, json, callback);
    }
}
