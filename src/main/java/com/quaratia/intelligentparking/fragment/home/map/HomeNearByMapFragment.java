/*
 * Shows parking lots on a map around the device's position. Creation registers a network-change
 * receiver and a NetStateNotifier listener, and onDestroy removes both. The map calls activate as
 * its location source, which starts a repeating location client. The first good fix centres the
 * camera and asks the presenter for the lot list. The presenter answers through
 * showParkingLocations, which draws the markers and counts the lots within 10 km of the last fix.
 * Tapping a marker asks for that lot's details, and the map view's lifecycle calls are forwarded
 * from the fragment's own.
 */
package com.quaratia.intelligentparking.fragment.home.map;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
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
import com.amap.api.navi.INaviInfoCallback;
import com.amap.api.navi.model.AMapNaviLocation;
import com.quaratia.intelligentparking.R;
import com.quaratia.intelligentparking.bean.ParkingLocationBean;
import com.quaratia.intelligentparking.bean.UnderwayReservationBean;

import app.common.netstate.NetStateListener;
import app.common.netstate.NetStateNotifier;
import app.mvp.BaseFragment;
import app.mvp.BasePresenter;
import app.mvp.MvpModel;
import app.mvp.MvpView;
import app.network.NetworkStateReceiver;
import app.common.AppContext;
import app.widget.log.LogFacade;
import app.contract.ParkingLocationView;
import app.net.api.ParkingApiImpl;
import app.presenter.ParkingLocationPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Description: 地图界面
 */
