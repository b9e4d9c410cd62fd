/*
 * Shows, adds or edits a car binding, depending on operationStatus and the car read from the
 * arguments. onViewInflated fills in the fields and locks them in show-only mode. The plate number
 * comes back from PlateNumberActivity, and the car-type dictionary is loaded on the first tap and
 * then cached for the picker. Commit checks the form, builds a parameter map and posts it to the
 * save or edit endpoint. The submitting flag blocks repeat posts until showError or onStatusCode
 * clears it.
 */
package com.quaratia.intelligentparking.fragment.me.carmanage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.suke.widget.SwitchButton;
import com.quaratia.core.bean.TagBean;
import com.quaratia.core.view.ChildClickableLinearLayout;
import com.quaratia.intelligentparking.R;
import com.quaratia.intelligentparking.activity.PlateNumberActivity;
import com.quaratia.intelligentparking.bean.CarBindConfig;
import com.quaratia.intelligentparking.bean.CarDataBean;
import com.quaratia.intelligentparking.bean.DictionaryBean;

import app.mvp.BaseFragment;
import app.mvp.BasePresenter;
import app.mvp.MvpModel;
import app.mvp.MvpView;
import app.common.AppContext;
import app.common.PickerHelper;
import app.common.PrefsUtil;
import app.widget.log.LogFacade;
import app.contract.DictionaryLoadView;
import app.contract.FormNetApi;
import app.net.api.CarTypeService;
import app.presenter.CarBindSaveCallback;
import app.presenter.CarBindDictionaryCallback;
import app.presenter.CarBindPresenter;

