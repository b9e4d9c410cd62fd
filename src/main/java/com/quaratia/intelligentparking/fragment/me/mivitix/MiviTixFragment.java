/*
 * Shows a paged list of the user's parking records for one record type and month. Tapping a record
 * sends either a detail request or a settlement request. The overrides give the PagedListBase
 * parent its adapter, model, URL and query parameters. The type comes from the fragment arguments,
 * which newInstance sets and onArgumentsReady reads. The month comes from the TagBean stored on
 * tvTime, which initViews seeds with today. startRefresh reloads the list using whatever those
 * values hold at that moment.
 */
package com.quaratia.intelligentparking.fragment.me.mivitix;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.quaratia.core.base.activity.CheckBindFragmentActivity;
import com.quaratia.core.bean.TagBean;
import com.quaratia.intelligentparking.R;
import com.quaratia.intelligentparking.bean.MiviTixBean;
import com.quaratia.intelligentparking.fragment.me.invoice.InvoiceRequestFragment;

import app.mvp.MvpModel;
import app.network.NetworkRequester;
import app.base.recycler.BaseRecyclerAdapter;
import app.common.DividerItemDecoration;
import app.common.PickerHelper;
import app.common.PrefsUtil;
import app.widget.log.LogFacade;
import app.adapter.MiviTixAdapter;
import app.pagelist.PagedListBase;
import app.mivitix.ParkingPayCallback;
import app.mivitix.MiviTixDetailCallback;
import app.net.api.MiviTixListFetcher;
import app.util.PictureUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class MiviTixFragment extends PagedListBase<MiviTixAdapter, MiviTixBean> {


    @BindView(R.id.tv_time)
    public TextView tvTime;

    /**
     * Record type sent as the type query parameter. It stays null until onArgumentsReady copies it
     * from the arguments.
     */
    public String type;
    /**
     * Overwritten on each item tap with the tapped record's lot id. It goes into the settlement
     * request body and is handed to ParkingPayCallback.
     */
    public String parkingLotId;
    public static final int DEFAULT_TYPE = 0;


    @Override
    public BaseRecyclerAdapter createAdapter() {
        return new MiviTixAdapter(recyclerView);
    }

    /**
     * The type travels in the arguments Bundle under "type", so it is kept with the fragment's
     * arguments; onArgumentsReady then copies it into the type field.
     */
    public static MiviTixFragment newInstance(String type) {
        MiviTixFragment fragment = new MiviTixFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onItemClick(ViewGroup parent, View itemView, int position) {
        NetworkRequester requester = NetworkRequester.Holder.INSTANCE;

        MiviTixBean record = (MiviTixBean) adapter.data.get(position);
        String id = record.getId();
        // This local type shadows the field: it is the tapped record's own type, not the list
        // filter. A value of "3" fetches the record details with a GET by id. Any other value
        // requests settlement with a JSON POST of car number, record id and lot id.
        String type = record.getType();
        parkingLotId = record.getParkingLotId();

        if ("3".equals(type)) {//已完成
            LogFacade.logError("Stone已完成详情");
            HashMap<String, Object> detailParams = new HashMap<>();
            detailParams.put("id", id);
            MiviTixDetailCallback detailCallback = new MiviTixDetailCallback(MiviTixFragment.this);
            // Each callback is registered with the shared requester before the request that uses
            // it is sent.
            requester.requireCallback(detailCallback);
            requester.delegate.get("https://203.0.113.10:8091/parkingPassRecord/getParkingPassRecordDetails", detailParams, detailCallback);

        } else {//未完成，请求结算信息
            String carNum = record.getCarNum();
            LogFacade.logError("Stone未完成详情");
            HashMap<String, Object> settleParams = new HashMap<>();
            settleParams.put("carNum", carNum);
            settleParams.put("recordId", id);
            settleParams.put("parkingLotId", parkingLotId);
            // Gson turns the map into one flat JSON object with keys carNum, recordId and
            // parkingLotId. Key order follows HashMap iteration, not insertion.
            String json = new Gson().toJson(settleParams);
            ParkingPayCallback payCallback = new ParkingPayCallback(MiviTixFragment.this, parkingLotId);
            requester.requireCallback(payCallback);
            requester.delegate.postJson("https://203.0.113.10:8091/parkingPassRecord/parkingLotSettle", json, payCallback);
        }

    }

    @Override
    public MvpModel getModel() {
        return new MiviTixListFetcher();
    }


    @Override
    public Object getLayout() {
        return R.layout.fragment_parking_record;
    }

    @Override
    public void onArgumentsReady() {
        super.onArgumentsReady();
        type = arguments.getString("type");
    }

    @Override
    public void initViews() {
        super.initViews();

        // The label shows year and month only, while the tag keeps the full day in yyyy-MM-dd
        // form. buildRequestParams sends the tag value, not the label text.
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");
        tvTime.setText(format.format(date));
        SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd");
        TagBean dateBean = new TagBean(format2.format(date));
        tvTime.setTag(dateBean);


    }

    @Override
    public void initLayoutManager() {
        super.initLayoutManager();

        // Adds a transparent 12 dp gap between rows; the dp value is converted to pixels for this
        // device.
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL
                , PictureUtils.dpToPx(getContext(),12.0F), getResources().getColor(R.color.transparent)
        ));

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 200 with RESULT_OK reloads the list. Other codes and cancelled results
        // leave it unchanged.
        if (requestCode == 200) {
            if (resultCode == Activity.RESULT_OK) {
                startRefresh();
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        // A click on tvTime triggers a reload, so the list follows the month and tag tvTime holds
        // at that moment.
        switch (v.getId()) {
            case R.id.tv_time: {
                startRefresh();
                break;
            }
        }

    }

    @OnClick({R.id.rl_time, R.id.rl_invoice})
    public void onClickView(View v) {

        switch (v.getId()) {
            case R.id.rl_time:{
                // The picker receives tvTime and this fragment, using the same year-month pattern
                // as initViews.
                PickerHelper.showDatePicker(getActivity(), tvTime, "时间选择", "yyyy年MM月", this);
                break;
            }
            case R.id.rl_invoice:{
                // Opens the invoice request screen inside the generic host activity. The activity
                // is given the fragment class name and a title through extras.
                Intent intent = new Intent(getContext(), CheckBindFragmentActivity.class);
                intent.putExtra("fragmentString", InvoiceRequestFragment.class.getName());
                intent.putExtra("title", "申请开票");
                startActivity(intent);
                break;
            }
        }

    }

    @Override
    public Map<String, Object> buildRequestParams() {
        // Starts from the parent's parameters and adds type, the stored user id as carOwnerId,
        // and, when available, parkingTime.
        Map<String, Object> params = super.buildRequestParams();
        params.put("type",type);
        params.put("carOwnerId",PrefsUtil.getString("userId"));
        String charSequence = tvTime.getText().toString();
        // parkingTime is sent only when tvTime shows text. In that case its tag must be a TagBean,
        // or the cast throws ClassCastException.
        if(!charSequence.isEmpty()){
            TagBean tag = (TagBean) tvTime.getTag();
            String time = tag.getValue();
            LogFacade.logError("时间"+time);
            params.put("parkingTime",time);
        }
        return params;
    }

    @Override
    public String getUrl() {
        return "https://203.0.113.10:8091/parkingPassRecord/getPersonalMiviTix";
    }
}
