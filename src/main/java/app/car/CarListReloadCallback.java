package app.car;

import app.network.callback.ResponseCallback;
import app.common.AppContext;

import com.quaratia.core.bean.NetEntity;
import com.quaratia.intelligentparking.fragment.me.carmanage.CarListFragment;

public class CarListReloadCallback extends ResponseCallback<NetEntity> {
    public final CarListFragment carListFragment;

    public CarListReloadCallback(CarListFragment carListFragment) {
        this.carListFragment = carListFragment;
    }

    @Override
    public int extractCode(NetEntity data) {
        NetEntity entity = (NetEntity) data;
        return entity.getCode();
    }

    @Override
    public void onFailure(String msg) {
        AppContext.showToast(carListFragment.getContext(), msg);
    }

    @Override
    public void onSuccess(NetEntity data) {
        NetEntity entity = (NetEntity) data;
        if (entity.isOk()) {
            carListFragment.startRefresh();
        }
    }
}
