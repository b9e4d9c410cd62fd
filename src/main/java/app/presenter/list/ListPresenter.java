/*
 * Drives a list page. requestData fetches the view, hides its loading box, and asks the model for
 * view.getUrl() with view.getParams(). It then turns the reply into view calls through the
 * abstract extract and isSuccess hooks that subclasses supply for response type T.
 */
package app.presenter.list;

import com.quaratia.core.network.callback.CallBackListener;

import app.mvp.BasePresenter;
import app.mvp.model.list.ListModel;
import app.mvp.page.multi.PageMultiView;
import app.widget.log.LogFacade;

import java.util.List;

public abstract class ListPresenter<T, E> extends BasePresenter<ListModel, PageMultiView<E, T>> {

    public abstract List<E> extractList(T data);

    public abstract int extractCode(T data);

    public abstract String extractMessage(T data);

    public abstract int extractTotal(T data);

    public abstract boolean isSuccess(T data);

    public void requestData() {
        // No model means no request and no view change.
        if (model != null) {
            view= fetchView();
            if (view != null) {
                //隐藏loading框
                view.hideLoading();
            } else {
                return;
            }
            // The callback reads the view field when the reply arrives, so a reply that finds it
            // null is dropped.
            model.request(view.getUrl(), view.getParams(), new CallBackListener<T>() {
                @Override
                public void onFailure(String errorEvent) {
                    if (view != null) {
                        view.showLoading();
                        // Network failures carry no code, so -1 is passed.
                        view.onError(-1, errorEvent);
                    }
                }

                @Override
                public void onSuccess(T data) {
                    if (view != null) {
                        view.showLoading();
                        if (isSuccess(data)) {
                            LogFacade.logError("数据："+data.toString());
                            // Success sends the whole object first, then the list and total from
                            // the hooks.
                            view.onObjectLoaded(data);
                            view.onListLoaded(extractList(data), extractTotal(data));
                        } else {
                            view.onError(extractCode(data), extractMessage(data));
                        }
                    }
                }
            });
        }
    }

    @Override
    public void release() {
        if (model != null) {
            model.release();
        }
    }
}
