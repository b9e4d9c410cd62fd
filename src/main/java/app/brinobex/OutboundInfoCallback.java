/*
 * Handles the server reply to the outbound-info request that VehiclePlateFragment posts when a
 * plate is confirmed in exit mode. An OK reply opens the parking bill screen inside
 * CheckBindFragmentActivity and closes the plate-entry activity. A non-OK reply or a transport
 * failure shows a toast on the same fragment.
 */
package app.brinobex;

import android.content.Intent;

import com.quaratia.core.base.activity.CheckBindFragmentActivity;
import com.quaratia.core.bean.NetEntity;
import com.quaratia.intelligentparking.bean.ParkingSettleBean;
import com.quaratia.intelligentparking.fragment.me.mivitix.ParkingPayFragment;

import app.common.AppContext;
import app.network.callback.ResponseCallback;

public class OutboundInfoCallback extends ResponseCallback<NetEntity<ParkingSettleBean>> {
    public final VehiclePlateFragment fragment;

    public OutboundInfoCallback(VehiclePlateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int extractCode(NetEntity<ParkingSettleBean> data) {
        return data.getCode();
    }

    @Override
    public void onSuccess(NetEntity<ParkingSettleBean> value) {
        // Only an OK reply navigates; otherwise the server's message is toasted and the user stays
        // on plate entry.
        if (value.isOk()) {
            ParkingSettleBean data = value.getData();
            Intent intent = new Intent(fragment.getContext(), CheckBindFragmentActivity.class);
            // CheckBindFragmentActivity is told which fragment to host by class name, and the
            // other extras are handed to that fragment.
            intent.putExtra("fragmentString", ParkingPayFragment.class.getName());
            intent.putExtra("status", "0");
            intent.putExtra("entry", data);
            intent.putExtra("parkingLotId", data.getParkingLotId());
            intent.putExtra("title", "停车账单详情");
            fragment.startActivity(intent);
            // The plate-entry activity is finished after the new one starts, so going back from
            // the bill skips plate entry.
            fragment.getActivity().finish();
        } else {
            AppContext.showToast(fragment.getContext(), value.getMessage());
        }
    }

    @Override
    public void onFailure(String errorMsg) {
        AppContext.showToast(fragment.getContext(), errorMsg);
    }
}
