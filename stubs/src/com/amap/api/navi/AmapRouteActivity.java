// Stand-in for the AMap navigation SDK (com.amap.api.navi), written for local runs and tests under Robolectric.
package com.amap.api.navi;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.Poi;

/**
 * The route page: without AMap's route servers it shows start, end and their straight-line distance as the one
 * route (id 12), reports it to the callback, and reports leaving the page.
 */
public class AmapRouteActivity extends Activity {
    private INaviInfoCallback callback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AmapNaviPage page = AmapNaviPage.getInstance();
        AmapNaviParams params = page.params;
        callback = page.callback;
        TextView text = new TextView(this);
        setContentView(text);
        if (params == null || params.start == null || params.end == null
                || params.start.getCoordinate() == null || params.end.getCoordinate() == null) {
            text.setText("无法规划路线");
            if (callback != null) callback.onCalculateRouteFailure(2);
            return;
        }
        float metres = AMapUtils.calculateLineDistance(params.start.getCoordinate(), params.end.getCoordinate());
        text.setText(name(params.start) + " → " + name(params.end) + "\n" + String.format("%.1f公里", metres / 1000));
        if (callback != null) callback.onCalculateRouteSuccess(new int[]{12});
    }

    private static String name(Poi poi) {
        return poi.getName() == null ? "" : poi.getName();
    }

    @Override
    protected void onDestroy() {
        if (callback != null && isFinishing()) callback.onExitPage(0);
        super.onDestroy();
    }
}
