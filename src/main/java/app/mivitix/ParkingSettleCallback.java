/*
 * Loads the settlement for ParkingPayFragment. An OK reply stores the ParkingSettleBean on the
 * fragment, binds it to the views and then loads the wallet balance through callSuperLoadBalance.
 * Any other outcome shows a toast and hides both the bottom bar and the payment area.
 */
package app.mivitix;

import android.view.View;

import com.quaratia.core.bean.NetEntity;
import com.quaratia.intelligentparking.bean.ParkingSettleBean;
import com.quaratia.intelligentparking.fragment.me.mivitix.ParkingPayFragment;

import app.common.AppContext;
import app.network.callback.ResponseCallback;

public class ParkingSettleCallback extends ResponseCallback<NetEntity<ParkingSettleBean>> {
    public final ParkingPayFragment fragment;

    @Override
    public int extractCode(NetEntity<ParkingSettleBean> obj) {
        return obj.getCode();
    }

    @Override
    public void onSuccess(NetEntity<ParkingSettleBean> res) {
        if (res.isOk()) {
            // The bean is stored on the fragment before either follow-up call runs.
            fragment.settleBean = res.getData();
            fragment.bindSettleInfo();
            ParkingPayFragment.callSuperLoadBalance(fragment);
            return;
        }
        AppContext.showToast(fragment.getContext(), res.getMessage());
        fragment.rlBottom.setVisibility(View.GONE);
        fragment.rlPayment.setVisibility(View.GONE);
    }

    public ParkingSettleCallback(ParkingPayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(String msg) {
        AppContext.showToast(fragment.getContext(), msg);
        fragment.rlBottom.setVisibility(View.GONE);
        fragment.rlPayment.setVisibility(View.GONE);
    }
}
