/*
 * Declares two password requests: one sends a form map, the other sends a single text value in the
 * URL.
 */
package app.contract;

import com.quaratia.core.bean.NetEntity;
import com.quaratia.core.network.callback.CallBackListener;

import app.mvp.MvpModel;

import java.util.Map;

public interface PasswordNetApi extends MvpModel {

    /**
     * The params map goes out as form fields, and the reply is a raw NetEntity.
     */
    void postForm(String url, Map<String, Object> params, CallBackListener<NetEntity> listener);

    /**
     * Sends the value as the last URL path segment of a GET, where postForm sends a parameter map.
     */
    void submitText(String url, String json, CallBackListener<NetEntity> listener);
}
