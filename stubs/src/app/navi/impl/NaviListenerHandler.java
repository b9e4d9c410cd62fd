// Stand-in for the AMap navigation engine internals that app.navi.impl.NavigationImpl calls, written for local runs and tests under Robolectric.
package app.navi.impl;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.AimlessModeListener;
import com.amap.api.navi.ParallelRoadListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Hands engine events to the registered listeners on the main thread. */
final class NaviListenerHandler extends Handler {
    final List<AMapNaviListener> naviListeners = new CopyOnWriteArrayList<>();
    final List<AimlessModeListener> aimlessModeListeners = new CopyOnWriteArrayList<>();
    final List<ParallelRoadListener> parallelRoadListeners = new CopyOnWriteArrayList<>();
    boolean lastStatus;

    NaviListenerHandler() {
        super(Looper.getMainLooper());
    }
}
