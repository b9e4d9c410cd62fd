/*
 * Reservation form for one parking lot: the user picks a plate and a parking-time rule, sees that
 * rule's fee, and submits to open PaymentFragment. Both pick lists load on the first tap through
 * presenter.model. Their results return through showCarData and showReservationRules, which cache
 * the list and open the picker. Later taps reuse the cache and preselect the position stored in
 * the target view's TagBean. Picking a time calls back into onClick, which prices the choice into
 * tvMoney. Submission reads the plate text, the time tag value, parkingLotId and the stored user
 * name.
 */
package com.quaratia.intelligentparking.fragment.home;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaratia.core.bean.TagBean;
import com.quaratia.core.network.callback.CallBackListener;
import com.quaratia.intelligentparking.R;
import com.quaratia.intelligentparking.bean.CarDataBean;
import com.quaratia.intelligentparking.bean.ParkingReservationConfig;
import com.quaratia.intelligentparking.bean.ReservationRulesBean;

import app.common.AppContext;
import app.common.PickerHelper;
import app.common.PrefsUtil;
import app.ui.list.LazyLoadFragment;
import app.contract.ReservationView;
import app.net.api.ReservationApiImpl;
import app.presenter.ParkingBindCallback;
import app.presenter.RuleCallback;
import app.presenter.RulePresenter;
import app.util.ParamMapBuilder;

import java.util.HashMap;
import java.util.List;

