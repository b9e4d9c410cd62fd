// Stand-in for the AMap 3D map SDK (com.amap.api.maps), written for local runs and tests under Robolectric.
package com.amap.api.maps;

/** Which map controls and gestures are on; MapView shows/obeys them. Rotation is never emulated. */
public final class UiSettings {
    private final MapView view;
    boolean zoomControlsEnabled = true, myLocationButtonEnabled;

    UiSettings(MapView view) {
        this.view = view;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
        view.refresh();
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
        view.refresh();
    }

    public void setRotateGesturesEnabled(boolean enabled) {
    }
}
