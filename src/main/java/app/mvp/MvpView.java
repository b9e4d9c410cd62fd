package app.mvp;

/**
 * MVP 封装，View 模块
 */
public interface MvpView {
    /**
     * 显示消息
     * @param message 消息文本内容
     */
    void showMessage(String message);

    /**
     * 显示加载提示
     */
    void showLoading();

    /**
     * 隐藏加载提示
     */
    void hideLoading();
}
