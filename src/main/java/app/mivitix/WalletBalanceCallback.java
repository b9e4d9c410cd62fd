/*
 * Last step before the arrears pay dialog: every outcome calls showPayDialog. It passes the
 * wallet's total amount on an OK reply and an empty string otherwise, so a failed balance lookup
 * never stops the dialog from opening.
 */
package app.mivitix;

import com.quaratia.core.bean.NetEntity;
import com.quaratia.intelligentparking.bean.MyWalletBean;
import com.quaratia.intelligentparking.fragment.me.mivitix.ParkingArrearageRecordFragment;

import app.network.callback.ResponseCallback;

public class WalletBalanceCallback extends ResponseCallback<NetEntity<MyWalletBean>> {
    public final ParkingArrearageRecordFragment fragment;

    @Override
    public int extractCode(NetEntity<MyWalletBean> obj) {
        return obj.getCode();
    }

    @Override
    public void onSuccess(NetEntity<MyWalletBean> res) {
        if (res.isOk()) {
            ParkingArrearageRecordFragment.showPayDialog(fragment, res.getData().getTotalAmount());
        } else {
            // The dialog receives the same empty balance string for a non-OK reply as for a
            // transport failure.
            ParkingArrearageRecordFragment.showPayDialog(fragment, "");
        }
    }

    @Override
    public void onFailure(String msg) {
        ParkingArrearageRecordFragment.showPayDialog(fragment, "");
    }

    public WalletBalanceCallback(ParkingArrearageRecordFragment fragment) {
        this.fragment = fragment;
    }
}
