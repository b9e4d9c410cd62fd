// Stand-in for the AMap navigation SDK (com.amap.api.navi), written for local runs and tests under Robolectric.
package com.amap.api.navi.model;

/** Progress on one path (remaining distance and time, path id, current step and link): nothing reads it here. */
public class InnerNaviInfo {
    public void setPathRetainDistance(int v) { }

    public void setPathRetainTime(int v) { }

    public void setPathId(long v) { }

    public void setCurStep(int v) { }

    public void setCurLink(int v) { }
}
