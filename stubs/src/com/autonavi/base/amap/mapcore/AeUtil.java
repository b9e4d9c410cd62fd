// Stand-in for the AMap navigation engine internals (com.autonavi), written for local runs and tests under Robolectric.
package com.autonavi.base.amap.mapcore;

import android.content.Context;

public class AeUtil {
    /** Set once the caller has tried to load the native navigation library. */
    public static boolean isNaviSoLoaded;

    /** The engine's native crash handler; there is no native engine on this host. */
    public static void initCrashHandle(Context context, boolean enabled) {
    }
}
