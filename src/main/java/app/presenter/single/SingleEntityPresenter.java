/*
 * Base for presenters of one entity. Subclasses say how to read the data, code and message from
 * reply type T, and when a reply counts as success. release frees the model if one is set.
 */
package app.presenter.single;

import app.mvp.BasePresenter;
import app.mvp.model.single.SingleModel;
import app.mvp.page.single.PageView;

public abstract class SingleEntityPresenter<T, E> extends BasePresenter<SingleModel, PageView<E>> {
    /**
     * 抽取数据
     */
    public abstract E extractData(T data);

    /**
     * 抽取code
     */
    public abstract int extractCode(T data);

    /**
     * 抽取消息
     */
    public abstract String extractMessage(T data);

    /**
     * 校验是否请求成功
     */
    public abstract boolean isSuccess(T data);


    @Override
    public void release() {
        if (model != null) {
            model.release();
        }
    }


}
