/*
 * Runs three dictionary calls. loadDictionary fetches the SEX dictionary through a query suffix.
 * postRequest sends params as a JSON body. updateField appends a path segment and issues a GET.
 * Each call builds its own typed ResponseCallback, which returns the envelope code and passes
 * success objects and error strings to the listener as they arrive.
 */
package app.net.api;

import com.google.gson.Gson;
import com.quaratia.core.bean.NetEntity;
import com.quaratia.core.network.callback.CallBackListener;
import com.quaratia.intelligentparking.bean.DictionaryBean;

import app.contract.DictionaryNetApi;
import app.network.NetworkRequester;
import app.network.callback.ResponseCallback;
import app.util.ParamMapBuilder;

import java.util.List;
import java.util.Map;

public class DictionaryService implements DictionaryNetApi {
    @Override
    public void loadDictionary(String url, CallBackListener<NetEntity<List<DictionaryBean>>> listener) {
        NetworkRequester requester = NetworkRequester.Holder.INSTANCE;
        // The SEX code is fixed in the suffix given to join, so only that dictionary is requested
        // here.
        String fullUrl = ParamMapBuilder.join(url, "?code=SEX");
        requester.get(fullUrl, new ResponseCallback<NetEntity<List<DictionaryBean>>>() {
            @Override
            public int extractCode(NetEntity<List<DictionaryBean>> param) {
                // Returns the envelope code that ResponseCallback uses to judge the reply.
                int result = param.getCode();
                return result;
            }

            @Override
            public void onSuccess(NetEntity<List<DictionaryBean>> response) {
                listener.onSuccess(response);
            }

            @Override
            public void onFailure(String param) {
                listener.onFailure(param);
            }
        });
    }

    @Override
    public void postRequest(String url, Map<String, Object> params, CallBackListener<NetEntity> listener) {
        NetworkRequester requester = NetworkRequester.Holder.INSTANCE;
        Gson parser = new Gson();
        // Gson maps each entry to a JSON member. For example, id→5 becomes {"id":5}, and an empty
        // map becomes {}.
        String json = parser.toJson(params);
        ResponseCallback<NetEntity> callback = new ResponseCallback<NetEntity>() {
            @Override
            public int extractCode(NetEntity param) {
                int result = param.getCode();
                return result;
            }

            @Override
            public void onSuccess(NetEntity response) {
                listener.onSuccess(response);
            }

            @Override
            public void onFailure(String error) {
                listener.onFailure(error);
            }
        };
        // The callback is handed to requireCallback before postJson starts the request.
        requester.requireCallback(callback);
        requester.delegate.postJson(url, json, callback);
    }

    /**
     * Sends no body: all input travels in the URL built below. The reply reaches the listener as a
     * NetEntity with no payload type.
     */
    @Override
    public void updateField(String url, String pathSegment, CallBackListener<NetEntity> listener) {
        NetworkRequester requester = NetworkRequester.Holder.INSTANCE;
        // pathSegment goes into the request path through join with a slash separator, not into a
        // body or query value.
        String fullUrl = ParamMapBuilder.join(url, "/", pathSegment);
        // The requester.get form takes the URL and the callback in one call, with no separate
        // registration step.
        requester.get(fullUrl, new ResponseCallback<NetEntity>() {
            @Override
            public int extractCode(NetEntity param) {
                int result = param.getCode();
                return result;
            }

            @Override
            public void onSuccess(NetEntity response) {
                listener.onSuccess(response);
            }

            @Override
            public void onFailure(String error) {
                listener.onFailure(error);
            }
        });
    }
}
