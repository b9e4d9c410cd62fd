// Stand-in for the AMap navigation engine internals that app.navi.impl.NavigationImpl calls, written for local runs and tests under Robolectric.
package app.navi.impl;

import com.amap.api.navi.model.NaviPoi;

/** Ride route by POI: needs AMap's route servers, so the calculation is reported as failed. */
final class RideRouteTask implements Runnable {
    private final NaviCore core;

    RideRouteTask(NaviCore core, NaviPoi from, NaviPoi to, int strategy) {
        this.core = core;
    }

    @Override
    public void run() {
        core.failCalculation();
    }
}
