// Stand-in for the AMap navigation SDK (com.amap.api.navi), written for local runs and tests under Robolectric.
package com.amap.api.navi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/** Opens the route page (AmapRouteActivity, to be declared in the manifest) for a start and an end. */
public class AmapNaviPage {
    private static final AmapNaviPage INSTANCE = new AmapNaviPage();
    AmapNaviParams params;
    INaviInfoCallback callback;

    public static AmapNaviPage getInstance() {
        return INSTANCE;
    }

    public void showRouteActivity(Context context, AmapNaviParams params, INaviInfoCallback callback) {
        this.params = params;
        this.callback = callback;
        Intent intent = new Intent(context, AmapRouteActivity.class);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
