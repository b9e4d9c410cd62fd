/*
 * Reacts to the reply of a car-list request. A failure message is toasted on the fragment's
 * context, and an ok entity calls startRefresh so the list is loaded again.
 */
package app.car;

import app.network.callback.ResponseCallback;
import app.common.AppContext;

import com.quaratia.core.bean.NetEntity;
import com.quaratia.intelligentparking.fragment.me.carmanage.CarListFragment;

public class CarListRefreshCallback extends ResponseCallback<NetEntity> {
    public final CarListFragment carListFragment;

    public CarListRefreshCallback(CarListFragment carListFragment) {
        this.carListFragment = carListFragment;
    }

    @Override
    public int extractCode(NetEntity data) {
        return data.getCode();
    }

    @Override
    public void onFailure(String msg) {
        AppContext.showToast(carListFragment.getContext(), msg);
    }

    @Override
    public void onSuccess(NetEntity entity) {
        // A reply that arrives but is not ok is dropped without any toast or refresh.
        if (entity.isOk()) {
            carListFragment.startRefresh();
        }
    }
}
