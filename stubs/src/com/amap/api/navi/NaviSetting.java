// Stand-in for the AMap navigation SDK (com.amap.api.navi), written for local runs and tests under Robolectric.
package com.amap.api.navi;

import android.content.Context;

/** Navigation settings of one engine instance. */
public class NaviSetting {
    private Object core;

    public NaviSetting(Context context, Object naviCore) {
        core = naviCore;
    }

    public void destroy() {
        core = null;
    }
}
