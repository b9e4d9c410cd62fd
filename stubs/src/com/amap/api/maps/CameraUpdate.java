// Stand-in for the AMap 3D map SDK (com.amap.api.maps), written for local runs and tests under Robolectric.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

/** A camera change: a new centre and/or a new zoom (NaN = unchanged). */
public final class CameraUpdate {
    final LatLng target;
    final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