@SuppressLint("NonConstantResourceId")
public class HomeNearByMapFragment extends BaseFragment implements AMap.OnMapTouchListener,
        AMapLocationListener, LocationSource,
        ParkingLocationView, AMap.OnMarkerClickListener, INaviInfoCallback, NetStateListener {

    @BindView(R.id.mapView)
    public MapView mapView;
    @BindView(R.id.tv_city)
    public TextView tvCity;
    @BindView(R.id.rl_show)
    public RelativeLayout rlShow;
    @BindView(R.id.ll_no)
    public LinearLayout llNo;
    @BindView(R.id.tv_count)
    public TextView tvCount;


    /**
     * The map of the current view: taken in onViewCreated, dropped with its view in onDestroyView.
     */
    public AMap map;
    public MyLocationStyle myLocationStyle;
    /**
     * Callback the map hands over in activate; deactivate clears it, and onLocationChanged ignores
     * every fix while it is null.
     */
    public OnLocationChangedListener locationChangedListener;
    /**
     * Last successful fix. It stays null until the first one, which lets onLocationChanged detect
     * that first fix and lets showParkingLocations skip distances.
     */
    public LatLng currentLocation;
    public NetworkStateReceiver networkReceiver;
    /**
     * Set only after registerReceiver succeeds; onDestroy checks it before unregistering.
     */
    public boolean receiverRegistered = false;
    /**
     * Set by the first lot list and never cleared here, so onEvent stops querying once any list
     * has arrived.
     */
    public boolean dataLoaded;
    /**
     * Built lazily in activate and destroyed and nulled in deactivate, so a later activate builds
     * a fresh client.
     */
    public AMapLocationClient locationClient;
    public AMapLocationClientOption locationOption;

    @Override
    public Object getLayout() {
        return R.layout.fragment_home_map;
    }

    @Override
    public BasePresenter createPresenter() {
        return new ParkingLocationPresenter();
    }

    @Override
    public MvpModel getModel() {
        return new ParkingApiImpl();
    }

    @Override
    public MvpView getMvpView() {
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Listens for Wi-Fi state, network state and connectivity broadcasts on the activity
        // rather than the fragment, so the activity must be attached here and again in onDestroy.
        networkReceiver = new NetworkStateReceiver();
        final IntentFilter netChangeIntentFilter = new IntentFilter();
        netChangeIntentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        netChangeIntentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        netChangeIntentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        getActivity().registerReceiver(networkReceiver, netChangeIntentFilter);
        receiverRegistered = true;
        NetStateNotifier.Holder.INSTANCE.listeners.add(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Hands the saved state to the map view before the map is taken from it below.
        mapView.onCreate(savedInstanceState);
        super.onViewCreated(view, savedInstanceState);
        // Icon and location style are applied once per map. The location source, gestures and zoom
        // are set again on every view creation.
        if (map == null) {
            map = mapView.getMap();
            UiSettings mUiSettings = map.getUiSettings();
            mUiSettings.setMyLocationButtonEnabled(false);
            map.setMyLocationEnabled(true);//可触发定位并显示定位层
            myLocationStyle = new MyLocationStyle();
            myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.icon_map_location));
            myLocationStyle.strokeColor(getResources().getColor(R.color.common_white));
            myLocationStyle.strokeWidth(0f);
            myLocationStyle.radiusFillColor(getResources().getColor(R.color.common_white));
            myLocationStyle.myLocationType(6);//定位蓝点的展示模式
            map.setMyLocationStyle(myLocationStyle);
        }
        map.setLocationSource(this);// 设置定位监听
        map.setMyLocationEnabled(true);// 可触发定位并显示当前位置
        UiSettings uiSettings = map.getUiSettings();
        uiSettings.setZoomControlsEnabled(true);

        uiSettings.setRotateGesturesEnabled(false);
        //隐藏地图自带的定位按钮
        uiSettings.setMyLocationButtonEnabled(false);
        //添加地图点击事件
        map.setOnMapTouchListener(this);
        //更改地图缩放比例
        CameraUpdate cu = CameraUpdateFactory.zoomTo(18);
        map.moveCamera(cu);
    }

    @Override
    public void showUnderwayReservations(List<UnderwayReservationBean> data) {
        //不处理
    }

    /**
     * Markers are drawn for every lot, but only lots under 10 km are counted. For example, with
     * lots at 2500 m and 12000 m, both get markers and distances, the count shows 1 and llNo is
     * hidden. An empty list clears the markers and, once a fix exists, shows a count of 0 with
     * llNo visible.
     */
    @Override
    public void showParkingLocations(List<ParkingLocationBean> data) {
        dataLoaded = true;
        // The markers of an earlier result go first; the device position stays.
        map.clear(true);
        for (int i = 0; i < data.size(); i++) {
            ParkingLocationBean parkingLocationBean = data.get(i);
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(new LatLng(data.get(i).getLat(), data.get(i).getLng()));
            int imageRes;
            // Type 0 gets the yellow icon; any other value gets green.
            if (parkingLocationBean.getType() == 0) {
                imageRes = R.drawable.icon_marker_yellow;
            } else {
                imageRes = R.drawable.icon_marker_green;
            }
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), imageRes)));
            markerOptions.setFlat(true);
            Marker marker = map.addMarker(markerOptions);
            // Attaching the bean lets onMarkerClick read the lot id back from the tapped marker.
            marker.setObject(parkingLocationBean);
            map.setOnMarkerClickListener(this);
        }
        // With no fix yet there is no origin to measure from; the first fix asks for the lots again.
        if (currentLocation == null) {
            return;
        }
        List<ParkingLocationBean> nearby = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            LatLng position = new LatLng(data.get(i).getLat(), data.get(i).getLng());
            double distance = AMapUtils.calculateLineDistance(currentLocation, position);
            // Every lot gets its distance in metres, including lots outside the 10 km range.
            data.get(i).setDistance(distance);
            double km = distance / 1000.0;
            LogFacade.logError("距离：" + km);
            // The comparison is strict, so a lot exactly 10 km away is not counted.
            if (km < 10) {
                nearby.add(data.get(i));
            }
        }
        if (nearby.size() > 0) {
            tvCount.setText("共" + nearby.size() + "个");
            llNo.setVisibility(View.GONE);
        } else {
            tvCount.setText("共0个");
            llNo.setVisibility(View.VISIBLE);
            LogFacade.logError("附近没有车");
        }
    }

    @Override
    public void onEvent(String type, String action) {
        // Only the "netWork" action matters, and the type argument is ignored.
        if ("netWork".equals(action)) {
            LogFacade.logError("网路连上");
            if (!dataLoaded) {
                ((ParkingLocationPresenter) presenter).queryParkingLots("https://203.0.113.10:8091/parkingLot/getList", null);
            }
        }
    }

    @Override
    public void showMessage(String msg) {
        AppContext.showToast(getContext(), msg);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(int errorCode, String msg) {
        AppContext.showToast(getContext(), msg);
    }

    @Override
    public void showLoading() {

    }

    /**
     * The map calls this once location is enabled with this class as the source. The listener is
     * replaced on every call, but a client is built only when none exists, so repeated calls reuse
     * the running one. The client requests high-accuracy fixes every 2000 ms and reports them to
     * onLocationChanged.
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        this.locationChangedListener = onLocationChangedListener;
        if (locationClient == null) {
            locationClient = new AMapLocationClient(getContext());
            locationOption = new AMapLocationClientOption();
            // 设置定位监听
            locationClient.setLocationListener(this);
            // 设置为高精度定位模式
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // 设置定位参数
            locationOption.setInterval(2000);
            locationClient.setLocationOption(locationOption);
            // 此方法为每隔固定时间会发起一次定位请求
            locationClient.startLocation();
        }
    }

    @Override
    public void deactivate() {
        locationChangedListener = null;
        // The client is stopped before it is destroyed, then nulled so activate knows to build a
        // new one.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        locationClient = null;
    }

    @OnClick({R.id.iv_location, R.id.iv_refresh})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_location:
                // Before the first fix there is nowhere to move to, so the tap does nothing.
                if (currentLocation != null) {
                    map.moveCamera(CameraUpdateFactory.changeLatLng(currentLocation));
                }
                break;
            case R.id.iv_refresh:
                ((ParkingLocationPresenter) presenter).queryParkingLots("https://203.0.113.10:8091/parkingLot/getList", null);
                break;
            default:
                break;
        }
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Fixes that arrive after deactivate are dropped.
        if (locationChangedListener != null) {
            // An error code of 0 is a successful fix. Failures are only logged, and
            // currentLocation keeps its previous value.
            if (amapLocation.getErrorCode() == 0) {
                LatLng latLng = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
                // Only the first fix moves the camera, queries the lots and hides rlShow. Later
                // fixes just update the position, the address text and the location dot.
                if (currentLocation == null) {
                    map.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
                    ((ParkingLocationPresenter) presenter).queryParkingLots("https://203.0.113.10:8091/parkingLot/getList", null);
                    rlShow.setVisibility(View.GONE);
                }
                currentLocation = latLng;
                tvCity.setText(amapLocation.getAddress());
                locationChangedListener.onLocationChanged(amapLocation);// 显示系统小蓝点
            } else {
                String errText = "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo();
                LogFacade.logError("AmapErr:" + errText);
                //定位失败
            }
        }
    }

    @Override
    public void showParkingLocation(ParkingLocationBean data) {
        LogFacade.logError("Linden获取到车位");
        List<ParkingLocationBean> list = new ArrayList<>();
        list.add(data);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // The cast assumes each marker carries a ParkingLocationBean, which holds for markers
        // added in showParkingLocations.
        String parkingLotId = ((ParkingLocationBean) marker.getObject()).getId();
        LogFacade.logError("id:" + parkingLotId);
        HashMap<String, Object> params = new HashMap<>();
        params.put("parkingLotId", parkingLotId);
        ((ParkingLocationPresenter) presenter).queryParkingLot("https://203.0.113.10:8091/parkingLot/getParkingLotMsg", params);
        // Returning false leaves the map's default marker handling in place after the detail query
        // is sent.
        return false;
    }

    @Override
    public void onDestroyView() {
        // The map goes with its view, before the bindings are cleared; a new view takes a new map.
        mapView.onDestroy();
        map = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        NetStateNotifier.Holder.INSTANCE.listeners.remove(this);
        // Without this flag check, unregistering a receiver that was never registered would throw.
        if (receiverRegistered) {
            getActivity().unregisterReceiver(networkReceiver);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check covers calls made while no view is bound, since unbinding sets mapView to
        // null.
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mapView != null) {
            mapView.onSaveInstanceState(outState);
        }
    }

    /**
     * Map touches are received but nothing is done with them.
     */
    @Override
    public void onTouch(MotionEvent motionEvent) {

    }

    /**
     * The navigation callbacks below are empty, and the custom navigation views all return null so
     * the defaults are used.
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
    public View getCustomNaviView() {
        return null;
    }

    @Override
    public View getCustomNaviBottomView() {
        return null;
    }

    @Override
    public void onStrategyChanged(int i) {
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

    @Override
    public View getCustomMiddleView() {
        return null;
    }
}
