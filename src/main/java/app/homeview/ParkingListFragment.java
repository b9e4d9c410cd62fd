/*
 * Shows a paged list of parking lots of one type, sorted by distance or by free berths. loadData
 * first asks LocationHelper for a fix; ParkingListLocationCallback stores it in currentLatLng and
 * starts the refresh, so the position is set before fetched results reach transformResults. That
 * method stamps each lot with its distance from currentLatLng and orders the list by sortRule. The
 * go button on an item opens AMap's route page from the current position to the lot. The
 * navigation callbacks the route page reports are left empty.
 */
package app.homeview;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;
import com.amap.api.navi.INaviInfoCallback;
import com.amap.api.navi.model.AMapNaviLocation;
import com.quaratia.intelligentparking.R;
import com.quaratia.intelligentparking.bean.ParkingLocationBean;

import app.adapter.ParkingLotAdapter;
import app.base.recycler.BaseRecyclerAdapter;
import app.common.DividerItemDecoration;
import app.mvp.MvpModel;
import app.net.api.ParkingLocationListFetcher;
import app.parking.model.ParkingAction;
import app.util.PictureUtils;
import app.ui.list.NetEntityListFragment;
import app.ui.widget.LocationHelper;
import app.widget.log.LogFacade;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ParkingListFragment extends NetEntityListFragment<ParkingLotAdapter, ParkingLocationBean> implements INaviInfoCallback {
    public String type;
    public int sortRule;
    public LatLng currentLatLng;
    public LocationHelper locator;

    /**
     * type and sortRule travel in the arguments bundle and are read back in onArgumentsReady.
     */
    public static ParkingListFragment newInstance(String type, int sortRule) {
        ParkingListFragment fragment = new ParkingListFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putInt("sortRule", sortRule);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onArgumentsReady() {
        super.onArgumentsReady();
        type = arguments.getString("type");
        // sortRule 0 sorts by distance and 1 by free berths; any other value keeps the server
        // order.
        sortRule = arguments.getInt("sortRule");
    }

    @Override
    public Object getLayout() {
        return R.layout.fragment_parking_list;
    }

    @Override
    public String getUrl() {
        return "https://203.0.113.10:8091/parkingLot/getList";
    }

    @Override
    public MvpModel getModel() {
        return new ParkingLocationListFetcher();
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
    public void initLayoutManager() {
        super.initLayoutManager();
        // Vertical list with a 5 dp divider in gray_e7 between lots.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL, PictureUtils.dpToPx(getContext(), 5.0F), getResources().getColor(R.color.gray_e7)));
    }

    @Override
    public void loadData() {
        LogFacade.logError("懒加载");
        // The refresh is started from the location callback rather than here, so currentLatLng is
        // set before the first results are transformed.
        locator = new LocationHelper();
        locator.listener = new ParkingListLocationCallback(this);
        locator.startLocation();
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        ParkingLotAdapter parkingLotAdapter = new ParkingLotAdapter(recyclerView);
        // The adapter is switched to PARKING mode for this list.
        parkingLotAdapter.parkingMode = ParkingAction.PARKING;
        return parkingLotAdapter;
    }

    @Override
    public List transformResults(List results) {
        //计算距离
        for (int i = 0; i < results.size(); i++) {
            // calculateLineDistance gives the straight-line distance in metres, which is stored on
            // each bean and used by both sorts.
            LatLng poiLngLat = new LatLng(((ParkingLocationBean) results.get(i)).getLat(), ((ParkingLocationBean) results.get(i)).getLng());
            double distance = AMapUtils.calculateLineDistance(currentLatLng, poiLngLat);
            ((ParkingLocationBean) results.get(i)).setDistance(distance);
        }
        //计算距离，由近至远排序
        if (sortRule == 0) {
            // Ascending distance: lots at 300 m and 120 m end up as 120 m then 300 m.
            Collections.sort(results, new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    double di1 = ((ParkingLocationBean)o1).getDistance();
                    double di2 = ((ParkingLocationBean)o2).getDistance();

                    return di1>di2?1:(di1==di2?0:-1);
                }

            });
        }
        //停车量，由大至小排序
        if (sortRule == 1) {

            // Descending free berths, with ties broken by nearer distance: 5 berths at 800 m, 5 at
            // 200 m and 9 at 1000 m sort as 9/1000, 5/200, 5/800.
            Collections.sort(results, new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    double size1 = ((ParkingLocationBean)o1).getRemainingBerthsNumber();
                    double size2 = ((ParkingLocationBean)o2).getRemainingBerthsNumber();
                    double di1 = ((ParkingLocationBean)o1).getDistance();
                    double di2 = ((ParkingLocationBean)o2).getDistance();
                    return size1>size2?-1:(size1<size2?1:Double.compare(di1,di2));
                }
            });
        }
        return results;
    }

    @Override
    public void onItemChildClick(ViewGroup parent, View view, int position) {
        // Only the tv_go child starts navigation; other child clicks are ignored.
        if (view.getId() == R.id.tv_go) {
            //去这里
            ParkingLocationBean bean = (ParkingLocationBean) adapter.data.get(position);
            //起终点poi
            Poi start = new Poi("我的位置", currentLatLng, "");
            Poi end = new Poi(bean.getAddress(), new LatLng(bean.getLat(),bean.getLng()), "");
            // There is no waypoint, and the route is planned for driving.
            AmapNaviParams mAmapNaviParams= new AmapNaviParams(start, null, end, AmapNaviType.DRIVER);
            mAmapNaviParams.setUseInnerVoice(true);
            // This fragment is passed as the navigation callback, and every callback below is
            // empty.
            AmapNaviPage.getInstance().showRouteActivity(getContext(), mAmapNaviParams, this);
        }
    }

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

    @Override
    public void onArrivedWayPoint(int i) {

    }

    @Override
    public void onMapTypeChanged(int i) {

    }

    @Override
    public void onScaleAutoChanged(boolean b) {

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
    public Map<String, Object> buildRequestParams() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        return map;
    }
}
