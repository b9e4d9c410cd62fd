/*
 * Opens the parking record details for an order. An OK reply starts RecordInfoActivity hosting
 * RecordInfoFragment with status "1", the RecordInfoBean and a title. It uses plain startActivity,
 * so no result comes back to ParkingOrderInfoFragment, and it passes no parking lot id. Non-OK
 * replies are ignored and transport failures are toasted.
 */
package app.order;

import com.quaratia.intelligentparking.bean.RecordInfoBean;

import android.content.Intent;

import com.quaratia.core.bean.NetEntity;
import com.quaratia.intelligentparking.activity.me.RecordInfoActivity;
import com.quaratia.intelligentparking.fragment.me.order.ParkingOrderInfoFragment;
import com.quaratia.intelligentparking.fragment.me.mivitix.RecordInfoFragment;

import app.common.AppContext;
import app.network.callback.ResponseCallback;

public class OrderDetailCallback extends ResponseCallback<NetEntity<RecordInfoBean>> {
    public final ParkingOrderInfoFragment fragment;

    @Override
    public int extractCode(NetEntity<RecordInfoBean> obj) {
        return obj.getCode();
    }

    @Override
    public void onSuccess(NetEntity<RecordInfoBean> res) {
        if (res.isOk()) {
            Intent intent = new Intent(fragment.getContext(), RecordInfoActivity.class);
            intent.putExtra("fragmentString", RecordInfoFragment.class.getName());
            intent.putExtra("status", "1");
            // The bean travels as an extra, so RecordInfoBean must be Serializable or Parcelable
            // for putExtra to accept it.
            intent.putExtra("entry", res.getData());
            intent.putExtra("title", "停车账单详情");
            fragment.startActivity(intent);
        }
    }

    public OrderDetailCallback(ParkingOrderInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(String msg) {
        AppContext.showToast(fragment.getContext(), msg);
    }
}
