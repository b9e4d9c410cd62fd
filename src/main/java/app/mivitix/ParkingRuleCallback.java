package app.mivitix;

import com.quaratia.core.bean.NetEntity;
import com.quaratia.intelligentparking.fragment.me.mivitix.ParkingPayFragment;

import app.network.callback.ResponseCallback;

public class ParkingRuleCallback extends ResponseCallback {
    public final ParkingPayFragment fragment;

    @Override
    public int extractCode(Object obj) {
        return ((NetEntity<Object>) obj).getCode();
    }

    @Override
    public void onSuccess(Object obj) {
        NetEntity<Object> res = (NetEntity<Object>) obj;
        if (res.isOk()) {
            fragment.tvRuleContent.setText((CharSequence) res.getData());
        }
    }

    public ParkingRuleCallback(ParkingPayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(String msg) {
    }
}
