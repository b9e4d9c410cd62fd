package app.presenter;

import app.contract.ArrearageNetApi;
import app.contract.StatusView;
import app.mvp.BasePresenter;

/**
 * Pairs ArrearageNetApi with StatusView; release has nothing to free.
 */
public class ActionPresenter extends BasePresenter<ArrearageNetApi, StatusView> {

    @Override
    public void release() {

    }
}
