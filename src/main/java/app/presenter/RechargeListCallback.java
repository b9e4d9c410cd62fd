/*
 * Reports the voucher rule list for a RechargePresenter. On an ok response the raw NetEntity
 * payload is cast to List and shown, while any other response shows its code and message.
 */
package app.presenter;

import com.quaratia.core.bean.NetEntity;
import com.quaratia.core.network.callback.CallBackListener;

import java.util.List;

public class RechargeListCallback implements CallBackListener<NetEntity> {
    public final RechargePresenter presenter;

    public RechargeListCallback(RechargePresenter presenter) {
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
    public void onSuccess(NetEntity response) {
        presenter.view.showLoading();
        if (response.isOk()) {
            // The cast is unchecked. A null payload is passed on as null, and no empty-list check
            // is made.
            presenter.view.showVoucherRules((List) response.getData());
        } else {
            presenter.view.showError(response.getCode(), response.getMessage());
        }
    }
}
