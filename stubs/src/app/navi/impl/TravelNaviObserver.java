// Stand-in for the AMap navigation engine internals that app.navi.impl.NavigationImpl calls, written for local runs and tests under Robolectric.
package app.navi.impl;

import android.os.Handler;

import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.NaviInfo;

/** Last state reported by the engine while walking or riding. */
final class TravelNaviObserver {
    Handler handler;
    AMapNaviLocation lastLocation;
    NaviInfo naviInfo;
    Object updateInfo;
    byte[] routeData;

    TravelNaviObserver(Handler handler) {
        this.handler = handler;
    }
}
