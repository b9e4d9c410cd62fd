// Stand-in for the AMap navigation engine internals (com.autonavi), written for local runs and tests under Robolectric.
package com.autonavi.amap.navicore;

/** A point handed to the engine. */
public class CorePoiInfo {
    public double latitude, longitude;
    public float angle;
}
