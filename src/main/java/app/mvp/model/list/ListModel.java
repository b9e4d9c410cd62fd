package app.mvp.model.list;

import com.quaratia.core.bean.NetEntity;
import com.quaratia.core.network.callback.CallBackListener;

import app.model.ListAction;
import app.mvp.MvpModel;

import java.util.Map;

/**
 * 定义列表分页 model
 */
public abstract class ListModel<T> implements MvpModel {
    /**
     * 网络请求
     */
    public abstract void request(String url, Map<String, Object> params, CallBackListener<T> callback);

    /**
     * 加载列表
     *
     * @param action   列表操作
     * @param url      请求 url
     * @param params   请求参数
     * @param callback 请求回调
     */
    public void loadList(ListAction action, String url, Map<String, Object> params, CallBackListener<NetEntity> callback) {

    }

    public void release() {
    }
}
