// Stand-in for the AMap 3D map SDK (com.amap.api.maps), written for local runs and tests under Robolectric.
package com.amap.api.maps;

import android.location.Location;
import android.os.Bundle;
import android.view.MotionEvent;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

/**
 * The map controller of a MapView: camera (Web Mercator centre + zoom), markers, the device position fed by a
 * LocationSource while "my location" is enabled, and the listeners. MapView draws it and routes touches here.
 */
public final class AMap {
    private final MapView view;
    private final UiSettings uiSettings;
    final List<Marker> markers = new ArrayList<>();
    LatLng target = new LatLng(39.90923, 116.397428);
    float zoom = 10;
    Location myLocation;
    MyLocationStyle myLocationStyle = new MyLocationStyle();
    private boolean myLocationEnabled, activated, located;
    private LocationSource locationSource;
    OnMapTouchListener onMapTouchListener;
    private OnMarkerClickListener onMarkerClickListener;

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    AMap(MapView view) {
        this.view = view;
        uiSettings = new UiSettings(view);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void moveCamera(CameraUpdate update) {
        if (update.target != null) target = update.target;
        if (!Float.isNaN(update.zoom)) zoom = Math.max(3, Math.min(20, update.zoom));
        view.refresh();
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        view.refresh();
        return marker;
    }

    /** Removes every marker; the device position goes too unless it is to be kept. */
    public void clear(boolean isKeepMyLocationOverlay) {
        markers.clear();
        if (!isKeepMyLocationOverlay) myLocation = null;
        view.refresh();
    }

    public List<Marker> getMapScreenMarkers() {
        return new ArrayList<>(markers);
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        onMapTouchListener = listener;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
        view.refresh();
    }

    public void setLocationSource(LocationSource source) {
        if (activated) deactivate();
        locationSource = source;
        updateActivation();
    }

    /** Shows the device position layer and has the LocationSource report positions. */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        updateActivation();
        view.refresh();
    }

    private void updateActivation() {
        if (myLocationEnabled && locationSource != null && !activated) {
            activated = true;
            locationSource.activate(this::onMyLocationChanged);
        } else if (!myLocationEnabled && activated) {
            deactivate();
        }
    }

    void deactivate() {
        activated = false;
        if (locationSource != null) locationSource.deactivate();
    }

    private void onMyLocationChanged(Location location) {
        if (!activated || location == null) return;
        myLocation = location;
        int type = myLocationStyle.getMyLocationType();
        boolean center = type == MyLocationStyle.LOCATION_TYPE_LOCATE ? !located
                : type >= MyLocationStyle.LOCATION_TYPE_FOLLOW && type <= MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE;
        located = true;
        if (center) target = new LatLng(location.getLatitude(), location.getLongitude());
        view.refresh();
    }

    void centerOnMyLocation() {
        if (myLocation != null) moveCamera(CameraUpdateFactory.changeLatLng(
                new LatLng(myLocation.getLatitude(), myLocation.getLongitude())));
    }

    /** A tap hit this marker: the listener decides; by default the camera centres on it. */
    void clickMarker(Marker marker) {
        if (onMarkerClickListener == null || !onMarkerClickListener.onMarkerClick(marker)) {
            moveCamera(CameraUpdateFactory.changeLatLng(marker.getPosition()));
        }
    }

    // Web Mercator: world coordinates in [0,1) for the whole earth.
    static double worldX(double lng) {
        return (lng + 180) / 360;
    }

    static double worldY(double lat) {
        double s = Math.sin(Math.toRadians(lat));
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }

    /** Pixels per world unit at the current zoom (256 dp tiles). */
    double scale() {
        return 256 * view.getResources().getDisplayMetrics().density * Math.pow(2, zoom);
    }

    float screenX(LatLng p) {
        return (float) ((worldX(p.longitude) - worldX(target.longitude)) * scale() + view.getWidth() / 2.0);
    }

    float screenY(LatLng p) {
        return (float) ((worldY(p.latitude) - worldY(target.latitude)) * scale() + view.getHeight() / 2.0);
    }

    /** Moves the camera so the map follows a finger drag of (dx, dy) pixels. */
    void pan(float dx, float dy) {
        double x = worldX(target.longitude) - dx / scale(), y = worldY(target.latitude) - dy / scale();
        y = Math.max(0, Math.min(1, y));
        target = new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y)))), x * 360 - 180);
        view.refresh();
    }

    void save(Bundle out) {
        out.putDoubleArray("amap.camera", new double[]{target.latitude, target.longitude, zoom});
    }

    void restore(Bundle in) {
        double[] c = in == null ? null : in.getDoubleArray("amap.camera");
        if (c != null) {
            target = new LatLng(c[0], c[1]);
            zoom = (float) c[2];
        }
    }
}
