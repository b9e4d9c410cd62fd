// Stand-in for the AMap navigation SDK (com.amap.api.navi), written for local runs and tests under Robolectric.
package com.amap.api.navi;

/** Receives navigation events (none are delivered: no navigation engine on this host). */
public interface AMapNaviListener {
}
