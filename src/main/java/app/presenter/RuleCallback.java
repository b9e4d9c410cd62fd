/*
 * Shows reservation rules for a RulePresenter. A non-empty list goes to showReservationRules, a
 * null or empty list brings up a fixed message, and a response that is not ok shows its code and
 * message.
 */
package app.presenter;

import com.quaratia.core.bean.NetEntity;
import com.quaratia.core.network.callback.CallBackListener;

import java.util.List;

public class RuleCallback implements CallBackListener<NetEntity> {
    public final RulePresenter presenter;

    public RuleCallback(RulePresenter presenter) {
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
        // This runs before any branch, so it happens for ok, empty and error responses alike.
        presenter.view.showLoading();

        if (response.isOk()) {
            List data = (List) response.getData();
            if (null == data || data.size() <= 0)
                presenter.view.showMessage("没有获取到规则信息");
            else
                presenter.view.showReservationRules((List) response.getData());
        } else {
            presenter.view.showError(response.getCode(), response.getMessage());
        }
    }
}
