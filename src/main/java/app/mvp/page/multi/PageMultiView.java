package app.mvp.page.multi;

import app.mvp.MvpView;

import java.util.List;
import java.util.Map;

/**
 * MVP View，提供网络请求时需要的参数、加载成功回调、加载错误回调<br/>
 * E:列表数据 <br/>
 * T:对象数据
 */
public interface PageMultiView<E, T> extends MvpView {
    /**
     * 加载错误时显示错误内容
     */
    void onError(int errorCode, final String message);

    /**
     * 获取 url
     * @return 请求 url
     */
    String getUrl();

    /**
     * 获取网络请求参数
     * @return 请求时使用的参数
     */
    Map<String, Object> getParams();

    /**
     * 加载列表成功回调
     * @param listData 加载成功的列表数据
     */
    void onListLoaded(List<E> listData, int totalCount);

    /**
     * 加载对象成功回调
     * @param objectData 加载成功的对象数据
     */
    void onObjectLoaded(T objectData);

    /**
     * 数据为空
     */
    void onEmpty();
}
