// Stand-in for the AMap navigation SDK (com.amap.api.navi), written for local runs and tests under Robolectric.
package com.amap.api.navi.model;

import java.util.ArrayList;
import java.util.List;

public class AMapNaviPath {
    private final List<AMapTrafficStatus> trafficStatuses = new ArrayList<>();

    public List<AMapTrafficStatus> getTrafficStatuses() {
        return trafficStatuses;
    }
}
