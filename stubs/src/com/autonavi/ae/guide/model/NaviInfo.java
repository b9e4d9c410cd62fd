// Stand-in for the AMap navigation engine internals (com.autonavi), written for local runs and tests under Robolectric.
package com.autonavi.ae.guide.model;

/** The engine's progress on one path. */
public class NaviInfo {
    public int routeRemainDist;
    public int routeRemainTime;
    public long pathID;
    public int curSegIdx;
    public int curLinkIdx;
}
