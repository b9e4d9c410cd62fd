/*
 * Implements FileUploadApi with three requests sent through the one shared
 * NetworkRequester.Holder.INSTANCE: a JSON post, a file upload and a dictionary lookup. Each
 * method wraps the caller's CallBackListener in an anonymous ResponseCallback that reports the
 * status code through extractCode and passes onFailure and onSuccess to the listener unchanged.
 * postForm and uploadFile register that callback with requireCallback before calling the
 * requester's delegate, while loadDictionary calls get on the requester itself. The class holds no
 * fields, so calls do not affect one another.
 */
package app.net.api;

import com.google.gson.Gson;
import com.quaratia.core.bean.NetEntity;
import com.quaratia.core.network.callback.CallBackListener;
import com.quaratia.intelligentparking.bean.DictionaryBean;
import com.quaratia.intelligentparking.bean.UpLoadFile;

import app.util.ParamMapBuilder;
import app.contract.FileUploadApi;
import app.network.NetworkRequester;
import app.network.callback.ResponseCallback;

import java.io.File;
import java.util.List;
import java.util.Map;

public class CommonRemote implements FileUploadApi {

    @Override
    public void postForm(String url, Map<String, Object> params, final CallBackListener<NetEntity> listener) {
        Gson gson = new Gson();
        NetworkRequester requester = NetworkRequester.Holder.INSTANCE;
        String json = gson.toJson(params);
        ResponseCallback<NetEntity> callback = new ResponseCallback<NetEntity>() {
            @Override
            public int extractCode(NetEntity response) {
                // Gives ResponseCallback the status code from the response envelope. Every
                // callback in these remote classes uses this same one-line pattern.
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
        // The callback is registered before the delegate call. Each delegate-based request in
        // these remote classes keeps this order.
        requester.requireCallback(callback);
        requester.delegate.postJson(url, json, callback);
    }

    @Override
    public void uploadFile(String url, String filePath, final CallBackListener<NetEntity<List<UpLoadFile>>> listener) {

        // The path is wrapped in a File with no check that it exists. A null filePath makes the
        // File constructor throw NullPointerException before any request starts.
        File file = new File(filePath);

        NetworkRequester requester = NetworkRequester.Holder.INSTANCE;
        ResponseCallback<NetEntity<List<UpLoadFile>>> callback = new ResponseCallback<NetEntity<List<UpLoadFile>>>() {
            @Override
            public int extractCode(NetEntity<List<UpLoadFile>> response) {
                return response.getCode();
            }

            @Override
            public void onFailure(String message) {
                listener.onFailure(message);
            }

            @Override
            public void onSuccess(NetEntity<List<UpLoadFile>> response) {
                listener.onSuccess(response);
            }
        };
        requester.requireCallback(callback);
        requester.delegate.upload(url, file, callback);
    }

    @Override
    public void loadDictionary(String url, final CallBackListener<NetEntity<List<DictionaryBean>>> listener) {
        // The dictionary code is always "SEX", whatever the caller passes. The added text carries
        // its own "?", so join receives "?code=SEX".
        url = ParamMapBuilder.join(url, "?code=" + "SEX");
        // This call uses the requester's own get method, with no requireCallback step before it,
        // unlike the other calls here.
        NetworkRequester.Holder.INSTANCE
                .get(url, new ResponseCallback<NetEntity<List<DictionaryBean>>>() {
                    @Override
                    public int extractCode(NetEntity<List<DictionaryBean>> response) {
                        return response.getCode();
                    }

                    @Override
                    public void onFailure(String message) {
                        listener.onFailure(message);
                    }

                    @Override
                    public void onSuccess(NetEntity<List<DictionaryBean>> response) {
                        listener.onSuccess(response);
                    }
                });
    }
}
