/*
 * Serves a screen that loads the PROBLEM_TYPE dictionary, uploads a file and submits a form.
 * loadDictionary issues requester.get on a URL with a fixed query suffix. uploadFile and sendForm
 * go through the delegate after registering their callback with requireCallback. Each call builds
 * its own ResponseCallback, which returns the envelope code and passes the reply or error string
 * to the listener unchanged, so no state is held between calls.
 */
package app.net.api;

import com.google.gson.Gson;
import com.quaratia.core.bean.NetEntity;
import com.quaratia.core.network.callback.CallBackListener;
import com.quaratia.intelligentparking.bean.DictionaryBean;
import com.quaratia.intelligentparking.bean.UpLoadFile;

import app.contract.DictUploadApi;
import app.network.NetworkRequester;
import app.network.callback.ResponseCallback;
import app.util.ParamMapBuilder;

import java.io.File;
import java.util.List;
import java.util.Map;

public class UploadDictService implements DictUploadApi {
    @Override
    public void loadDictionary(String url, CallBackListener<NetEntity<List<DictionaryBean>>> listener) {
        NetworkRequester requester = NetworkRequester.Holder.INSTANCE;
        // PROBLEM_TYPE is fixed in the suffix, so this method always asks for that one dictionary.
        String fullUrl = ParamMapBuilder.join(url, "?code=PROBLEM_TYPE");
        requester.get(fullUrl, new ResponseCallback<NetEntity<List<DictionaryBean>>>() {
            @Override
            public int extractCode(NetEntity<List<DictionaryBean>> param) {
                // Returns the envelope code to ResponseCallback.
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
    public void uploadFile(String url, String filePath, CallBackListener<NetEntity<List<UpLoadFile>>> listener) {
        // filePath is a local file path. Creating the File does not check that it exists or
        // can be read, and a null filePath throws NullPointerException here before any request is
        // made.
        File file = new File(filePath);
        NetworkRequester requester = NetworkRequester.Holder.INSTANCE;
        ResponseCallback callback = new ResponseCallback<NetEntity<List<UpLoadFile>>>() {
            @Override
            public int extractCode(NetEntity<List<UpLoadFile>> param) {
                int result = ((NetEntity) param).getCode();
                return result;
            }

            @Override
            public void onSuccess(NetEntity<List<UpLoadFile>> param) {
                NetEntity<List<UpLoadFile>> response = (NetEntity<List<UpLoadFile>>) param;
                // The UpLoadFile list reaches the listener exactly as received.
                listener.onSuccess(response);
            }

            @Override
            public void onFailure(String error) {
                listener.onFailure(error);
            }
        };
        // The callback is registered before upload starts the transfer.
        requester.requireCallback(callback);
        requester.delegate.upload(url, file, callback);
    }

    /**
     * Takes a String-to-String map, so every value is written as a JSON string: id→"5" is posted
     * as {"id":"5"}, not {"id":5}.
     */
    @Override
    public void sendForm(String url, Map<String, String> params, CallBackListener<NetEntity> listener) {
        NetworkRequester requester = NetworkRequester.Holder.INSTANCE;
        Gson parser = new Gson();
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
        // Registers the callback before postJson sends the body.
        requester.requireCallback(callback);
        requester.delegate.postJson(url, json, callback);
    }
}
