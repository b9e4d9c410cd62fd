// Stand-in for the AMap navigation engine internals (com.autonavi), written for local runs and tests under Robolectric.
package com.autonavi.amap.navicore;

import com.amap.api.navi.model.AMapCarInfo;
import com.autonavi.ae.guide.model.SoundInfo;

/**
 * The native navigation engine's front. This host has no engine: route and guidance requests report failure
 * (false), settings are ignored, and there is no native handle (0).
 */
public class AMapNaviCoreManager {
    public long getNativePtr() { return 0; }

    public String getRouteSdkVersion() { return null; }

    public String getRouteVersion() { return null; }

    public boolean calculateTravelRoute(int type, CorePoiInfo start, CorePoiInfo end, int strategy) { return false; }

    public boolean reCalculateTravelRoute(int type) { return false; }

    public boolean selectedRouteBeforeNavi(int index) { return false; }

    public boolean selectedTravelRouteBeforeNavi(int index, int type) { return false; }

    public boolean playNaviManual() { return false; }

    public boolean playTRManual(int type) { return false; }

    public boolean playTravelTRManual() { return false; }

    public void playCustomTTS(SoundInfo info) { }

    public void pauseNavi() { }

    public void resumeNavi() { }

    public boolean stopNavi() { return false; }

    public boolean stopTravelNavi() { return false; }

    public void changeNaviPathToMainPath(long pathId) { }

    public void switchParallelRoad(int type) { }

    public void setOnlineCarHailingType(int type) { }

    public void setBroadcastMode(int mode) { }

    public void setVehicleInfo(AMapCarInfo info) { }

    public void setETARestriction(boolean restriction) { }

    public void setMultiPathsNaviMode(boolean multiple) { }

    public void setCruiseDetectedMode(int mode) { }

    public void setGPSWeakDetecedInterval(int seconds) { }
}
