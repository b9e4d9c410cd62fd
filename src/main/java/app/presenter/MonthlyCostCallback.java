/*
 * Receives the monthly package cost reply for CarPresenter. The list goes to showMonthlyCosts, a
 * server error to showError, and a transport failure to showMessage only while a view exists.
 */
package app.presenter;

import com.quaratia.core.bean.NetEntity;
import com.quaratia.core.network.callback.CallBackListener;
import com.quaratia.intelligentparking.bean.MonthlyCostBean;

import java.util.List;

/**
 * Sends the monthly package costs for CarPresenter to its view.
 */
public class MonthlyCostCallback implements CallBackListener<NetEntity<List<MonthlyCostBean>>> {
    public final CarPresenter presenter;

    public MonthlyCostCallback(CarPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String message) {
        // The view check means a failure after the view is gone has no effect.
        if (null != presenter.view) {
            presenter.view.showLoading();
            presenter.view.showMessage(message);
        }
    }

    @Override
    public void onSuccess(NetEntity<List<MonthlyCostBean>> response) {
        // The success path uses the view with no null check. showLoading runs before either
        // branch.
        presenter.view.showLoading();
        if (response.isOk()) {
            // The data is cast to a raw List and passed on without a null or empty check.
            presenter.view.showMonthlyCosts((List) response.getData());
        } else {
            // When the entity is not OK, its code and message go to showError and no costs are
            // shown.
            presenter.view.showError(response.getCode(), response.getMessage());
        }
    }
}
