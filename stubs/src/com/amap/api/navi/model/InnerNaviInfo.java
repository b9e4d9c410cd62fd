// Stand-in for the AMap navigation SDK (com.amap.api.navi), written for local runs and tests under Robolectric.
package com.amap.api.navi.model;

/** Progress on one path (remaining distance and time, path id, current step and link): nothing reads it here. */
public class InnerNaviInfo {
    public void setPathRetainDistance(int distance) { }

    public void setPathRetainTime(int time) { }

    public void setPathId(long pathId) { }

    public void setCurStep(int step) { }

    public void setCurLink(int link) { }
}
