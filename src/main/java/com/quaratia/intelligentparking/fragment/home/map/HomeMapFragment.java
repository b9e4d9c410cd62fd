/*
 * Drives the home screen: a map that follows the device location, a draggable bottom sheet listing
 * parking lots, and two tabs that switch between parking and reservation queries. The first
 * successful location fix triggers the first lot query and the query for the user's ongoing
 * reservations. The presenter then calls back into the view methods here, which fill the list,
 * sort it by distance and redraw the map markers. Tapping a marker queries one lot, and the back
 * button restores the full list kept in parkingLots. Network-change events refetch the list only
 * while it has never loaded.
 */
package com.quaratia.intelligentparking.fragment.home.map;

import app.util.PictureUtils;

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

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import biz.laenger.android.vpbs.ViewPagerBottomSheetBehavior;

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
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;
import com.amap.api.navi.INaviInfoCallback;
import com.amap.api.navi.model.AMapNaviLocation;
import com.quaratia.core.base.activity.CheckBindFragmentActivity;
import com.quaratia.core.bean.TabEntity;
import com.quaratia.core.view.tablayout.CommonTabLayout;
import com.quaratia.intelligentparking.R;
import com.quaratia.intelligentparking.activity.CodeCaptureActivity;
import com.quaratia.intelligentparking.activity.MessageCenterActivity;
import com.quaratia.intelligentparking.activity.me.NoTitleActivity;
import com.quaratia.intelligentparking.bean.ParkingLocationBean;
import com.quaratia.intelligentparking.bean.UnderwayReservationBean;
import com.quaratia.intelligentparking.fragment.home.ParkingForwardFragment;
import com.quaratia.intelligentparking.fragment.me.MeFragment;
import com.quaratia.intelligentparking.fragment.me.coupon.ReceiveCouponFragment;

import lib.app.core.adapter.base.ListPageCallbacks;
import app.mvp.BaseFragment;
import app.mvp.BasePresenter;
import app.mvp.MvpModel;
import app.mvp.MvpView;
import app.network.NetworkStateReceiver;
import app.common.AppContext;
import app.common.DividerItemDecoration;
import app.common.PrefsUtil;
import app.widget.log.LogFacade;
import app.common.netstate.NetStateNotifier;
import app.common.netstate.NetStateListener;
import app.view.tablayout.CustomTabEntity;
import app.view.tablayout.OnTabSelectListener;
import app.adapter.ParkingLotAdapter;
import app.parking.model.ParkingAction;
import app.map.sheet.HomeMapSheetCallback;
import app.contract.ParkingLocationView;
import app.net.api.ParkingApiImpl;
import app.presenter.ParkingLocationPresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the MVP view for ParkingLocationPresenter and as the map's location source. It also
 * listens for marker taps, tab changes, network events and navigation-page callbacks.
 */
