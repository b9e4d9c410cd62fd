/*
 * On an OK reply, opens RecordInfoActivity hosting RecordInfoFragment with status "1", the
 * returned RecordInfoBean and the fragment's parkingLotId. It uses request code 200, so the result
 * comes back to MiviTixFragment. Non-OK replies are ignored and transport failures are toasted.
 */
package app.mivitix;

import android.content.Intent;

import com.quaratia.core.bean.NetEntity;
import com.quaratia.intelligentparking.bean.RecordInfoBean;
import com.quaratia.intelligentparking.activity.me.RecordInfoActivity;
import com.quaratia.intelligentparking.fragment.me.mivitix.MiviTixFragment;
import com.quaratia.intelligentparking.fragment.me.mivitix.RecordInfoFragment;

import app.common.AppContext;
import app.network.callback.ResponseCallback;

public class MiviTixDetailCallback extends ResponseCallback<NetEntity<RecordInfoBean>> {
    public final MiviTixFragment fragment;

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
            intent.putExtra("entry", res.getData());
            // The lot id is read from the fragment when the reply arrives. ParkingPayCallback
            // instead fixes it when the callback is built.
            intent.putExtra("parkingLotId", fragment.parkingLotId);
            intent.putExtra("title", "停车账单详情");
            fragment.startActivityForResult(intent, 200);
        }
    }

    public MiviTixDetailCallback(MiviTixFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(String msg) {
        AppContext.showToast(fragment.getContext(), msg);
    }
}
