/*
 * Turns an OK settlement reply for an arrears record into navigation. It opens ParkingPayFragment
 * inside CheckBindFragmentActivity with status "0", the returned ParkingSettleBean and the parking
 * lot id captured at construction. It starts that activity with request code 200, so the outcome
 * returns to the arrears fragment. A non-OK reply is silently ignored, while a transport failure
 * is toasted.
 */
package app.mivitix;

import android.content.Intent;

import com.quaratia.core.base.activity.CheckBindFragmentActivity;
import com.quaratia.core.bean.NetEntity;
import com.quaratia.intelligentparking.bean.ParkingSettleBean;
import com.quaratia.intelligentparking.fragment.me.mivitix.ParkingArrearageRecordFragment;
import com.quaratia.intelligentparking.fragment.me.mivitix.ParkingPayFragment;

import app.common.AppContext;
import app.network.callback.ResponseCallback;

public class ArrearageDetailCallback extends ResponseCallback<NetEntity<ParkingSettleBean>> {
    public final ParkingArrearageRecordFragment fragment;
    public final String parkingLotId;

    @Override
    public int extractCode(NetEntity<ParkingSettleBean> obj) {
        return obj.getCode();
    }

    @Override
    public void onSuccess(NetEntity<ParkingSettleBean> res) {
        if (res.isOk()) {
            Intent intent = new Intent(fragment.getContext(), CheckBindFragmentActivity.class);
            intent.putExtra("fragmentString", ParkingPayFragment.class.getName());
            intent.putExtra("status", "0");
            // Passing the bean as an extra requires ParkingSettleBean to be Serializable or
            // Parcelable.
            intent.putExtra("entry", res.getData());
            intent.putExtra("parkingLotId", parkingLotId);
            intent.putExtra("title", "停车账单详情");
            fragment.startActivityForResult(intent, 200);
        }
    }

    public ArrearageDetailCallback(ParkingArrearageRecordFragment fragment, String str) {
        this.fragment = fragment;
        this.parkingLotId = str;
    }

    @Override
    public void onFailure(String msg) {
        AppContext.showToast(fragment.getContext(), msg);
    }
}
