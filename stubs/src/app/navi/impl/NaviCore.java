// Stand-in for the AMap navigation engine internals that app.navi.impl.NavigationImpl calls, written for local runs and tests under Robolectric.
package app.navi.impl;

import android.content.Context;
import android.location.Location;

import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapCarInfo;
import com.amap.api.navi.model.AMapNaviGuide;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.model.NaviPoi;
import com.autonavi.amap.navicore.AMapNaviCoreManager;
import com.autonavi.amap.navicore.CorePoiInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The process-wide navigation core. Route calculation needs AMap's route servers and the native engine, which this
 * host lacks: requests are answered "calculation failed", no path exists, and
 * navigation cannot start. Engine type (0 drive, 1 walk, 2 ride) and navi type (-1 idle) are kept as set.
 */
final class NaviCore {
    /** Result code of a calculation this host cannot do. */
    static final int NO_ENGINE = 2;
    static NaviCore instance;
    final AMapNaviCoreManager coreManager = new AMapNaviCoreManager();
    final NaviListenerHandler listenerHandler = new NaviListenerHandler();
    final DriveNaviObserver driveObserver = new DriveNaviObserver(listenerHandler);
    final TravelNaviObserver travelObserver = new TravelNaviObserver(listenerHandler);
    final RouteObserver routeObserver = new RouteObserver(this, listenerHandler);
    final NaviCoreObserver coreObserver = new NaviCoreObserver(this);
    NaviLocator locator;
    AMapCarInfo carInfo;
    NaviPoi startPoi, endPoi;
    int engineType, naviType = -1, travelStrategy;
    boolean gpsReady;

    NaviCore(Context context) {
    }

    static CorePoiInfo toCorePoiInfo(NaviLatLng latLng, float angle) {
        CorePoiInfo info = new CorePoiInfo();
        info.latitude = latLng.getLatitude();
        info.longitude = latLng.getLongitude();
        info.angle = angle;
        return info;
    }

    boolean failCalculation() {
        notifyCalculateResult(new AMapCalcRouteResult(NO_ENGINE));
        return false;
    }

    boolean calculateDriveRoute(List<NaviLatLng> from, List<NaviLatLng> to, int strategy) {
        return failCalculation();
    }

    boolean calculateDriveRoute(List<NaviLatLng> from, List<NaviLatLng> to, List<NaviLatLng> wayPoints, int strategy) {
        return failCalculation();
    }

    void calculateDriveRouteByPoi(NaviPoi from, NaviPoi to, List<NaviPoi> wayPoints, int strategy, byte[] routeData,
                                  boolean fromCurrentPosition) {
        failCalculation();
    }

    void calculateDriveRouteByPoiIds(String fromId, String toId, List<String> wayPointIds, int strategy) {
        failCalculation();
    }

    void calculateDriveRouteToPoiId(String toId, List<String> wayPointIds, int strategy) {
        failCalculation();
    }

    boolean requestRideRoute(NaviLatLng from, NaviLatLng to) {
        return failCalculation();
    }

    boolean requestWalkRoute(NaviLatLng from, NaviLatLng to) {
        return failCalculation();
    }

    boolean reCalculateRoute(int strategy) {
        return failCalculation();
    }

    /**
     * Empty in this stub, so a failed result reaches no listener; the AMap engine reports
     * calculation results through AMapNaviListener callbacks.
     */
    void notifyCalculateResult(AMapCalcRouteResult result) {
    }

    boolean doStartNavi(int type) {
        return false;
    }

    AMapNaviPath getCurrentNaviPath() {
        return null;
    }

    HashMap<Integer, AMapNaviPath> getMultipleNaviPathsCalculated() {
        return new HashMap<>();
    }

    List<AMapNaviGuide> getNaviGuides() {
        return new ArrayList<>();
    }

    /**
     * The speed is ignored here; the AMap engine uses it for emulated navigation.
     */
    void setEmulatorSpeed(int speed) {
    }

    /**
     * Only marks GPS as ready and drops the location, unlike the AMap engine, which navigates on
     * the external fix it is given.
     */
    void setExtraLocation(int type, Location location) {
        gpsReady = true;
    }

    void release() {
        if (instance == this) instance = null;
    }
}