@SuppressLint("NonConstantResourceId")
public class HomeMapFragment extends BaseFragment
        implements AMap.OnMapTouchListener, AMapLocationListener, LocationSource, OnTabSelectListener, ParkingLocationView, ListPageCallbacks, INaviInfoCallback, NetStateListener, AMap.OnMarkerClickListener {

    @BindView(R.id.mapView)
    public MapView mapView;

    @BindView(R.id.ct_tag)
    public CommonTabLayout ctTag;
    /**
     * Order matters: onTabSelect maps index 0 to parking mode and every other index to reservation
     * mode.
     */
    public String[] tabTitles = {"停车", "预约"};

    @BindView(R.id.tv_city)
    public TextView tvCity;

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

    //对地图的控制器类
    public AMap aMap;

    //定位蓝点样式
    public MyLocationStyle locationStyle;

    /**
     * Set by activate and cleared by deactivate; while it is null, onLocationChanged ignores every
     * fix.
     */
    public OnLocationChangedListener locationListener;
    /**
     * Non-null only between activate and deactivate; activate builds a new client only when this
     * is null.
     */
    public AMapLocationClient locationClient;
    public AMapLocationClientOption locationOption;

    //底部停车场列表的滑动行为
    public ViewPagerBottomSheetBehavior<RelativeLayout> bottomSheetBehavior;

    /**
     * Created in onViewCreated, but it is attached to the RecyclerView only in
     * showParkingLocations.
     */
    public ParkingLotAdapter adapter; //停车场适配器

    @BindView(R.id.tv_search)
    public EditText etSearch; //搜索

    @BindView(R.id.iv_back)
    public ImageView ivBack;

    //停车，预约模式
    public ParkingAction parkingMode = ParkingAction.PARKING;

    //停车场列表
    public List<ParkingLocationBean> parkingLots;

    /**
     * Null until the first successful fix, and that null check is what limits the first-fix work
     * to one run. It is also the start point for distances and navigation.
     */
    public LatLng currentLocation; //坐标

    /**
     * Set when a lot list arrives, so a later network reconnect does not fetch the list again.
     */
    public boolean listLoaded; //停车场列表是否已加载

    public NetworkStateReceiver networkReceiver; //网络状态监听器
    /**
     * Guards unregisterReceiver in onDestroy, which must only run after a matching
     * registerReceiver.
     */
    public boolean receiverRegistered = false;

    @Override
    public Object getLayout() {
        return R.layout.fragment_home_map;
    }

    @Override
    public BasePresenter createPresenter() {
        // Other methods cast the presenter field to ParkingLocationPresenter, so this must keep
        // returning that type.
        return new ParkingLocationPresenter();
    }

    @Override
    public MvpView getMvpView() {
        return this;
    }

    @Override
    public MvpModel getModel() {
        // Gives the presenter the model that performs the parking API requests.
        return new ParkingApiImpl();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 注册网络类型改变监听广播，
        networkReceiver = new NetworkStateReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);//过滤需要处理的广播type：监测wifi是打开还是关闭
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);//网络连接状态改变
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Registered on the hosting activity and unregistered in onDestroy. Both calls need
        // getActivity() to be non-null.
        getActivity().registerReceiver(networkReceiver, filter);
        receiverRegistered = true;

        //注册监听器，这样我们就可以监听到网络状态的改变了
        NetStateNotifier.Holder.INSTANCE.listeners.add(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // MapView has to receive the fragment lifecycle: onCreate here, then onResume, onPause,
        // onSaveInstanceState and onDestroy in the matching overrides below.
        mapView.onCreate(savedInstanceState);
        super.onViewCreated(view, savedInstanceState);

        //初始化AMap
        if (aMap == null) {
            // aMap is null on the first view creation and again after onDestroyView clears it, so
            // the map and its location style are set up once per view.
            aMap = mapView.getMap();
            //获取UiSetting对象（设置地图属性的对象）
            UiSettings mUiSettings = aMap.getUiSettings();
            mUiSettings.setMyLocationButtonEnabled(false);
            //显示定位蓝点
            aMap.setMyLocationEnabled(true);

            //首先需要new MyLocationStyle()
            //然后就是修饰这个 MyLocationStyle 对象，设置好后，把它通过 aMap.setMyLocationStyle(locationStyle) 设置给地图，就可以生效了
            locationStyle = new MyLocationStyle();
            // myLocationIcon方法可以自定义定位图标
            locationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.pic_location));
            //这里我们设置边框颜色哦
            locationStyle.strokeColor(getResources().getColor(R.color.colorMainBlue));
            locationStyle.strokeWidth(0);

            locationStyle.radiusFillColor(getResources().getColor(R.color.colorMainBlue));
            locationStyle.myLocationType(6);
            aMap.setMyLocationStyle(locationStyle);
        }
        //方法传递的是地图定位资源提供者
        aMap.setLocationSource(this);
        //显示定位蓝点
        aMap.setMyLocationEnabled(true);

        // These settings run on every view creation, whether or not the block above ran.
        UiSettings uiSettings = aMap.getUiSettings();
        //控制启用地图缩放控制按钮启用
        uiSettings.setZoomControlsEnabled(true);
        //禁用通过手势旋转
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setMyLocationButtonEnabled(true);

        aMap.setOnMapTouchListener(this);
        //设置地图的缩放级别
        CameraUpdate cu = CameraUpdateFactory.zoomTo(18);
        // Sets an absolute zoom level of 18 before any fix arrives. Later camera moves only change
        // the centre, so this zoom stays in effect.
        aMap.moveCamera(cu);

        //tab设置
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        // Builds one tab per title in array order, so tab position matches the index that
        // onTabSelect receives.
        for (int i = 0; i < tabTitles.length; i++) {
            tabEntities.add(new TabEntity(tabTitles[i], 0, 0));
        }
        ctTag.setTabData(tabEntities);
        ctTag.setOnTabSelectListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL, PictureUtils.dpToPx(getContext(), 5.0F), getResources().getColor(R.color.colorWindowDark)));
        // The adapter reports child clicks back through listCallbacks to onItemChildClick.
        adapter = new ParkingLotAdapter(recyclerView);
        adapter.listCallbacks = this;

        //底部一些初始化的东西
        int ctTagHeight = rlTop.getLayoutParams().height;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight1 = getResources().getDimensionPixelSize(resourceId);
        int heightPixels = getResources().getDisplayMetrics().heightPixels;
        // Sizes the sheet to the screen height minus the top bar and the status bar. For example,
        // with a 1920 px screen, a 150 px bar and a 60 px status bar, height is 1710, and 1730
        // after the 20 px below.
        int height = heightPixels - ctTagHeight - statusBarHeight1;
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) rlBottom.getLayoutParams();
        // The extra 20 px makes the sheet slightly taller than the space left under the top bar.
        params.height = height + 20;
        rlBottom.setLayoutParams(params);
        bottomSheetBehavior = ViewPagerBottomSheetBehavior.from(rlBottom);
        // The callback receives this fragment so it can act on fragment state when the sheet
        // changes.
        bottomSheetBehavior.setBottomSheetCallback(new HomeMapSheetCallback(this));
    }

    @OnClick
    public void onClickView(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            //点击定位图标
            case R.id.iv_location:
                // Before the first fix there is no position to recentre on, so the tap does
                // nothing.
                if (currentLocation != null) {
                    CameraUpdate cameraUpdate = CameraUpdateFactory.changeLatLng(currentLocation);
                    aMap.moveCamera(cameraUpdate);
                }
                break;
            //上边的一些图标的点击事件
            case R.id.iv_me:
                intent.setClass(getContext(), NoTitleActivity.class);
                intent.putExtra("fragmentString", MeFragment.class.getName());
                startActivity(intent);
                break;

            case R.id.iv_message:
                intent.setClass(getContext(), MessageCenterActivity.class);
                intent.putExtra("title", "通知公告");
                startActivity(intent);
                break;

            case R.id.iv_scan:
                //扫优惠券了
                intent.setClass(getContext(), CodeCaptureActivity.class);
                // Request code 100 is the value onActivityResult checks to recognise a scan
                // result.
                startActivityForResult(intent, 100);
                break;

            //点击搜索图标
            case R.id.iv_search:
                //把搜索框中的内容转换为字符串
                String field = etSearch.getText().toString();
                HashMap<String, Object> params = null;
                // An empty search box sends null parameters, which queries the same unfiltered
                // list as the first fix.
                if (!field.isEmpty()) {
                    //搜索框内容不为空时按名称搜索
                    params = new HashMap<>();
                    params.put("name", field);
                }
                ((ParkingLocationPresenter) presenter).queryParkingLots("https://203.0.113.10:8091/parkingLot/getList", params);
                break;

            //点击返回图标
            case R.id.iv_back:
                //恢复显示全部停车场
                ivBack.setVisibility(View.GONE);
                // Undoes showParkingLocation: it hides the back button, drops the image mode and
                // shows the saved full list again.
                adapter.showImage = false;
                adapter.setItems(parkingLots);
                break;

            default:
                break;

        }
    }

    @Override
    public void onItemChildClick(final ViewGroup clickView, View view, int position) {
        switch (view.getId()) {
            case R.id.btn_navi:
                //导航页面
                ParkingLocationBean location = (ParkingLocationBean) adapter.data.get(position);
                Poi start = new Poi("我的位置", currentLocation, "");
                Poi end = new Poi(location.getAddress(), new LatLng(location.getLat(), location.getLng()), "");
                AmapNaviParams amapNaviParams = new AmapNaviParams(start, null, end, AmapNaviType.DRIVER);
                amapNaviParams.setUseInnerVoice(true);
                AmapNaviPage.getInstance().showRouteActivity(getContext(), amapNaviParams, this);
                break;
            //点击预约按钮跳转页面
            case R.id.btn_reserve:
                // Only the lot id travels to the reservation screen; that screen is chosen by the
                // fragmentString extra.
                String id = ((ParkingLocationBean) adapter.data.get(position)).getId();
                Intent intent = new Intent(getContext(), CheckBindFragmentActivity.class);
                intent.putExtra("fragmentString", ParkingForwardFragment.class.getName());
                intent.putExtra("title", "立即预约");
                intent.putExtra("id", id);
                startActivity(intent);
                break;
            default:
                break;
        }
    }


    @Override
    public void onTouch(MotionEvent motionEvent) {
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        //定位了
        if (locationListener != null) {
            //错误码为0表示定位成功
            if (amapLocation.getErrorCode() == 0) {
                LatLng only = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
                //首次定位成功时才加载停车场信息
                if (currentLocation == null) {
                    // Runs once: it centres the map, requests the full lot list and the user's
                    // ongoing reservations, and hides the rl_show view.
                    CameraUpdate cameraUpdate = CameraUpdateFactory.changeLatLng(only);
                    //这个方法是绝对移动相机，也就是把地图移动到only里
                    aMap.moveCamera(cameraUpdate);
                    //默认为停车模式
                    ((ParkingLocationPresenter) presenter).queryParkingLots("https://203.0.113.10:8091/parkingLot/getList", null);
                    //查询当前用户进行中的预约，参数是userId
                    ((ParkingLocationPresenter) presenter)
                            .queryUnderwayReservations("https://203.0.113.10:8091/parkingReservation/getUnderwayReservation", PrefsUtil.getString("userId"));
                    getView().findViewById(R.id.rl_show).setVisibility(View.GONE);
                }
                //存放当前坐标
                currentLocation = only;
                // Every later successful fix also updates the city label and forwards the fix to
                // the map so the location marker moves.
                tvCity.setText(amapLocation.getCity());
                locationListener.onLocationChanged(amapLocation);// 显示系统小蓝点
            } else {
                // A failed fix is only logged. currentLocation keeps its previous value, which may
                // still be null.
                String errText = "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo();
                Log.e("AmapErr", errText);
            }
        }
    }

    @Override//定位相关的
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        locationListener = onLocationChangedListener;
        // Repeated activate calls reuse the running client and only replace the listener. The
        // client polls every 2000 ms in high-accuracy mode.
        if (locationClient == null) {
            //AMapLocationClient类对象，定位入口类。
            locationClient = new AMapLocationClient(getContext());
            //AMapLocationClientOption类，定位参数。
            locationOption = new AMapLocationClientOption();
            locationClient.setLocationListener(this);
            //设置定位参数
            //设置定位模式为高精度模式
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位间隔，单位毫秒
            locationOption.setInterval(2000);
            // 设置定位参数
            locationClient.setLocationOption(locationOption);
            // 开始定位
            locationClient.startLocation();
        }
    }

    //停止定位
    @Override
    public void deactivate() {
        // Clearing the listener first makes any late fix a no-op. Nulling the client lets the next
        // activate build a new one.
        locationListener = null;
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        locationClient = null;
    }

    /**
     * 响应tab切换
     */
    @Override
    public void onTabSelect(int position) {
        // Position 0 selects parking and any other position selects reservation. Each tab change
        // issues a new list query.
        parkingMode = position == 0 ? ParkingAction.PARKING : ParkingAction.FORWARD;
        LogFacade.logError("位置：" + position);
        if (parkingMode == ParkingAction.FORWARD) {
            HashMap<String, Object> params = new HashMap<>();
            // Reservation mode adds a type filter of 1 to the same list query; parking mode sends
            // no filter.
            params.put("type", 1);
            ((ParkingLocationPresenter) presenter).queryParkingLots("https://203.0.113.10:8091/parkingLot/getList", params);
        } else {
            ((ParkingLocationPresenter) presenter).queryParkingLots("https://203.0.113.10:8091/parkingLot/getList", null);
        }
    }

    @Override
    public void onTabReselect(int position) {
    }


    //获得当前用户预约详情
    @Override
    public void showUnderwayReservations(List<UnderwayReservationBean> underwayReservations) {
        //控制上边用户预订栏的显示
        rlMessage.setVisibility(View.VISIBLE);
        // The banner is shown even when the list is empty, in which case the count reads 0.
        tvMessage.setText("您有" + underwayReservations.size() + "个预约的订单");
    }

    @Override
    public void showParkingLocation(ParkingLocationBean parking) {
        // Shows a single lot, such as the marker-tap result, in place of the list. parkingLots is
        // left untouched so the back button can restore the full list.
        ivBack.setVisibility(View.VISIBLE);
        List<ParkingLocationBean> list = new ArrayList<>();
        list.add(parking);
        // The lot's distance must be computed from currentLocation before the adapter shows it.
        calculateDistances(list);
        adapter.showImage = true;
        adapter.setItems(list);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(int errorCode, String errorMsg) {
        AppContext.showToast(getContext(), errorMsg);
    }

    @Override
    public void showLoading() {

    }

    //请求成功后的回调
    @Override
    public void showParkingLocations(List<ParkingLocationBean> parkingLocations) {
        // Also records the current tab mode on the adapter, so list rows match the active mode.
        listLoaded = true;
        this.parkingLots = parkingLocations;
        adapter.parkingMode = this.parkingMode;
        adapter.setItems(parkingLocations);
        recyclerView.setAdapter(adapter);

        //根据当前坐标计算距当前位置多远
        calculateDistances(parkingLocations);
        // 对停车场列表进行距离排序，依照距离升序排列
        Collections.sort(parkingLocations, new Comparator<ParkingLocationBean>() {
            @Override
            public int compare(ParkingLocationBean parking1, ParkingLocationBean parking2) {
                // Sorts nearest first. For example, lots at 300 m and 120 m compare as 1, so the
                // 120 m lot moves ahead.
                return parking1.getDistance() > parking2.getDistance() ? 1 : (parking1.getDistance() == parking2.getDistance() ? 0 : -1);
            }
        });

        // 清除上次的停车场标记（保留定位蓝点）
        aMap.clear(true);
        // 循环将所有停车场标记到地图上
        for (int i = 0; i < parkingLocations.size(); i++) {
            ParkingLocationBean parking = parkingLocations.get(i);
            MarkerOptions markerOption = new MarkerOptions();
            markerOption.position(new LatLng(parkingLocations.get(i).getLat(), parkingLocations.get(i).getLng()));
            // A lot of type 0 gets the normal parking icon, and any other type gets the invalid
            // icon.
            int id = parking.getType() == 0 ? R.mipmap.pic_maker_parking : R.mipmap.pic_maker_parking_invalid;
            markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), id)));
            markerOption.setFlat(true);
            Marker marker = aMap.addMarker(markerOption);
            // Attaching the bean lets onMarkerClick read the lot id back from the tapped marker.
            marker.setObject(parking);
            aMap.setOnMarkerClickListener(this);
        }

    }

    //计算距离
    public final void calculateDistances(List<ParkingLocationBean> items) {
        // Writes the straight-line distance in metres from currentLocation into each bean,
        // changing the beans in place.
        for (int i = 0; i < items.size(); i++) {
            LatLng end = new LatLng(items.get(i).getLat(), items.get(i).getLng());
            double distance = AMapUtils.calculateLineDistance(currentLocation, end);
            items.get(i).setDistance(distance);
        }
    }

    @Override
    public void showMessage(String message) {
        AppContext.showToast(getContext(), message);
    }

    @Override
    public void onStartNavi(int type) {

    }

    @Override
    public void onLocationChange(AMapNaviLocation location) {

    }

    @Override
    public void onGetNavigationText(String text) {

    }

    @Override
    public void onArriveDestination(boolean status) {

    }

    @Override
    public void onCalculateRouteFailure(int error) {

    }

    @Override
    public void onReCalculateRoute(int type) {

    }

    @Override
    public void onExitPage(int type) {

    }

    @Override
    public void onStrategyChanged(int strategy) {

    }

    @Override
    public void onArrivedWayPoint(int wayID) {

    }

    @Override
    public void onMapTypeChanged(int mapType) {

    }

    @Override
    public void onNaviDirectionChanged(int type) {

    }

    @Override
    public void onDayAndNightModeChanged(int mode) {

    }

    @Override
    public void onBroadcastModeChanged(int mode) {

    }

    @Override
    public void onScaleAutoChanged(boolean auto) {

    }

    @Override
    public void onCalculateRouteSuccess(int[] ints) {

    }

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
    public void onStopSpeaking() {

    }

    @Override//处理扫描完成后的数据
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only a successful result for the scan request started from the iv_scan button.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            //这里得到扫描二维码后的信息
            String text = data.getStringExtra("result");
            LogFacade.logError("Alex:" + text);
            //优惠券二维码的type为4
            String type = AppContext.getJsonValue(text, "type");
            // The result text is read as JSON. Its type field must equal "4" and its data field
            // must be present before the coupon screen opens.
            if ("4".equals(type)) {
                String code = AppContext.getJsonValue(text, "data");
                // A missing data field ends handling without any message to the user.
                if (code != null) {
                    final Intent intent1 = new Intent(getContext(), CheckBindFragmentActivity.class);
                    intent1.putExtra("title", "优惠券领取");
                    LogFacade.logError("Alex:" + code);
                    intent1.putExtra("id", code);
                    //设置要调到这个页面
                    intent1.putExtra("fragmentString", ReceiveCouponFragment.class.getName());
                    startActivity(intent1);
                }
            }
        }
    }

    @Override
    public void onEvent(String status, String currentNetStatus) {
        // Only the "netWork" status triggers work; any other status is ignored.
        if ("netWork".equals(currentNetStatus)) {
            LogFacade.logError("网路连上");
            // Covers a first query that failed while offline: once connected, the full list is
            // fetched again.
            if (!listLoaded) {
                ((ParkingLocationPresenter) presenter).queryParkingLots("https://203.0.113.10:8091/parkingLot/getList", null);
            }
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        //查询点击的停车场的信息，传递停车场的id
        ParkingLocationBean parking = (ParkingLocationBean) marker.getObject();
        // The marker object is always the ParkingLocationBean set in showParkingLocations.
        String parkingLotId = parking.getId();
        LogFacade.logError("id:" + parkingLotId);
        HashMap<String, Object> params = new HashMap<>();
        params.put("parkingLotId", parkingLotId);
        ((ParkingLocationPresenter) presenter)
                .queryParkingLot("https://203.0.113.10:8091/parkingLot/getParkingLotMsg", params);
        // Returning false leaves the map's default marker handling in place after the lot query is
        // sent.
        return false;
    }

    @Override
    public void onInitNaviFailure() {

    }


    @Override
    public void onDestroyView() {
        // 销毁地图（解绑之前），新的视图会重新获取并设置地图
        mapView.onDestroy();
        // Clearing aMap makes the next onViewCreated fetch and configure a new map from the new
        // MapView.
        aMap = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        NetStateNotifier.Holder.INSTANCE.listeners.remove(this);
        // The notifier listener is removed unconditionally; the broadcast receiver is removed only
        // if it was registered.
        if (receiverRegistered) {
            // 注销网络监听广播
            getActivity().unregisterReceiver(networkReceiver);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwards resume and pause to the MapView so the map starts and stops its rendering with
        // the fragment.
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    /**
    保存地图当前的状态
     */
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Guards against a MapView that has already been cleared, since this callback can arrive
        // after the view is gone.
        if (mapView != null) {
            mapView.onSaveInstanceState(outState);
        }
    }

}
