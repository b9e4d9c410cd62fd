// Stand-in for the AMap navigation engine internals (com.autonavi), written for local runs and tests under Robolectric.
package com.autonavi.amap.mapcore;

import android.content.Context;

/** Native initialisation of the engine: there is no native engine on this host, so nothing is set up. */
public class MsgProcessor {
    public static void nativeInitInfo(Context context, boolean enabled, String module, String sdkVersion,
                                      String engineVersion, String key) {
    }
}
