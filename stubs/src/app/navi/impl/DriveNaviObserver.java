// Stand-in for the AMap navigation engine internals that app.navi.impl.NavigationImpl calls, written for local runs and tests under Robolectric.
package app.navi.impl;

import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.NaviInfo;
import com.autonavi.ae.pos.LocParallelRoads;

/** Last state reported by the engine while driving. */
final class DriveNaviObserver {
    NaviListenerHandler listenerHandler;
    AMapNaviLocation lastLocation;
    NaviInfo naviInfo;
    Object updateInfo;
    com.autonavi.ae.guide.model.NaviInfo[] pathNaviInfos;
    LocParallelRoads parallelRoads;

    DriveNaviObserver(NaviListenerHandler handler) {
        listenerHandler = handler;
    }
}
