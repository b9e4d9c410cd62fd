/*
 * Puts the rule text from an OK reply into ParkingPayFragment's tvRuleContent.
 */
package app.mivitix;

import com.quaratia.core.bean.NetEntity;
import com.quaratia.intelligentparking.fragment.me.mivitix.ParkingPayFragment;

import app.network.callback.ResponseCallback;

public class ParkingRuleCallback extends ResponseCallback<NetEntity<String>> {
    public final ParkingPayFragment fragment;

    @Override
    public int extractCode(NetEntity<String> obj) {
        return obj.getCode();
    }

    @Override
    public void onSuccess(NetEntity<String> res) {
        if (res.isOk()) {
            fragment.tvRuleContent.setText(res.getData());
        }
    }

    public ParkingRuleCallback(ParkingPayFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Transport failures are ignored, as are non-OK replies, so tvRuleContent keeps whatever it
     * showed before.
     */
    @Override
    public void onFailure(String msg) {
    }
}
