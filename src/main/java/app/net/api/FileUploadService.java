/*
 * Posts form data as JSON and uploads a single local file, both through the NetworkRequester
 * delegate. postForm serializes params with Gson and calls postJson. uploadFile wraps filePath in
 * a File and calls upload, expecting a NetEntity that holds a list of UpLoadFile entries. Both
 * register their callback with requireCallback before the request starts, and the listener gets
 * the response or error string untouched.
 */
package app.net.api;

import com.google.gson.Gson;
import com.quaratia.core.bean.NetEntity;
import com.quaratia.core.network.callback.CallBackListener;
import com.quaratia.intelligentparking.bean.UpLoadFile;

import app.contract.FileNetApi;
import app.network.NetworkRequester;
import app.network.callback.ResponseCallback;

import java.io.File;
import java.util.List;
import java.util.Map;

public class FileUploadService implements FileNetApi {
    @Override
    public void postForm(String url, Map<String, Object> params, CallBackListener<NetEntity> listener) {
        NetworkRequester requester = NetworkRequester.Holder.INSTANCE;
        Gson parser = new Gson();
        // Gson writes the map as a JSON object, so name→"a" is posted as {"name":"a"}.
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
        requester.requireCallback(callback);
        requester.delegate.postJson(url, json, callback);
    }

    @Override
    public void uploadFile(String url, String filePath, CallBackListener<NetEntity<List<UpLoadFile>>> listener) {
        // File only wraps the path. A missing file is not detected here, and a null filePath throws
        // NullPointerException before the requester is used.
        File file = new File(filePath);
        NetworkRequester requester = NetworkRequester.Holder.INSTANCE;
        ResponseCallback callback = new ResponseCallback<NetEntity<List<UpLoadFile>>>() {
            @Override
            public int extractCode(NetEntity<List<UpLoadFile>> param) {
                // Gives ResponseCallback the envelope code it uses to judge the upload reply.
                int result = ((NetEntity) param).getCode();
                return result;
            }

            @Override
            public void onSuccess(NetEntity<List<UpLoadFile>> param) {
                NetEntity<List<UpLoadFile>> response = (NetEntity<List<UpLoadFile>>) param;
                // The UpLoadFile list is passed on exactly as received, and an empty list is not
                // treated specially here.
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
}
