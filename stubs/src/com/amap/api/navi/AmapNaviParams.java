// Stand-in for the AMap navigation SDK (com.amap.api.navi), written for local runs and tests under Robolectric.
package com.amap.api.navi;

import com.amap.api.maps.model.Poi;

import java.util.List;

/** Start, way points and end of a route page. */
public class AmapNaviParams {
    final Poi start, end;
    final AmapNaviType type;
    boolean useInnerVoice;

    /**
     * Way points are ignored here; the AMap SDK routes through them.
     */
    public AmapNaviParams(Poi start, List<Poi> ways, Poi end, AmapNaviType type) {
        this.start = start;
        this.end = end;
        this.type = type;
    }

    public AmapNaviParams setUseInnerVoice(boolean useInnerVoice) {
        this.useInnerVoice = useInnerVoice;
        return this;
    }
}
