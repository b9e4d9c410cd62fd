package app.mvp.page.single;

import app.mvp.MvpView;

import java.util.Map;

/**
 * MVP View，提供网络请求时需要的参数、加载成功回调、加载错误回调<br/>
 * E 为 data bean 类型<br/>
 */
public interface PageView<E> extends MvpView {
    /**
     * 加载错误时显示错误内容
     */
    void onError(int code, final String message);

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
     * 加载成功回调
     * @param eEntity 请求的 entity
     */
    void onSuccess(E eEntity);
}
