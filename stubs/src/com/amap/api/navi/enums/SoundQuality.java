// Stand-in for the AMap navigation SDK (com.amap.api.navi), written for local runs and tests under Robolectric.
package com.amap.api.navi.enums;

public enum SoundQuality {
}
