/*
 * Shows one parking record's details on top of the shared payment screen. Arguments supply a
 * status, the record and a lot id. Status "1" hides the payment controls, the record fills the
 * text views, and the lot id is posted to fetch that lot's charge rule remark. Commit does nothing
 * here.
 */
package com.quaratia.intelligentparking.fragment.me.mivitix;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.quaratia.intelligentparking.R;
import com.quaratia.intelligentparking.bean.RecordInfoBean;

import app.network.NetworkRequester;
import app.widget.log.LogFacade;
import app.mivitix.RecordInfoRuleCallback;

import java.util.HashMap;
import java.util.Map;

public class RecordInfoFragment extends PayFragment {

    @BindView(R.id.rl_bottom)
    public LinearLayout rlBottom;
    @BindView(R.id.rl_payment)
    public RelativeLayout rlPayment;
    @BindView(R.id.tv_car_plate)
    public TextView tvCarPlate;
    @BindView(R.id.tv_in_time)
    public TextView tvInTime;
    @BindView(R.id.tv_out_time)
    public TextView tvOutTime;
    @BindView(R.id.tv_parking_time)
    public TextView tvParkingTime;
    @BindView(R.id.tv_parking_name)
    public TextView tvParkingName;
    @BindView(R.id.tv_parking_no)
    public TextView tvParkingNo;
    @BindView(R.id.tv_cost)
    public TextView tvCost;
    @BindView(R.id.tv_rule_content)
    public TextView tvRuleContent;

    public RecordInfoBean recordInfo;
    public String parkingLotId;

    public String status;

    @Override
    public void onArgumentsReady() {
        // A missing status defaults to "1", so the payment area is hidden unless the caller passes
        // another value.
        status = arguments.getString("status", "1");
        recordInfo = (RecordInfoBean) arguments.getSerializable("entry");
        // The default argument is evaluated even when parkingLotId is present, so an entry
        // argument is required; a null record throws here.
        parkingLotId = arguments.getString("parkingLotId", recordInfo.getParkingLotId());
    }

    /**
     * Empty: the commit button inherited from PayFragment triggers nothing on this screen.
     */
    @Override
    public void onCommit() {
    }

    @Override
    public Object getLayout() {
        return R.layout.fragment_parking_record_detail;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // super runs first, which applies the initial payment method and starts the balance
        // request before the record is shown.
        super.onViewCreated(view, savedInstanceState);
        // Status "0" shows both rlBottom and rlPayment; only the exact string "1" hides them.
        boolean isPaid = "1".equals(this.status);
        rlBottom.setVisibility(isPaid ? View.GONE : View.VISIBLE);
        rlPayment.setVisibility(isPaid ? View.GONE : View.VISIBLE);
        if (recordInfo != null) {
            tvInTime.setText(recordInfo.getInTime());
            tvParkingName.setText(recordInfo.getParkingLotName());
            tvOutTime.setText(recordInfo.getOutTime());
            tvCarPlate.setText(recordInfo.getCarNum());
            tvParkingNo.setText(recordInfo.getSpaceNum());
            tvParkingTime.setText(recordInfo.getTotalTime());
            tvCost.setText(recordInfo.getActualAmount());
        }
        LogFacade.logError("Rowan详情");

        Map<String, Object> params = new HashMap<>();
        params.put("parkingLotId", parkingLotId);

        // The same callback object, built with this fragment, is handed to requireCallback and
        // then to post.
        RecordInfoRuleCallback callback = new RecordInfoRuleCallback(RecordInfoFragment.this);
        NetworkRequester requester = NetworkRequester.Holder.INSTANCE;
        requester.requireCallback(callback);
        requester.delegate.post("https://203.0.113.10:8091/parkingChargeRule/getChargeRemark", params, callback);
    }
}
