// Stand-in for the AMap navigation engine internals that app.navi.impl.NavigationImpl calls, written for local runs and tests under Robolectric.
package app.navi.impl;

import android.util.Log;

final class ErrorLogger {
    static void log(Throwable th, String className, String method) {
        Log.e("AMapNavi", className + "." + method, th);
    }
}
