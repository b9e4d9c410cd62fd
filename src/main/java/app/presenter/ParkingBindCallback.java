/*
 * Handles the bound-vehicle lookup for a RulePresenter. It shows the returned car list, or a fixed
 * prompt when the list is null or empty, or the error code and message when the response is not
 * ok.
 */
package app.presenter;

import com.quaratia.core.bean.NetEntity;
import com.quaratia.core.network.callback.CallBackListener;

import java.util.List;

public class ParkingBindCallback implements CallBackListener<NetEntity> {
    public final RulePresenter presenter;

    public ParkingBindCallback(RulePresenter presenter) {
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
            List data = (List) response.getData();
            // A null payload and an empty list lead to the same prompt, so showCarData never
            // receives an empty list from this callback.
            if (null == data || data.size() <= 0)
                presenter.view.showMessage("没有绑定车辆，请填入车牌号");
            else
                presenter.view.showCarData((List) response.getData());
        } else {
            presenter.view.showError(response.getCode(), response.getMessage());
        }
    }
}
