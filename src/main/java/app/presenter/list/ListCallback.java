package app.presenter.list;

import com.quaratia.core.bean.NetEntity;
import com.quaratia.core.network.callback.CallBackListener;

import app.mvp.page.multi.PageMultiView;

/**
 * After a NetEntity action (such as a delete) completes, tells the view through onEmpty.
 */
public class ListCallback implements CallBackListener {
    public final ListPresenter presenter;

    @Override
    public void onFailure(String errorEvent) {
        if (presenter.view != null) {
            ((PageMultiView) presenter.view).showLoading();
            ((PageMultiView) presenter.view).showMessage(errorEvent);
        }
    }

    @Override
    public void onSuccess(Object data) {
        // The cast runs before the view check, so a non-NetEntity throws even when there is no
        // view.
        NetEntity netEntity = (NetEntity) data;
        if (presenter.view != null) {
            ((PageMultiView) presenter.view).showLoading();
            // Only isOk is checked here; null data still reaches onEmpty.
            if (netEntity.isOk()) {
                ((PageMultiView) presenter.view).onEmpty();
            } else {
                ((PageMultiView) presenter.view).onError(netEntity.getCode(), netEntity.getMessage());
            }
        }
    }

    public ListCallback(ListPresenter presenter) {
        this.presenter = presenter;
    }
}