import java.util.HashMap;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class CarBindFragment extends BaseFragment implements DictionaryLoadView {

    @BindView(R.id.tv_plate_number)
    public TextView tvPlateNumber;
    @BindView(R.id.tv_car_type)
    public TextView tvCarType;
    @BindView(R.id.st_default)
    public SwitchButton stDefault;
    @BindView(R.id.st_cost)
    public SwitchButton stCost;
    @BindView(R.id.ll_top)
    public ChildClickableLinearLayout llTop;
    @BindView(R.id.btn_commit)
    public Button btnCommit;

    /**
     * Null when adding; when operationStatus is 2 the commit reads carData.getId(), so edit mode
     * needs a car in the arguments.
     */
    public CarDataBean carData;
    /**
     * 0 only shows the car, 2 edits {@link #carData}, other values add a new car.
     */
    public int operationStatus = 1;
    /**
     * Stays null until showDictionary; while it is null, tapping the type field starts a load
     * instead of opening the picker.
     */
    public List<DictionaryBean> carTypes;
    /**
     * Set just before a post and cleared by showError or onStatusCode, so a second tap on commit
     * in between is ignored.
     */
    public boolean submitting;

    @Override
    public Object getLayout() {
        return R.layout.fragment_car_bind;
    }

    @Override
    public void onViewInflated(Bundle savedInstanceState, View rootView) {
        if (carData != null) {
            tvPlateNumber.setText(carData.getCarNum());
            tvCarType.setText(carData.getCarTypeCh());
            // The tag's value carries the type code that commit sends; its position 0 is later
            // used as the picker's starting index.
            tvCarType.setTag(new TagBean(String.valueOf(carData.getCarType()), 0));
            stDefault.setChecked(1 == carData.getDefaultCar());
            stCost.setChecked(1 == carData.getQuickPay());
        }
        // In show-only mode (0) the child views stop taking clicks and the commit button is
        // hidden; INVISIBLE keeps its space in the layout.
        llTop.setChildClickable(operationStatus != 0);
        btnCommit.setVisibility(operationStatus == 0 ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public BasePresenter createPresenter() {
        return new CarBindPresenter();
    }

    @Override
    public MvpModel getModel() {
        return new CarTypeService();
    }

    @Override
    public MvpView getMvpView() {
        return this;
    }

    @Override
    public void showMessage(String message) {
        AppContext.showToast(getContext(), message);
    }

    @Override
    public void onArgumentsReady() {
        carData = (CarDataBean) arguments.getSerializable("entry");
        // A missing "operationStatus" defaults to 1, which is add mode.
        operationStatus = arguments.getInt("operationStatus", 1);
    }

    @Override
    public void showError(int code, String message) {
        // Clearing the flag lets the user retry after a failed request.
        submitting = false;
        AppContext.showToast(getContext(), message);
    }

    @Override
    public void onStatusCode(int code) {
        submitting = false;
        // Only 1 and 2 report RESULT_OK to the caller, but every code closes the activity.
        if (operationStatus == 2 || operationStatus == 1) {
            getActivity().setResult(Activity.RESULT_OK);
        }
        getActivity().finish();
    }

    @OnClick
    public void onViewClick(View view) {
        String url;
        HashMap<String, Object> map;
        switch (view.getId()) {
            case R.id.tv_plate_number:
                Intent intent = new Intent(getContext(), PlateNumberActivity.class);
                intent.putExtra("title", "添加车牌号");
                intent.putExtra("code", 1);
                // Request code 100 is matched in onActivityResult, which reads the "carNumber"
                // extra.
                startActivityForResult(intent, 100);
                break;
            case R.id.tv_car_type:
                // The first tap only starts the dictionary load; showDictionary opens the picker
                // once the list arrives.
                if (carTypes == null) {
                    CarBindPresenter dictionaryPresenter = (CarBindPresenter) presenter;
                    ((FormNetApi) dictionaryPresenter.model).loadDictionary("https://203.0.113.10:8091/dic/getByCode", new CarBindDictionaryCallback(dictionaryPresenter));
                    return;
                }
                // A missing tag or position -1 falls back to index 0; a tag with position 3 opens
                // the picker at the fourth entry.
                TagBean tag = (TagBean) view.getTag();
                int index = 0;
                if (tag != null && tag.getPosition() != -1) {
                    index = tag.getPosition();
                }
                PickerHelper.showOptionsPicker(getActivity(), "车辆类型", index, carTypes, (TextView) view, null);
                break;
            case R.id.btn_commit:
                // Blocks a second post while one is in flight.
                if (submitting) return;
                String plateNumber = tvPlateNumber.getText().toString().trim();
                CarBindConfig carBind = null;
                // The checks run in order, so with both fields empty only the plate-number toast
                // appears.
                if (plateNumber.isEmpty()) {
                    AppContext.showToast(getContext(), "请选择车牌号");
                } else if (tvCarType.getText().toString().trim().isEmpty()) {
                    AppContext.showToast(getContext(), "请选择车辆类型");
                } else {
                    // Assumes that a non-empty type field has a TagBean tag whose value is the
                    // type code.
                    String carType = ((TagBean) tvCarType.getTag()).getValue();
                    // Switch states are sent as the strings "1" and "0", matching the 1 == checks
                    // in onViewInflated.
                    String defaultCar = stDefault.isChecked() ? "1" : "0";
                    String quickPay = stCost.isChecked() ? "1" : "0";
                    carBind = new CarBindConfig(plateNumber, carType, defaultCar, quickPay);
                }
                if (carBind == null) return;
                submitting = true;
                LogFacade.logError(carBind.toString());

                map = new HashMap<>();
                // The user id comes from stored preferences rather than from the arguments.
                map.put("userId", PrefsUtil.getString("userId"));
                map.put("carNum", carBind.getCarNum());
                map.put("carType", carBind.getCarType());
                map.put("defaultCar", carBind.getDefaultCar());
                map.put("quickPay", carBind.getQuickPay());

                // Edit mode adds the existing car id and posts to the edit endpoint; every other
                // status posts a new car to save.
                if (operationStatus == 2) {
                    map.put("id", carData.getId());
                    url = "https://203.0.113.10:8091/car/edit";
                } else {
                    url = "https://203.0.113.10:8091/car/save";
                }
                CarBindPresenter savePresenter = (CarBindPresenter) presenter;
                ((FormNetApi) savePresenter.model).postForm(url, map, new CarBindSaveCallback(savePresenter));
                break;
            default:
                break;
        }
    }

    @Override
    public void showDictionary(List<DictionaryBean> carTypes) {
        // Caching the list means later taps open the picker directly; this first picker always
        // starts at index 0.
        this.carTypes = carTypes;
        PickerHelper.showOptionsPicker(getActivity(), "车辆类型", 0, carTypes, tvCarType, null);
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void showLoading() {
        dismissLoading();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is checked because a result can come back without an Intent.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
            tvPlateNumber.setText(data.getStringExtra("carNumber"));
        }
    }
}
