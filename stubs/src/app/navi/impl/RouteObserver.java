// Stand-in for the AMap navigation engine internals that app.navi.impl.NavigationImpl calls, written for local runs and tests under Robolectric.
package app.navi.impl;

import android.os.Handler;

/** Backup routes reported by the engine. */
final class RouteObserver {
    final NaviCore naviCore;
    Handler handler;
    Object backupPaths;

    RouteObserver(NaviCore naviCore, Handler handler) {
        this.naviCore = naviCore;
        this.handler = handler;
    }
}
