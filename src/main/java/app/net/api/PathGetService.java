package app.net.api;

import com.google.gson.Gson;
import com.quaratia.core.bean.NetEntity;
import com.quaratia.core.network.callback.CallBackListener;

import app.contract.PasswordNetApi;
import app.network.NetworkRequester;
import app.network.callback.ResponseCallback;
import app.util.ParamMapBuilder;

import java.util.Map;

/**
 * Login password change as a JSON body, plus the SMS code request that carries a segment in the
 * URL path.
 */
public class PathGetService implements PasswordNetApi {
    @Override
    public void postForm(String url, Map<String, Object> params, CallBackListener<NetEntity> listener) {
        NetworkRequester requester = NetworkRequester.Holder.INSTANCE;
        Gson parser = new Gson();
        // A null params map serializes to the text null.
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
    public void submitText(String url, String pathSegment, CallBackListener<NetEntity> listener) {
        NetworkRequester requester = NetworkRequester.Holder.INSTANCE;
        // pathSegment travels only in the path built by join. No body is sent, so characters that
        // have special meaning in URLs reach the helper exactly as given.
        String fullUrl = ParamMapBuilder.join(url, "/", pathSegment);
        requester.get(fullUrl, new ResponseCallback<NetEntity>() {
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
        });
    }
}
