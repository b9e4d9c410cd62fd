// Stand-in for the AMap navigation engine internals that app.navi.impl.NavigationImpl calls, written for local runs and tests under Robolectric.
package app.navi.impl;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

final class NaviThreadPool {
    static ExecutorService executor;

    static synchronized ExecutorService getExecutor() {
        if (executor == null || executor.isShutdown()) executor = Executors.newSingleThreadExecutor();
        return executor;
    }
}
