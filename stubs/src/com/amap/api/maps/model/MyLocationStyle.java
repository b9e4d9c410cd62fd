// Stand-in for the AMap 3D map SDK (com.amap.api.maps), written for local runs and tests under Robolectric.
package com.amap.api.maps.model;

/** How the map shows the device position ("blue dot") and whether the camera follows it. */
public class MyLocationStyle {
    public static final int LOCATION_TYPE_LOCATE = 1, LOCATION_TYPE_FOLLOW = 2, LOCATION_TYPE_LOCATION_ROTATE = 4;
    private BitmapDescriptor icon;
    private int strokeColor = 0xFF3A8EF0, radiusFillColor = 0x203A8EF0, type = LOCATION_TYPE_LOCATION_ROTATE;
    private float strokeWidth = 1;

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public MyLocationStyle strokeWidth(float width) {
        strokeWidth = width;
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        radiusFillColor = color;
        return this;
    }

    /**
     * Here the type only decides whether the camera centres on the position; unlike the AMap SDK's
     * rotate types, nothing turns the icon or map.
     */
    public MyLocationStyle myLocationType(int type) {
        this.type = type;
        return this;
    }

    public BitmapDescriptor getMyLocationIcon() {
        return icon;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public int getRadiusFillColor() {
        return radiusFillColor;
    }

    public int getMyLocationType() {
        return type;
    }
}
