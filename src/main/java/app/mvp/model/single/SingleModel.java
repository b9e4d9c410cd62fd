/*
 * Model for requests whose response is a single object of type T, delivered through a
 * CallBackListener; release does nothing by default.
 */
package app.mvp.model.single;

import com.quaratia.core.network.callback.CallBackListener;

import app.mvp.MvpModel;

import java.util.Map;

/**
 * 响应只包含一种对象 <br/>
 */
public abstract class SingleModel<T> implements MvpModel {
    /**
     * 网络请求
     */
    public abstract void request(String url, Map<String, Object> params, CallBackListener<T> callback);

    public void release() {
    }
}