public class ParkingForwardFragment extends LazyLoadFragment<ReservationApiImpl, ReservationView, RulePresenter> implements ReservationView, View.OnClickListener {
    @BindView(R.id.et_plate)
    public EditText etPlate;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.iv_choice)
    public ImageView ivChoice;
    @BindView(R.id.tv_money)
    public TextView tvMoney;
    /**
     * Read from the id argument in onArgumentsReady, defaulting to an empty string when that
     * argument is absent.
     */
    public String parkingLotId;

    /**
     * Both lists stay null until a load returns, and they are assigned only in the show callbacks;
     * while a list is null, every tap starts a new request.
     */
    public List<ReservationRulesBean>reservationRules;	//停车方式列表
    public List<CarDataBean>carList;	//车辆列表

    @Override
    public ReservationApiImpl getModel() {
        return new ReservationApiImpl();
    }

    @Override
    public RulePresenter createPresenter() {
        return new RulePresenter();
    }

    /**
     * The fragment serves as its own MVP view, so the presenter's results arrive at the show
     * methods below.
     */
    @Override
    public ReservationView getMvpView() {
        return this;
    }

    @Override
    public void showMessage(String str) {
        AppContext.showToast(getContext(), str);
    }

    @Override
    public void onArgumentsReady() {
        super.onArgumentsReady();
        parkingLotId = arguments.getString("id", "");
    }

    @Override
    public Object getLayout() {
        return R.layout.fragment_parking_forward;
    }

    /**
     * Nothing is preloaded; both lists load on demand from the click handler.
     */
    @Override
    public void loadData() {

    }

    @OnClick({R.id.ll_commit, R.id.iv_choice, R.id.rl_time})
    public void onClickView(View view){
        ParkingReservationConfig entry = null;
        switch (view.getId()){
            case R.id.iv_choice://车辆选择
                // No cars are cached yet, so they are requested for the stored user id;
                // ParkingBindCallback wraps the presenter, and the list comes back through
                // showCarData.
                if(carList==null){
                    //使用用户id查询车辆绑定信息
                    String userId= PrefsUtil.getString("userId");
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("userId", userId);
                    presenter.model.loadReservationCars("https://203.0.113.10:8091/car/getList/", map, (CallBackListener) new ParkingBindCallback(presenter));
                }
                else{
                    // The TagBean on the plate field records the last picked position; a missing
                    // tag or a position of -1 falls back to the first entry. The null last
                    // argument means no selection callback is used for cars.
                    TagBean tag=(TagBean) etPlate.getTag();
                    int choice=0;
                    if (tag!=null &&tag.getPosition()!=-1){
                        choice=tag.getPosition();
                    }
                    PickerHelper.showOptionsPicker(getActivity(),"预约车辆",choice,carList,etPlate,null);
                }

                break;
            case R.id.rl_time://时间选择
                if (reservationRules==null){
                    // Rules are fetched without parameters; RuleCallback wraps the presenter, and
                    // the list comes back through showReservationRules.
                    presenter.model.loadReservationRules("https://203.0.113.10:8091/reservationRules/getList", (CallBackListener) new RuleCallback(presenter));
                }
                else{
                    TagBean tag=(TagBean) tvTime.getTag();
                    int choice = 0;

                    if (tag!=null &&tag.getPosition()!=-1){
                        choice=tag.getPosition();
                    }
                    // This fragment is passed as the listener, so choosing a time triggers onClick
                    // with the tv_time view and updates the fee.
                    PickerHelper.showOptionsPicker(getActivity(),"停车时间",choice,reservationRules,tvTime,this);

                }


                break;
            case R.id.ll_commit://申请提交
                // An empty plate is reported first; only when there is a plate and non-blank time
                // text is an entry built.
                String carname=ParamMapBuilder.getText(etPlate);
                if(carname.isEmpty()){
                    AppContext.showToast(getContext(),"请选择车牌号");
                }else if(!tvTime.getText().toString().trim().isEmpty()) {
                    // The reservation time is the value of the TagBean on tvTime, not its
                    // displayed text.
                    String time=((TagBean) tvTime.getTag()).getValue();
                    String username= PrefsUtil.getString("userName");
                    entry=new ParkingReservationConfig(carname,time,parkingLotId,username);
                } else{
                    AppContext.showToast(getContext(),"请选择停车时间");
                }
                // entry is non-null only in the middle branch, so payment opens only after both
                // checks pass; the cost passed on is whatever text tvMoney shows at that moment.
                if (entry!=null){
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "支付");
                    bundle.putSerializable("entry", entry);
                    bundle.putString("cost",tvMoney.getText().toString());
                    // PaymentFragment is shown in the activity's container with the title, the
                    // serialized entry and the cost in its bundle.
                    AppContext.showFragment(getActivity(), R.id.container,
                            PaymentFragment.class.getName(), bundle);
                }
                break;
        }

    }

    @Override
    public void showLoading() {
        dismissLoading();
    }

    @Override
    public void hideLoading() {
        showLoading(getContext());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        etPlate.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                // An empty plate shows the car-list icon and any text switches to the camera icon;
                // the icon is re-evaluated on every change, whether typed or picked.
                if(s.toString().isEmpty()){
                    ivChoice.setImageResource(R.drawable.carmanagement_bottom_icon);
                }else{
                    ivChoice.setImageResource(R.drawable.camera);
                }
            }
        });

    }

    @Override
    public void showError(int code, String msg) {
        AppContext.showToast(getContext(), msg);
    }
    @Override
    public void showReservationRules(List<ReservationRulesBean> data) {
        // Caches the rules and opens the picker at position 0 right away, so the first tap both
        // loads and shows the list.
        reservationRules=data;
        PickerHelper.showOptionsPicker(getActivity(),"停车时间",0,reservationRules,tvTime,this);

    }
    @Override
    public void showCarData(List<CarDataBean> data) {
        // Same pattern for cars: cache the list, then open the plate picker at the first entry.
        carList=data;
        PickerHelper.showOptionsPicker(getActivity(),"预约车辆",0,carList,etPlate,null);
    }

    @Override
    public void onClick(View view) {
        // Only tv_time is handled; the tag's position indexes reservationRules. For example,
        // picking the third rule gives position 2 and shows that rule's amount after
        // AppContext.formatAmount. A null or empty amount leaves tvMoney unchanged.
        if (view.getId() == R.id.tv_time) {
            TagBean tag=(TagBean) tvTime.getTag();
            int choice=tag.getPosition();
            String amount=reservationRules.get(choice).getAmount();

            if(amount!=null&&!amount.isEmpty()){
                amount=AppContext.formatAmount(amount);
                tvMoney.setText(amount);
            }
        }
    }
}
