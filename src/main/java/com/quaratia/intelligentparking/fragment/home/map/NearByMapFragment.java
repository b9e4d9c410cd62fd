/*
 * Shows nearby parking lots both as markers on a map and as a list in a bottom sheet, beside the
 * device position. The map calls activate through LocationSource, which starts a location client.
 * The first successful fix centres the camera and queries lots and underway reservations, and the
 * view callbacks fill the map, the list and the message bar with the results. Every fix updates
 * currentLatLng, which distance computation and navigation read. A marker tap swaps the list for
 * one lot's details, and the back button restores the stored full list. A network receiver
 * registered in onCreate re-queries lots once connectivity returns, but only while nothing has
 * loaded.
 */
package com.quaratia.intelligentparking.fragment.home.map;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import biz.laenger.android.vpbs.ViewPagerBottomSheetBehavior;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;
import com.amap.api.navi.INaviInfoCallback;
import com.amap.api.navi.model.AMapNaviLocation;
import com.blankj.utilcode.util.ToastUtils;
import com.quaratia.core.base.activity.CheckBindFragmentActivity;
import com.quaratia.core.bean.TabEntity;
import app.util.PictureUtils;
import com.quaratia.core.view.tablayout.CommonTabLayout;
import com.quaratia.intelligentparking.R;
import com.quaratia.intelligentparking.bean.ParkingLocationBean;
import com.quaratia.intelligentparking.bean.UnderwayReservationBean;
import com.quaratia.intelligentparking.fragment.home.ParkingForwardFragment;
import com.quaratia.intelligentparking.fragment.me.coupon.ReceiveCouponFragment;

