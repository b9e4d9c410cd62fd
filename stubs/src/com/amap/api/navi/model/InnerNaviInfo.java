// Stand-in for the AMap navigation SDK (com.amap.api.navi), written for local runs and tests under Robolectric.
package com.amap.api.navi.model;

/** Progress on one path: remaining distance (m) and time (s), path id, current step and link. */
public class InnerNaviInfo {
    private int pathRetainDistance, pathRetainTime, curStep, curLink;
    private long pathId;

    public void setPathRetainDistance(int v) { pathRetainDistance = v; }

    public void setPathRetainTime(int v) { pathRetainTime = v; }

    public void setPathId(long v) { pathId = v; }

    public void setCurStep(int v) { curStep = v; }

    public void setCurLink(int v) { curLink = v; }
}
