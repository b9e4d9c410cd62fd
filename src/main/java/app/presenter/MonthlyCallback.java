/*
 * Delivers a monthly-purchase result to the CarPresenter's view. An ok response shows its
 * BuyMonthlyResultBean, any other response shows its code and message, and a failure shows its
 * message when a view is attached.
 */
package app.presenter;

import com.quaratia.core.bean.NetEntity;
import com.quaratia.core.network.callback.CallBackListener;
import com.quaratia.intelligentparking.bean.BuyMonthlyResultBean;

public class MonthlyCallback implements CallBackListener<NetEntity<BuyMonthlyResultBean>> {
    public final CarPresenter presenter;

    public MonthlyCallback(CarPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String message) {
        if (null != presenter.view) {
            presenter.view.showLoading();
            presenter.view.showMessage(message);
        }
    }

    @Override
    public void onSuccess(NetEntity<BuyMonthlyResultBean> response) {
        // showLoading runs before the isOk check, so it happens for both kinds of success
        // response.
        presenter.view.showLoading();
        if (response.isOk()) {
            presenter.view.showBuyMonthlyResult(response.getData());
        } else {
            presenter.view.showError(response.getCode(), response.getMessage());
        }
    }
}