import app.adapter.ParkingLotAdapter;
import app.common.AppContext;
import app.common.DividerItemDecoration;
import app.common.PrefsUtil;
import app.contract.ParkingLocationView;
import app.map.sheet.NearByMapSheetCallback;
import app.mvp.BaseFragment;
import app.mvp.BasePresenter;
import app.mvp.MvpModel;
import app.mvp.MvpView;
import app.net.api.ParkingApiImpl;
import app.network.NetworkStateReceiver;
import app.parking.model.ParkingAction;
import app.presenter.ParkingLocationPresenter;
import lib.app.core.adapter.base.ListPageCallbacks;
import app.view.tablayout.OnTabSelectListener;
import app.view.tablayout.CustomTabEntity;
import app.widget.log.LogFacade;
import app.common.netstate.NetStateNotifier;
import app.common.netstate.NetStateListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class NearByMapFragment extends BaseFragment implements AMap.OnMapTouchListener, com.amap.api.location.AMapLocationListener,
        LocationSource, OnTabSelectListener, ParkingLocationView, ListPageCallbacks, INaviInfoCallback,
        NetStateListener, AMap.OnMarkerClickListener {

    @BindView(R.id.mapView)
    public MapView mapView;
    @BindView(R.id.ct_tag)
    public CommonTabLayout ctTag;
    @BindView(R.id.rl_bottom)
    public RelativeLayout rlBottom;
    @BindView(R.id.rl_top)
    public RelativeLayout rlTop;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.rl_message)
    public RelativeLayout rlMessage;

    @BindView(R.id.tv_message)
    public TextView tvMessage;
    @BindView(R.id.et_search)
    public EditText etSearch;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    /**
     * Order matters: onTabSelect maps index 0 to PARKING and any other index to FORWARD.
     */
    public String[] tabTitles = {"停车", "预约"};
    public AMap aMap;
    public MyLocationStyle myLocationStyle;
    /**
     * Supplied by the map in activate and cleared in deactivate; onLocationChanged ignores fixes
     * while it is null.
     */
    public OnLocationChangedListener locationChangedListener;
    /**
     * Created lazily in activate, then destroyed and nulled in deactivate, so the next activate
     * builds a fresh client.
     */
    public AMapLocationClient locationClient;
    public AMapLocationClientOption locationOption;
    /**
     * Changed by onTabSelect and copied into the adapter on each list load.
     */
    public ParkingAction mode = ParkingAction.PARKING;
    public ViewPagerBottomSheetBehavior<RelativeLayout> bottomSheetBehavior;
    public ParkingLotAdapter parkingAdapter;
    /**
     * The last non-empty full list, which the back button puts back after a single-lot view.
     */
    public List<ParkingLocationBean> parkingList;
    /**
     * Becomes true with the first non-empty list; onEvent re-queries only while it is still false.
     */
    public boolean dataLoaded;
    public NetworkStateReceiver networkReceiver;
    /**
     * Guards unregisterReceiver in onDestroy so it runs only after a registration.
     */
    public boolean registered = false;

    @Override
    public MvpModel getModel() {
        return new ParkingApiImpl();
    }

    @Override
    public void showParkingLocations(List<ParkingLocationBean> parkingBeans) {
        // Null or empty results only raise a toast, so the previous list, parkingList and markers
        // stay as they were.
        if (parkingBeans != null && !parkingBeans.isEmpty())
        {
            dataLoaded = true;
            parkingList = parkingBeans;
            parkingAdapter.parkingMode = mode;
            parkingAdapter.setItems(parkingBeans);
            recyclerView.setAdapter(parkingAdapter);
            // Distances must be set before the sort, which orders lots by the distance stored on
            // each bean.
            updateDistances(parkingBeans);
            Collections.sort(parkingBeans, new Comparator<ParkingLocationBean>() {
                @Override
                public int compare(ParkingLocationBean u1, ParkingLocationBean u2) {
                    // Ascending by distance, e.g. 120.0 against 85.5 returns 1, so the 85.5 m lot
                    // comes first.
                    return u1.getDistance() > u2.getDistance() ? 1 : u1.getDistance() == u2.getDistance() ? 0 : -1;
                }
            });
            // The markers of an earlier list go first; the device position stays.
            aMap.clear(true);
            for (int i = 0; i < parkingBeans.size(); i++) {
                ParkingLocationBean parkingBean = parkingBeans.get(i);
                MarkerOptions markerOption = new MarkerOptions();
                markerOption.position(new LatLng(parkingBeans.get(i).getLat(), parkingBeans.get(i).getLng()));
                // Type 0 gets the road marker icon, and every other type gets the parking-lot
                // icon.
                if (parkingBean.getType() == 0) {
                    markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_marker_road)));
                } else {
                    markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_marker_park)));
                }
                // 将Marker设置为贴地显示
                markerOption.setFlat(true);

                Marker marker = aMap.addMarker(markerOption);
                // Attaching the bean lets onMarkerClick read the lot back from the tapped marker.
                marker.setObject(parkingBean);
                aMap.setOnMarkerClickListener(this);
            }
        } else {
            ToastUtils.showShort("暂无数据");
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return new ParkingLocationPresenter();
    }

    @Override
    public void showParkingLocation(ParkingLocationBean parkingBean) {
        // Single-lot view: the back button appears, and parkingList is left untouched so that view
        // can be undone.
        ivBack.setVisibility(View.VISIBLE);
        List<ParkingLocationBean> list = new ArrayList<>();
        list.add(parkingBean);
        // Wraps the one bean in a list so the shared distance and adapter code can take it.
        updateDistances(list);
        parkingAdapter.showImage = true;
        parkingAdapter.setItems(list);
    }

    @Override
    public void showUnderwayReservations(List<UnderwayReservationBean> underwayReservationBeans) {
        rlMessage.setVisibility(View.VISIBLE);
        // The text shows the count of underway reservations returned.
        tvMessage.setText("您有" + underwayReservationBeans.size() + "个预约的订单");
    }

    @Override
    public void showMessage(String msg) {
        AppContext.showToast(getContext(),msg);
    }

    @Override
    public void showError(int code, String msg) {
        AppContext.showToast(getContext(), msg);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public MvpView getMvpView() {
        return this;
    }

    @OnClick({R.id.iv_location, R.id.tv_check, R.id.iv_search, R.id.iv_back})
    public void onClickView(View view) {
        String searchKey;
        HashMap<String, Object> param;
        int i = view.getId();
        Intent intent = new Intent();
        if (i == R.id.iv_location) {
            // The button does nothing until the first successful fix has set currentLatLng.
            if (currentLatLng != null) {
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(currentLatLng));
            }
        } else if (i == R.id.iv_search) {
            searchKey = etSearch.getText().toString();
            // Empty search text sends null parameters, the same unfiltered query the tab and first
            // fix use.
            if (!searchKey.isEmpty()) {
                param = new HashMap<>();
                param.put("name", searchKey);
            } else {
                param = null;
            }
            ((ParkingLocationPresenter) presenter).queryParkingLots("https://203.0.113.10:8091/parkingLot/getList", param);
        } else if (i == R.id.iv_back) {
            // Reverses showParkingLocation by hiding the button, dropping images and showing the
            // stored full list again.
            ivBack.setVisibility(View.GONE);
            parkingAdapter.showImage = false;
            parkingAdapter.setItems(parkingList);
        }
    }

    @Override
    public Object getLayout() {
        return R.layout.fragment_near_by_map;
    }



    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // MapView needs its lifecycle forwarded by hand. onCreate comes first, before getMap, and
        // is matched by the calls in onResume, onPause, onSaveInstanceState and onDestroyView.
        mapView.onCreate(savedInstanceState);
        super.onViewCreated(view, savedInstanceState);
        // Style setup runs only while aMap is unset, once per view. The listeners and
        // UI settings below are applied on every view creation.
        if (aMap == null) {
            aMap = mapView.getMap();
            //隐藏定位按钮
            aMap.getUiSettings().setMyLocationButtonEnabled(false);
            // Enables the location layer, and this fragment later becomes its LocationSource.
            aMap.setMyLocationEnabled(true);
            //初始化定位蓝点样式类
            myLocationStyle = new MyLocationStyle();
            myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_location_point));//设置自定义的定位蓝点图标
            myLocationStyle.strokeColor(getResources().getColor(R.color.blue_alpha));
            myLocationStyle.strokeWidth(0);
            myLocationStyle.radiusFillColor(getResources().getColor(R.color.blue_alpha));//设置自定义精度圈填充颜色

            myLocationStyle.myLocationType(6);

            //将样式添加到地图上
            aMap.setMyLocationStyle(myLocationStyle);
        }

        // Making this the location source is what leads the map to call activate and deactivate
        // here.
        aMap.setLocationSource(this);// 设置定位监听
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setMyLocationButtonEnabled(false);
        aMap.setOnMapTouchListener(this);
        // Each new view starts at zoom level 18.
        CameraUpdate cameraUpdate = CameraUpdateFactory.zoomTo(18);
        aMap.moveCamera(cameraUpdate);

        ArrayList<CustomTabEntity> tabList = new ArrayList<>();
        for (int i = 0; i < tabTitles.length; i++) {
            tabList.add(new TabEntity(tabTitles[i], 0, 0));
        }
        ctTag.setTabData(tabList);
        ctTag.setOnTabSelectListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL,
                PictureUtils.dpToPx(getContext(), 5.0F), getResources().getColor(R.color.bg_line)));
        // A new adapter is made per view; listCallbacks routes its button clicks to
        // onItemChildClick.
        parkingAdapter = new ParkingLotAdapter(recyclerView);
        parkingAdapter.listCallbacks = this;

        //设置高度
        int mapHeight = rlTop.getLayoutParams().height;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int dimension = getResources().getDimensionPixelSize(resourceId);
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        // The cast needs rlBottom's parent to be a CoordinatorLayout, which
        // ViewPagerBottomSheetBehavior.from also needs.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) rlBottom.getLayoutParams();
        layoutParams.height = screenHeight - mapHeight - dimension;
        rlBottom.setLayoutParams(layoutParams);

        bottomSheetBehavior = ViewPagerBottomSheetBehavior.from(rlBottom);
        bottomSheetBehavior.setBottomSheetCallback(new NearByMapSheetCallback(this));
    }

    /**
     * Registration happens here rather than with the view, so it outlives view recreation and is
     * undone in onDestroy.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The receiver hears Wi‑Fi state, network state and connectivity broadcasts on the host
        // activity.
        networkReceiver = new NetworkStateReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        getActivity().registerReceiver(networkReceiver, filter);
        registered = true;
        // Joins the shared NetStateNotifier listener list so that onEvent is called; onDestroy
        // removes it again.
        NetStateNotifier.Holder.INSTANCE.listeners.add(this);
    }

    @Override
    public void onEvent(String netType,String netState) {
        // Only the "netWork" state counts, and it triggers a query only if no list has loaded yet.
        if ("netWork".equals(netState)) {
            LogFacade.logError("网路连上");
            if (!dataLoaded) {
                ((ParkingLocationPresenter) presenter).queryParkingLots("https://203.0.113.10:8091/parkingLot/getList", null);
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Forwards state to the map only while the view still exists.
        if (mapView != null) {
            mapView.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onTabSelect(int position) {
        mode = position == 0 ? ParkingAction.PARKING : ParkingAction.FORWARD;
        LogFacade.logError("位置：" + position);
        // The reservation tab only shows a toast; the parking tab re-runs the unfiltered lot
        // query.
        if (mode == ParkingAction.FORWARD) {//预约状态
            AppContext.showToast(getContext(),"建设中");
        } else {//停车状态
            ((ParkingLocationPresenter) presenter).queryParkingLots("https://203.0.113.10:8091/parkingLot/getList", null);
        }
    }

    @Override
    public void onTabReselect(int position) {
    }

    /**
     * Stays null until the first successful fix, and that first change from null starts the
     * initial queries.
     */
    public LatLng currentLatLng;

    @Override
    public void onTouch(MotionEvent motionEvent) {

    }

    /**
     * Runs once, on the first fix: it sends an unfiltered lot query and a reservation query for
     * the userId kept in preferences.
     */
    private void queryAndBindParkings(AMapLocation aMapLocation) {
        HashMap<String, Object> param = null;
        ((ParkingLocationPresenter) presenter).queryParkingLots("https://203.0.113.10:8091/parkingLot/getList", param);
        String userId = PrefsUtil.getString("userId");
        ((ParkingLocationPresenter) presenter).queryUnderwayReservations("https://203.0.113.10:8091/parkingReservation/getUnderwayReservation", userId);
    }

    /**
     * Stores on each bean the straight-line distance in metres from currentLatLng, changing the
     * beans in place.
     */
    public final void updateDistances(List<ParkingLocationBean> parkingBeans) {
        for (int i = 0; i < parkingBeans.size(); i++) {
            LatLng latLng1 = new LatLng(parkingBeans.get(i).getLat(), parkingBeans.get(i).getLng());
            double v = AMapUtils.calculateLineDistance(currentLatLng, latLng1);
            parkingBeans.get(i).setDistance(v);
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (locationChangedListener != null) {
            // Error code 0 is success; failures are only logged, and currentLatLng keeps its
            // previous value.
            if (aMapLocation.getErrorCode() == 0) {
                LatLng latLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                // The check comes before the assignment below, so only the first fix centres the
                // camera and queries.
                if (currentLatLng == null) {
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
                    queryAndBindParkings(aMapLocation);
                }
                currentLatLng = latLng;
                // Passing the fix on to the map's listener moves the drawn location marker.
                locationChangedListener.onLocationChanged(aMapLocation);// 显示系统小蓝点
            } else {
                String errText = "定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo();

                Log.e("AmapErr", errText);

            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        locationChangedListener = onLocationChangedListener;
        // An existing client is kept, so a repeated activate only swaps the listener.
        if (locationClient == null) {
            locationClient = new AMapLocationClient(getContext());
            locationOption = new AMapLocationClientOption();
            locationClient.setLocationListener(this);
            //设置为高精度定位模式
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            locationOption.setInterval(2000);
            locationClient.setLocationOption(locationOption);
            // 每隔固定时间发起一次定位请求
            locationClient.startLocation();
        }
    }

    @Override
    public void deactivate() {
        // Clearing the listener first makes any late fix be ignored while the client shuts down.
        locationChangedListener = null;
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        locationClient = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 100 is handled; its "result" string is parsed into "type"
        // and "data" parameters.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 100) {
                String result = data.getStringExtra("result");
                LogFacade.logError("Stone:" + result);
                String type = AppContext.getParam(result, "type");
                // Type "4" with a data id opens the coupon-receiving screen, hosted by
                // CheckBindFragmentActivity through the fragment's class name.
                if ("4".equals(type)) {
                    String id = AppContext.getParam(result, "data");
                    if (id != null) {
                        Intent intent = new Intent(getContext(), CheckBindFragmentActivity.class);
                        intent.putExtra("title", "优惠券领取");
                        LogFacade.logError("Stone:" + id);
                        intent.putExtra("id", id);
                        intent.putExtra("fragmentString", ReceiveCouponFragment.class.getName());
                        startActivity(intent);
                    }
                }
            }
        }
    }


    @Override
    public void onDestroyView() {
        // The map goes with its view, before the bindings are cleared; a new view takes a new map.
        mapView.onDestroy();
        // Nulling aMap makes the style block in onViewCreated run again for the next view's new
        // map.
        aMap = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes both registrations made in onCreate.
        NetStateNotifier.Holder.INSTANCE.listeners.remove(this);
        if (registered) {
            getActivity().unregisterReceiver(networkReceiver);
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Reads back the bean attached in showParkingLocations and queries that lot's details by
        // id.
        ParkingLocationBean object = (ParkingLocationBean) marker.getObject();
        String id = object.getId();
        LogFacade.logError("id:" + id);
        //查询停车场信息
        HashMap<String, Object> param = new HashMap<>();
        param.put("parkingLotId", id);
        ((ParkingLocationPresenter) presenter).queryParkingLot("https://203.0.113.10:8091/parkingLot/getParkingLotMsg", param);
        // Returning false keeps the map's default marker-click behaviour.
        return false;
    }

    @Override
    public void onItemChildClick(ViewGroup parent, View view, int position) {
        String id = null;
        // position indexes parkingAdapter.data, which holds whichever list is showing, full or
        // single-lot.
        switch (view.getId()) {
            case R.id.btn_navi:
                ParkingLocationBean parkingBean = (ParkingLocationBean) parkingAdapter.data.get(position);
                // The route runs from currentLatLng to the lot for driving, with built-in voice,
                // and this fragment receives the navigation callbacks.
                Poi start = new Poi("我的位置", currentLatLng, "");
                Poi end = new Poi(parkingBean.getAddress(), new LatLng(parkingBean.getLat(), parkingBean.getLng()), "");
                AmapNaviParams params = new AmapNaviParams(start, null, end, AmapNaviType.DRIVER);
                params.setUseInnerVoice(true);
                AmapNaviPage.getInstance().showRouteActivity(getContext(), params, this);
                break;
            case R.id.btn_reserve:
                // Opens the reservation screen, passing the lot id and naming
                // ParkingForwardFragment for CheckBindFragmentActivity to host.
                id = ((ParkingLocationBean) parkingAdapter.data.get(position)).getId();
                Intent intent = new Intent(getContext(), CheckBindFragmentActivity.class);
                intent.putExtra("fragmentString", ParkingForwardFragment.class.getName());
                intent.putExtra("title", "立即预约");
                intent.putExtra("id", id);
                startActivity(intent);
                break;
        }
    }

    /**
     * The navigation callbacks from here down do nothing, so route progress and events are not
     * acted on in this fragment.
     */
    @Override
    public void onInitNaviFailure() {
    }

    @Override
    public void onGetNavigationText(String s) {
    }

    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {
    }

    @Override
    public void onArriveDestination(boolean b) {
    }

    @Override
    public void onStartNavi(int i) {
    }

    @Override
    public void onCalculateRouteSuccess(int[] ints) {
    }

    @Override
    public void onCalculateRouteFailure(int i) {
    }

    @Override
    public void onStopSpeaking() {
    }

    @Override
    public void onReCalculateRoute(int i) {
    }

    @Override
    public void onExitPage(int i) {
    }

    @Override
    public void onStrategyChanged(int i) {
    }

    /**
     * Returning null from these three hooks supplies no custom views to the navigation page.
     */
    @Override
    public View getCustomNaviBottomView() {
        return null;
    }

    @Override
    public View getCustomNaviView() {
        return null;
    }

    @Override
    public View getCustomMiddleView() {
        return null;
    }

    @Override
    public void onArrivedWayPoint(int i) {
    }

    @Override
    public void onMapTypeChanged(int i) {
    }

    @Override
    public void onNaviDirectionChanged(int i) {
    }

    @Override
    public void onDayAndNightModeChanged(int i) {
    }

    @Override
    public void onBroadcastModeChanged(int i) {
    }

    @Override
    public void onScaleAutoChanged(boolean b) {
    }
}
