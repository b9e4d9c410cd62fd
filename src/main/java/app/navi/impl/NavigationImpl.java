/*
 * Implements the navigation facade, passing each request to a process-wide navigation core and its
 * native core manager. The constructor loads the native library and initializes native info from
 * saved preferences. It then starts authorization, takes the shared core and speaker singletons,
 * and begins real location updates every 1000 ms with this object as the requester's listener.
 * Route calculations set the core's engineType (0 drive, 1 walk, 2 ride), and later calls such as
 * getNaviInfo, reCalculateRoute, selectRouteId and stopNavi branch on it. Nearly every method
 * checks for a null core or manager and logs any Throwable instead of throwing, and destroy()
 * tears down the location, core, speaker and thread pool.
 */
package app.navi.impl;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;

import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.AimlessModeListener;
import com.amap.api.navi.INavi;
import com.amap.api.navi.NaviSetting;
import com.amap.api.navi.ParallelRoadListener;
import com.amap.api.navi.enums.AMapNaviOnlineCarHailingType;
import com.amap.api.navi.enums.SoundQuality;
import com.amap.api.navi.enums.TravelStrategy;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapCarInfo;
import com.amap.api.navi.model.AMapNaviGuide;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.AMapTrafficStatus;
import com.amap.api.navi.model.InnerNaviInfo;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.model.NaviPoi;
import com.autonavi.ae.guide.model.SoundInfo;
import com.autonavi.ae.pos.LocParallelRoads;
import com.autonavi.amap.mapcore.MsgProcessor;
import com.autonavi.amap.navicore.AMapNaviCoreManager;
import com.autonavi.amap.navicore.CorePoiInfo;
import com.autonavi.base.amap.mapcore.AeUtil;

import java.util.HashMap;
import java.util.List;

import navi.route.StrategyConverter;

import org.json.JSONObject;

/**
 * Because construction registers this instance as the location requester's listener, location
 * callbacks arrive here while the locator is alive; after destroy() the locator and core are null,
 * and most methods then return their default value.
 */
public final class NavigationImpl implements NaviLocationListener, INavi {
    /**
     * Built in the constructor around the shared core and destroyed last in destroy();
     * getNaviSetting() returns this same object.
     */
    public NaviSetting naviSetting;
    public NaviLocator locator;
    /**
     * Kept here as well as in the core so that startNavi(2) can reapply it; the default of 80 is
     * used until setEmulatorNaviSpeed is called.
     */
    public int emulatorSpeed = 80;
    /**
     * Shared with every other instance in the process through NaviCore.instance; it is null if
     * construction failed before assignment or after destroy(), which is why each method checks it
     * first.
     */
    public NaviCore naviCore;
    public boolean useInnerVoice = false;
    public Context context;
    public NaviSpeaker speaker;
    /**
     * Guards against starting aimless mode twice or stopping it when it was never started; it is
     * set only when a core exists at start time.
     */
    public boolean aimlessModeStarted = false;
    /**
     * Set after the first successful lookup of the "gps" provider in startNavi(1), so later calls
     * reuse gpsProviderAvailable instead of querying LocationManager again.
     */
    public boolean gpsProviderChecked = false;
    public boolean gpsProviderAvailable = false;
    /**
     * When true, internal location updates are stopped and positions come only through
     * setExtraGPSData; when false, setExtraGPSData drops its input.
     */
    public boolean useExtraGpsData = false;

    /**
     * Everything runs inside one try block, so a Throwable at any step leaves the later fields
     * null or unset. The application context is stored first because every later component is
     * built from it.
     */
    public NavigationImpl(Context context) {
        try {
            this.context = context.getApplicationContext();
            AppContextHolder.init(this.context);
            // 加载导航 so，并按本地配置初始化 native 信息
            try {
                // The native library is loaded only while AeUtil.isNaviSoLoaded is false, and the
                // flag is set to true even when loadLibrary throws, so later constructions in the
                // process do not try to load it again.
                NaviSdk.getSdkInfo();
                boolean isNaviSoLoaded = AeUtil.isNaviSoLoaded;
                boolean scisfEnabled = true;
                if (!isNaviSoLoaded) {
                    NaviSdk.getSdkInfo();
                    if (!TextUtils.isEmpty("AMapSDK_NAVI_v7_5_0")) {
                        try {
                            System.loadLibrary("AMapSDK_NAVI_v7_5_0");
                        } catch (Throwable th) {
                        }
                    }
                    AeUtil.isNaviSoLoaded = true;
                }
                NaviSdk.getSdkInfo();
                // Boolean.parseBoolean gives false for a missing (null) value or any text other
                // than "true" in any case, so native info initialization is skipped unless the
                // stored "sckey" preference reads true.
                String sckey = PreferenceUtil.getString(this.context, SdkInfoHolder.from(NaviSdk.getSdkInfo()).prefsName, "sckey");
                boolean sckeyEnabled = false;
                try {
                    sckeyEnabled = Boolean.parseBoolean(sckey);
                } catch (Throwable th) {
                }
                if (sckeyEnabled) {
                    // scisfEnabled takes the parsed preference, so a missing "scisf" value passes
                    // false to nativeInitInfo.
                    String scisf = PreferenceUtil.getString(this.context, SdkInfoHolder.from(NaviSdk.getSdkInfo()).prefsName, "scisf");
                    try {
                        scisfEnabled = Boolean.parseBoolean(scisf);
                    } catch (Throwable th) {
                    }
                    MsgProcessor.nativeInitInfo(this.context, scisfEnabled, "navi", "7.5.0", "7.5.0", NaviSdk.authKey);
                }
                // Crash handling is set up only if every earlier step of the library block
                // succeeded, because they share one try.
                AeUtil.initCrashHandle(this.context, false);
            } catch (Throwable th) {
                // A failure anywhere in library loading or native init is logged here, and
                // construction continues with SDK initialization.
                ErrorLogger.log(th, "AeUtil", "loadLib");
            }
            SdkInitializer.Holder.INSTANCE.init(this.context);
            try {
                // Authorization runs on the shared executor, so the constructor does not wait for
                // it; a failure to submit the task is logged and construction goes on.
                NaviThreadPool.getExecutor().execute(new AuthTask(this.context));
            } catch (Throwable th) {
                th.printStackTrace();
                ErrorLogger.log(th, "AMapNaviCore", "initAuth()");
            }
            FeatureAuth.init(this.context);
            NaviCore core;
            // Double-checked creation under the class lock: only the first construction creates
            // the core, and every later NavigationImpl shares it, including its listener lists and
            // route state.
            synchronized (NaviCore.class) {
                if (NaviCore.instance == null) {
                    NaviCore.instance = new NaviCore(this.context);
                }
                core = NaviCore.instance;
            }
            this.naviCore = core;
            // The listener is assigned before startRealLocation so that the first fix is delivered
            // here; the core then receives the same locator.
            this.locator = new NaviLocator(this.context);
            LocationRequester requester = this.locator.requester;
            requester.listener = this;
            requester.startRealLocation(1000L);
            this.naviCore.locator = this.locator;
            this.naviSetting = new NaviSetting(this.context, this.naviCore);
            NaviSpeaker naviSpeaker;
            // Only the first construction in the process creates the speaker. It is built from the
            // application context, and contexts passed in later calls are ignored.
            synchronized (NaviSpeaker.class) {
                if (NaviSpeaker.instance == null) {
                    NaviSpeaker.instance = new NaviSpeaker(this.context);
                }
                naviSpeaker = NaviSpeaker.instance;
            }
            this.speaker = naviSpeaker;
        } catch (Throwable th) {
            th.printStackTrace();
            ErrorLogger.log(th, "AMapNavi", "init");
        }
    }

    @Override
    public final void addAMapNaviListener(AMapNaviListener mapNaviListener) {
        try {
            if (this.naviCore != null) {
                NaviListenerHandler handler = this.naviCore.listenerHandler;
                if (!handler.naviListeners.contains(mapNaviListener) && mapNaviListener != null) {
                    handler.naviListeners.add(mapNaviListener);
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
            ErrorLogger.log(th, "AMapNavi", "addAMapNaviListener");
        }
    }

    @Override
    public final void addAimlessModeListener(AimlessModeListener aimlessModeListener) {
        try {
            if (this.naviCore != null) {
                NaviListenerHandler handler = this.naviCore.listenerHandler;
                if (!handler.aimlessModeListeners.contains(aimlessModeListener) && aimlessModeListener != null) {
                    handler.aimlessModeListeners.add(aimlessModeListener);
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
            ErrorLogger.log(th, "AMapNaviCore", "addAimlessModeListener");
        }
    }

    @Override
    public final void addParallelRoadListener(ParallelRoadListener parallelRoadListener) {
        try {
            if (this.naviCore != null) {
                NaviListenerHandler handler = this.naviCore.listenerHandler;
                if (!handler.parallelRoadListeners.contains(parallelRoadListener) && parallelRoadListener != null) {
                    handler.parallelRoadListeners.add(parallelRoadListener);
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
            ErrorLogger.log(th, "AMapNaviCore", "addParallelRoadListener");
        }
    }

    @Override
    public final boolean calculateDriveRoute(String poiSourceId, String poiTargetId, List<String> wayPointSourceList, int strategy) {
        try {
            if (this.naviCore != null) {
                this.naviCore.engineType = 0;
                this.naviCore.calculateDriveRouteByPoiIds(poiSourceId, poiTargetId, wayPointSourceList, strategy);
                return true;
            }
        } catch (Throwable th) {
            th.printStackTrace();
            ErrorLogger.log(th, "AMapNaviCore", "calculateDriveRoute2");
        }
        return false;
    }

    @Override
    public final boolean calculateDriveRoute(List<NaviLatLng> from, List<NaviLatLng> to, int strategy) {
        try {
            if (this.naviCore != null) {
                this.naviCore.engineType = 0;
                return this.naviCore.calculateDriveRoute(from, to, strategy);
            }
        } catch (Throwable th) {
            th.printStackTrace();
            ErrorLogger.log(th, "AMapNavi", "calculateDriveRoute1");
        }
        return false;
    }

    @Override
    public final boolean calculateDriveRoute(List<NaviLatLng> from, List<NaviLatLng> to, List<NaviLatLng> wayPoints, int strategy) {
        try {
            if (this.naviCore != null) {
                this.naviCore.engineType = 0;
                return this.naviCore.calculateDriveRoute(from, to, wayPoints, strategy);
            }
        } catch (Throwable th) {
            th.printStackTrace();
            ErrorLogger.log(th, "AMapNavi", "calculateDriveRoute");
        }
        return false;
    }

    @Override
    public final boolean calculateDriveRoute(NaviPoi from, NaviPoi to, List<NaviPoi> wayPoints, int strategy) {
        try {
            if (this.naviCore != null) {
                this.naviCore.engineType = 0;
                try {
                    // 起点为空（或既无坐标也无 poiId）时由引擎使用当前位置
                    this.naviCore.calculateDriveRouteByPoi(from, to, wayPoints, strategy, null,
                            from == null || from.getCoordinate() == null && TextUtils.isEmpty(from.getPoiId()));
                } catch (Throwable th) {
                    ErrorLogger.log(th, "A8C", "calculateDriveRoute by NaviPoi");
                }
                return true;
            }
        } catch (Throwable th) {
            th.printStackTrace();
            ErrorLogger.log(th, "AMapNavi", "calculateDriveRoute4");
        }
        return false;
    }

    @Override
    public final boolean calculateDriveRoute(String poiTargetId, List<String> wayPointSourceList, int strategy) {
        try {
            if (this.naviCore != null) {
                this.naviCore.engineType = 0;
                this.naviCore.calculateDriveRouteToPoiId(poiTargetId, wayPointSourceList, strategy);
                return true;
            }
        } catch (Throwable th) {
            th.printStackTrace();
            ErrorLogger.log(th, "AMapNaviCore", "calculateDriveRoute3");
        }
        return false;
    }

    @Override
    public final boolean calculateRideRoute(NaviLatLng lng) {
        try {
            boolean result = false;
            if (this.naviCore != null) {
                this.naviCore.engineType = 2;
                try {
                    if (lng == null) {
                        this.naviCore.notifyCalculateResult(new AMapCalcRouteResult(6));
                    } else {
                        CorePoiInfo poiInfo = NaviCore.toCorePoiInfo(lng, 0.1111F);
                        AMapNaviCoreManager coreManager = this.naviCore.coreManager;
                        if (coreManager != null) {
                            result = coreManager.calculateTravelRoute(2, null, poiInfo, TravelStrategy.SINGLE.getValue());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return result;
            }
        } catch (Throwable th) {
            th.printStackTrace();
            ErrorLogger.log(th, "AMapNavi", "calculateRideRoute");
        }
        return false;
    }

    @Override
    public final boolean calculateRideRoute(NaviLatLng GlngSrc, NaviLatLng lngDest) {
        try {
            if (this.naviCore != null) {
                this.naviCore.engineType = 2;
                return this.naviCore.requestRideRoute(GlngSrc, lngDest);
            }
        } catch (Throwable th) {
            th.printStackTrace();
            ErrorLogger.log(th, "AMapNavi", "calculateRideRoute");
        }
        return false;
    }

    @Override
    public final boolean calculateRideRoute(NaviPoi GlngSrc, NaviPoi lngDest, TravelStrategy travelStrategy) {
        try {
            if (this.naviCore != null) {
                this.naviCore.engineType = 2;
                int value = travelStrategy.getValue();
                this.naviCore.startPoi = GlngSrc;
                this.naviCore.endPoi = lngDest;
                this.naviCore.travelStrategy = value;
                NaviThreadPool.getExecutor().execute(new RideRouteTask(this.naviCore, GlngSrc, lngDest, value));
                return true;
            }
        } catch (Throwable th) {
            th.printStackTrace();
            ErrorLogger.log(th, "AMapNavi", "calculateRideRoute POI");
        }
        return false;
    }

    @Override
    public final boolean calculateWalkRoute(NaviLatLng lng) {
        try {
            boolean result = false;
            if (this.naviCore != null) {
                this.naviCore.engineType = 1;
                try {
                    if (lng == null) {
                        this.naviCore.notifyCalculateResult(new AMapCalcRouteResult(6));
                    } else {
                        CorePoiInfo poiInfo = NaviCore.toCorePoiInfo(lng, 0.1111F);
                        AMapNaviCoreManager coreManager = this.naviCore.coreManager;
                        if (coreManager != null) {
                            result = coreManager.calculateTravelRoute(3, null, poiInfo, TravelStrategy.SINGLE.getValue());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return result;
            }
        } catch (Throwable th) {
            th.printStackTrace();
            ErrorLogger.log(th, "AMapNavi", "calculateWalkRoute");
        }
        return false;
    }

    @Override
    public final boolean calculateWalkRoute(NaviLatLng lng, NaviLatLng lng1) {
        try {
            if (this.naviCore != null) {
                this.naviCore.engineType = 1;
                return this.naviCore.requestWalkRoute(lng, lng1);
            }
        } catch (Throwable th) {
            th.printStackTrace();
            ErrorLogger.log(th, "AMapNavi", "calculateWalkRoute");
        }
        return false;
    }

    @Override
    public final boolean calculateWalkRoute(NaviPoi from, NaviPoi to, TravelStrategy travelStrategy) {
        try {
            if (this.naviCore != null) {
                this.naviCore.engineType = 1;
                int value = travelStrategy.getValue();
                this.naviCore.startPoi = from;
                this.naviCore.endPoi = to;
                this.naviCore.travelStrategy = value;
                NaviThreadPool.getExecutor().execute(new WalkRouteTask(this.naviCore, from, to, value));
                return true;
            }
        } catch (Throwable th) {
            th.printStackTrace();
            ErrorLogger.log(th, "AMapNavi", "calculateWalkRoute POI");
        }
        return false;
    }

    @Override
    public final int strategyConvert(boolean avoidCongestion, boolean avoidHighway, boolean avoidCost, boolean prioritiseHighway, boolean multipleRoute) {
        try {
            int strategy = 0;
            if (this.naviCore != null) {
                try {
                    strategy = StrategyConverter.convert(avoidCongestion, avoidHighway, avoidCost, prioritiseHighway);
                } catch (Throwable th) {
                    th.printStackTrace();
                    ErrorLogger.log(th, "A8C", "strategyConvert");
                }
                return strategy;
            }
        } catch (Throwable th) {
            ErrorLogger.log(th, "AMapNavi", "strategyConvert");
        }
        return 0;
    }

    @Override
    public final void destroy() {
        try {
            if (this.locator != null) {
                LocationRequester requester = this.locator.requester;
                if (requester.started) {
                    LocationClient client = requester.client;
                    if (client != null) {
                        client.stop();
                        requester.started = false;
                    }
                }
                this.locator.destroy();
                this.locator = null;
            }
            if (this.naviCore != null) {
                this.naviCore.release();
                this.naviCore = null;
            }
            if (this.speaker != null) {
                this.speaker.destroy();
                this.speaker = null;
            }
            NaviStateHolder.instance = null;
            if (NaviThreadPool.executor != null) {
                if (!NaviThreadPool.executor.isShutdown()) {
                    NaviThreadPool.executor.shutdown();
                }
                NaviThreadPool.executor = null;
            }
            // naviSetting is not cleared, so getNaviSetting() still returns it after destroy().
            this.naviSetting.destroy();
        } catch (Throwable th) {
            th.printStackTrace();
            ErrorLogger.log(th, "AMapNavi", "destroy");
        }
    }

    @Override
    public final int getEngineType() {
        if (this.naviCore != null) {
            return this.naviCore.engineType;
        }
        return -1;
    }

    @Override
    public final long getNaviCoreManager() {
        // Returns 0 in place of a native handle when there is no core or core manager.
        return this.naviCore != null && this.naviCore.coreManager != null ? this.naviCore.coreManager.getNativePtr() : 0;
    }

    @Override
    public final List<AMapNaviGuide> getNaviGuideList() {
        try {
            if (this.naviCore != null) {
                return this.naviCore.getNaviGuides();
            }
        } catch (Throwable th) {
            th.printStackTrace();
            ErrorLogger.log(th, "AMapNavi", "getNaviGuideList");
        }
        return null;
    }

    @Override
    public final NaviInfo getNaviInfo() {
        NaviInfo naviInfo = null;
        try {
            if (this.naviCore != null) {
                try {
                    naviInfo = this.naviCore.engineType == 0 ? this.naviCore.driveObserver.naviInfo : this.naviCore.travelObserver.naviInfo;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return naviInfo;
            }
        } catch (Throwable th) {
            th.printStackTrace();
            ErrorLogger.log(th, "AMapNaviCore", "getNaviInfo");
        }
        return null;
    }

    @Override
    public final AMapNaviPath getNaviPath() {
        try {
            if (this.naviCore != null) {
                return this.naviCore.getCurrentNaviPath();
            }
        } catch (Throwable th) {
            th.printStackTrace();
            ErrorLogger.log(th, "AMapNavi", "getNaviPath");
        }
        return null;
    }

    @Override
    public final HashMap<Integer, AMapNaviPath> getNaviPaths() {
        try {
            if (this.naviCore != null) {
                return this.naviCore.getMultipleNaviPathsCalculated();
            }
        } catch (Throwable th) {
            th.printStackTrace();
            ErrorLogger.log(th, "AMapNavi", "getNaviPaths");
        }
        return null;
    }

    @Override
    public final int getNaviType() {
        if (this.naviCore != null) {
            return this.naviCore.naviType;
        }
        return -1;
    }

    @Override
    public final String getRouteSdkVersion() {
        String version = null;
        if (this.naviCore != null) {
            AMapNaviCoreManager coreManager = this.naviCore.coreManager;
            if (coreManager != null) {
                version = coreManager.getRouteSdkVersion();
            }
        }
        return version;
    }

    @Override
    public final String getRouteVersion() {
        String version = null;
        if (this.naviCore != null) {
            AMapNaviCoreManager coreManager = this.naviCore.coreManager;
            if (coreManager != null) {
                version = coreManager.getRouteVersion();
            }
        }
        return version;
    }

    @Override
    public final List<AMapTrafficStatus> getTrafficStatuses(int start, int end) {
        try {
            List<AMapTrafficStatus> statuses = null;
            if (this.naviCore != null) {
                try {
                    if (this.naviCore.getCurrentNaviPath() != null) {
                        statuses = this.naviCore.getCurrentNaviPath().getTrafficStatuses();
                    }
                } catch (Throwable th) {
                    ErrorLogger.log(th, "A8C", "getTrafficStatuses");
                    th.printStackTrace();
                }
                return statuses;
            }
        } catch (Throwable th) {
            th.printStackTrace();
            ErrorLogger.log(th, "AMapNavi", "getTrafficStatuses");
        }
        return null;
    }

    @Override
    public final boolean isGpsReady() {
        if (this.naviCore != null) {
            return this.naviCore.gpsReady;
        }
        return false;
    }

    @Override
    public final void pauseNavi() {
        try {
            if (this.naviCore != null) {
                AMapNaviCoreManager coreManager = this.naviCore.coreManager;
                if (coreManager != null) {
                    coreManager.pauseNavi();
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
            ErrorLogger.log(th, "AMapNavi", "pauseNavi");
        }
    }

    @Override
    public final boolean playTTS(String str, boolean highPriority) {
        if (!FeatureAuth.ttsAllowed) {
            return false;
        }
        SoundInfo soundInfo = new SoundInfo();
        soundInfo.text = str;
        soundInfo.type = -200;
        soundInfo.priority = highPriority && FeatureAuth.highPriorityTts ? 1 : -2;
        soundInfo.uId = 0;
        if (this.naviCore != null) {
            AMapNaviCoreManager coreManager = this.naviCore.coreManager;
            if (coreManager != null) {
                coreManager.playCustomTTS(soundInfo);
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean pushDriveRouteWithData(byte[] routeData, NaviPoi GlngSrc, NaviPoi lngDest, List<NaviPoi> list, int i) {
        if (this.naviCore != null) {
            try {
                this.naviCore.calculateDriveRouteByPoi(GlngSrc, lngDest, list, i, routeData, false);
            } catch (Throwable th) {
                ErrorLogger.log(th, "A8C", "pushDriveRouteWithData");
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean reCalculateRoute(int i) {
        try {
            boolean result = false;
            if (this.naviCore != null) {
                if (this.naviCore.engineType == 0) {
                    return this.naviCore.reCalculateRoute(i);
                }
                try {
                    AMapNaviCoreManager coreManager = this.naviCore.coreManager;
                    if (coreManager != null) {
                        result = coreManager.reCalculateTravelRoute(this.naviCore.engineType != 2 ? 3 : 2);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return result;
            }
        } catch (Throwable th) {
            th.printStackTrace();
            ErrorLogger.log(th, "AMapNavi", "reCalculateRoute");
        }
        return false;
    }

    @Override
    public final boolean readNaviInfo() {
        try {
            if (this.naviCore != null) {
                AMapNaviCoreManager coreManager = this.naviCore.coreManager;
                return coreManager != null ? this.naviCore.engineType == 0 ? coreManager.playNaviManual() : coreManager.playTravelTRManual() : true;
            }
        } catch (Throwable th) {
            th.printStackTrace();
            ErrorLogger.log(th, "AMapNavi", "readNaviInfo");
        }
        return false;
    }

    @Override
    public final boolean readTrafficInfo(int i) {
        try {
            if (this.naviCore != null) {
                AMapNaviCoreManager coreManager = this.naviCore.coreManager;
                return coreManager != null ? this.naviCore.engineType == 0 ? coreManager.playTRManual(i) : coreManager.playTravelTRManual() : false;
            }
        } catch (Throwable th) {
            th.printStackTrace();
            ErrorLogger.log(th, "AMapNavi", "readTrafficInfo");
        }
        return false;
    }

    @Override
    public final void refreshNaviInfo() {
        if (this.naviCore != null) {
            // 驾车：重新推送最近的位置、导航信息和平行路信息
            DriveNaviObserver driveObserver = this.naviCore.driveObserver;
            if (driveObserver != null) {
                Handler handler = driveObserver.listenerHandler;
                if (handler != null) {
                    AMapNaviLocation lastLocation = driveObserver.lastLocation;
                    if (lastLocation != null) {
                        handler.obtainMessage(22, lastLocation).sendToTarget();
                    }
                    com.autonavi.ae.guide.model.NaviInfo[] pathNaviInfos = driveObserver.pathNaviInfos;
                    if (pathNaviInfos != null) {
                        // Each native per-path entry is copied in order into an InnerNaviInfo with
                        // remaining distance, time, path id, step and link. This message and
                        // messages 1 and 27 are sent only when the path array exists.
                        InnerNaviInfo[] infos = new InnerNaviInfo[pathNaviInfos.length];
                        int i = 0;
                        for (com.autonavi.ae.guide.model.NaviInfo info : pathNaviInfos) {
                            infos[i] = new InnerNaviInfo();
                            infos[i].setPathRetainDistance(info.routeRemainDist);
                            infos[i].setPathRetainTime(info.routeRemainTime);
                            infos[i].setPathId(info.pathID);
                            infos[i].setCurStep(info.curSegIdx);
                            infos[i].setCurLink(info.curLinkIdx);
                            i++;
                        }
                        driveObserver.listenerHandler.obtainMessage(1, driveObserver.naviInfo).sendToTarget();
                        driveObserver.listenerHandler.obtainMessage(27, driveObserver.updateInfo).sendToTarget();
                        driveObserver.listenerHandler.obtainMessage(60, infos).sendToTarget();
                    }
                    // Message 63 and the parallel-road message are sent whether or not per-path
                    // info exists, as long as the handler is set.
                    driveObserver.listenerHandler.sendEmptyMessage(63);
                    LocParallelRoads parallelRoads = driveObserver.parallelRoads;
                    if (parallelRoads != null) {
                        driveObserver.listenerHandler.obtainMessage(6, parallelRoads).sendToTarget();
                    }
                }
                NaviListenerHandler listenerHandler = this.naviCore.driveObserver.listenerHandler;
                if (listenerHandler != null) {
                    // Sends the handler's own lastStatus back through message 36; this is outside
                    // the handler null check above, so it has its own check.
                    listenerHandler.obtainMessage(36, Boolean.valueOf(listenerHandler.lastStatus)).sendToTarget();
                }
            }
            // 备选路线
            RouteObserver routeObserver = this.naviCore.routeObserver;
            if (routeObserver != null) {
                try {
                    // Backup paths are not re-sent when the core's naviType is 2, and failures
                    // here are logged without stopping the travel refresh below.
                    if (routeObserver.naviCore.naviType != 2) {
                        Handler handler = routeObserver.handler;
                        if (handler != null) {
                            handler.obtainMessage(47, routeObserver.backupPaths).sendToTarget();
                        }
                    }
                } catch (Throwable th) {
                    ErrorLogger.log(th, "rObserver", "updateBackupPath");
                }
            }
            // 步行/骑行
            TravelNaviObserver travelObserver = this.naviCore.travelObserver;
            if (travelObserver != null) {
                Handler handler = travelObserver.handler;
                if (handler != null) {
                    AMapNaviLocation lastLocation = travelObserver.lastLocation;
                    if (lastLocation != null) {
                        handler.obtainMessage(22, lastLocation).sendToTarget();
                    }
                    // The travel guidance info and update info are sent again only once the travel
                    // observer holds route data; the location is sent even without it.
                    if (travelObserver.routeData != null) {
                        travelObserver.handler.obtainMessage(1, travelObserver.naviInfo).sendToTarget();
                        travelObserver.handler.obtainMessage(27, travelObserver.updateInfo).sendToTarget();
                    }
                }
            }
        }
    }

    @Override
    public final void removeAMapNaviListener(AMapNaviListener mapNaviListener) {
        try {
            if (this.naviCore != null) {
                List<AMapNaviListener> listeners = this.naviCore.listenerHandler.naviListeners;
                if (listeners != null) {
                    listeners.remove(mapNaviListener);
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
            ErrorLogger.log(th, "AMapNavi", "removeAMapNaviListener");
        }
    }

    @Override
    public final void removeAimlessModeListener(AimlessModeListener aimlessModeListener) {
        try {
            if (this.naviCore != null) {
                List<AimlessModeListener> listeners = this.naviCore.listenerHandler.aimlessModeListeners;
                if (listeners != null) {
                    listeners.remove(aimlessModeListener);
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
            ErrorLogger.log(th, "AMapNaviCore", "removeAimlessModeListener");
        }
    }

    @Override
    public final void removeParallelRoadListener(ParallelRoadListener parallelRoadListener) {
        try {
            if (this.naviCore != null) {
                List<ParallelRoadListener> listeners = this.naviCore.listenerHandler.parallelRoadListeners;
                if (listeners != null) {
                    listeners.remove(parallelRoadListener);
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
            ErrorLogger.log(th, "AMapNaviCore", "removeParallelRoadListener");
        }
    }

    @Override
    public final void resumeNavi() {
        try {
            if (this.naviCore != null) {
                AMapNaviCoreManager coreManager = this.naviCore.coreManager;
                if (coreManager != null) {
                    coreManager.resumeNavi();
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
            ErrorLogger.log(th, "AMapNavi", "resumeNavi");
        }
    }

    @Override
    public final void selectMainPathID(long pathId) {
        try {
            if (this.naviCore != null) {
                AMapNaviCoreManager coreManager = this.naviCore.coreManager;
                if (coreManager != null) {
                    coreManager.changeNaviPathToMainPath(pathId);
                }
            }
        } catch (Throwable th) {
            ErrorLogger.log(th, "AMapNaviCore", "selectMainPathID");
        }
    }

    @Override
    public final boolean selectRouteId(int i) {
        try {
            boolean result = false;
            if (this.naviCore != null) {
                try {
                    AMapNaviCoreManager coreManager = this.naviCore.coreManager;
                    if (coreManager != null) {
                        // 路线 id 从 12 开始编号
                        int engineType = this.naviCore.engineType;
                        if (engineType == 0) {
                            // The public id is shifted to a zero-based index: id 12 becomes 0 and
                            // id 14 becomes 2, so an id below 12 gives a negative index.
                            result = coreManager.selectedRouteBeforeNavi(i - 12);
                        } else if (engineType == 2) {
                            result = coreManager.selectedTravelRouteBeforeNavi(i - 12, 2);
                        } else if (engineType == 1) {
                            result = coreManager.selectedTravelRouteBeforeNavi(i - 12, 3);
                        }
                    }
                } catch (Throwable th) {
                    th.printStackTrace();
                    ErrorLogger.log(th, "A8C", "selectRoute");
                }
                return result;
            }
        } catch (Throwable th) {
            th.printStackTrace();
            ErrorLogger.log(th, "AMapNavi", "selectRouteId");
        }
        return false;
    }

    @Override
    public final void setAMapNaviOnlineCarHailingType(AMapNaviOnlineCarHailingType aMapNaviOnlineCarHailingType) {
        try {
            if (this.naviCore != null) {
                NaviCoreObserver coreObserver = this.naviCore.coreObserver;
                if (coreObserver != null) {
                    try {
                        NaviCore core = coreObserver.naviCore;
                        // 未授权时按 NONE 处理
                        int value = (FeatureAuth.carHailingAllowed ? aMapNaviOnlineCarHailingType : AMapNaviOnlineCarHailingType.NONE).getValue();
                        AMapNaviCoreManager coreManager = core.coreManager;
                        if (coreManager != null) {
                            coreManager.setOnlineCarHailingType(value);
                        }
                    } catch (Throwable th) {
                        ErrorLogger.log(th, "AMapNaviCoreObserverImpl", "setAMapNaviOnlineCarHailingType");
                        th.printStackTrace();
                    }
                }
            }
            StatisticsRecord record = new StatisticsRecord(this.context, "navi", "7.5.0", "O007");
            JSONObject content = new JSONObject();
            content.put("amap_navi_share", String.valueOf(aMapNaviOnlineCarHailingType.getValue()));
            record.setContent(content.toString());
            StatisticsUploader.submit(record, this.context);
        } catch (Throwable th) {
            ErrorLogger.log(th, "AMapNavi", "setAMapNaviOnlineCarHailingType");
        }
    }

    @Override
    public final boolean setBroadcastMode(int i) {
        try {
            if (this.naviCore != null) {
                AMapNaviCoreManager coreManager = this.naviCore.coreManager;
                if (coreManager != null) {
                    coreManager.setBroadcastMode(i);
                }
                return true;
            }
        } catch (Throwable th) {
            th.printStackTrace();
            ErrorLogger.log(th, "AMapNavi", "setBroadcastMode");
        }
        return false;
    }

    @Override
    public final void setCarInfo(AMapCarInfo aMapCarInfo) {
        try {
            if (this.naviCore != null) {
                if (aMapCarInfo != null) {
                    this.naviCore.carInfo = aMapCarInfo;
                    AMapNaviCoreManager coreManager = this.naviCore.coreManager;
                    if (coreManager != null) {
                        coreManager.setVehicleInfo(aMapCarInfo);
                        this.naviCore.coreManager.setETARestriction(aMapCarInfo.isRestriction());
                    }
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
            ErrorLogger.log(th, "AMapNavi", "setCarInfo");
        }
    }

    @Override
    public final void setCarNumber(String province, String number) {
        try {
            if (this.naviCore != null) {
                if (this.naviCore.carInfo == null) {
                    this.naviCore.carInfo = new AMapCarInfo();
                }
                this.naviCore.carInfo.setCarNumber(province.concat(number));
                AMapNaviCoreManager coreManager = this.naviCore.coreManager;
                if (coreManager != null) {
                    coreManager.setVehicleInfo(this.naviCore.carInfo);
                    this.naviCore.coreManager.setETARestriction(true);
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
            ErrorLogger.log(th, "AMapNavi", "setCarNumber()");
        }
    }

    @Override
    public final void setDetectedMode(int i) {
        // 空
    }

    @Override
    public final void setEmulatorNaviSpeed(int i) {
        try {
            this.emulatorSpeed = i;
            if (this.naviCore != null) {
                this.naviCore.setEmulatorSpeed(i);
            }
        } catch (Throwable th) {
            th.printStackTrace();
            ErrorLogger.log(th, "AMapNavi", "setEmulatorNaviSpeed");
        }
    }

    @Override
    public final void setExtraGPSData(int type, Location location) {
        if (location == null) {
            return;
        }
        try {
            if (this.useExtraGpsData) {
                setLocation(type, location);
            }
        } catch (Throwable th) {
            th.printStackTrace();
            ErrorLogger.log(th, "AMapNavi", "setExtraGPSData");
        }
    }

    @Override
    public final void setGpsWeakDetecedInterval(long interval) {
        if (this.naviCore != null) {
            long clamped;
            if (interval > 15000) {
                clamped = 15000;
            } else if (interval < 5000) {
                clamped = 5000;
            } else {
                clamped = interval;
            }
            AMapNaviCoreManager coreManager = this.naviCore.coreManager;
            if (coreManager != null) {
                coreManager.setGPSWeakDetecedInterval((int) (clamped / 1000));
            }
        }
    }

    @Override
    public final void setMultipleRouteNaviMode(boolean multipleMode) {
        try {
            if (this.naviCore != null) {
                AMapNaviCoreManager coreManager = this.naviCore.coreManager;
                if (coreManager != null) {
                    coreManager.setMultiPathsNaviMode(multipleMode);
                }
            }
        } catch (Throwable th) {
            ErrorLogger.log(th, "AMapNaviCore", "setMultipleRouteNaviMode");
        }
    }

    @Override
    public final void setReCalculateRouteForTrafficJam(boolean enabled) {
        // 空
    }

    @Override
    public final void setReCalculateRouteForYaw(boolean enabled) {
        // 空
    }

    @Override
    public final void setUseInnerVoice(boolean useInnerVoice) {
        setUseInnerVoice(useInnerVoice, false);
    }

    @Override
    public final void setUseInnerVoice(boolean useInnerVoice, boolean callBackText) {
        try {
            this.useInnerVoice = useInnerVoice;
            NaviSdk.voiceFlag = false;
            VoiceConfig.callBackText = callBackText;
            VoiceConfig.useInnerVoice = useInnerVoice;
            if (useInnerVoice) {
                addAMapNaviListener(this.speaker);
            } else {
                removeAMapNaviListener(this.speaker);
            }
        } catch (Throwable th) {
            ErrorLogger.log(th, "AMapNavi", "setUseInnerVoice");
        }
    }

    @Override
    public final void startAimlessMode(int detectedmode) {
        if (detectedmode <= 0 || detectedmode > 3 || this.aimlessModeStarted) {
            return;
        }
        try {
            if (this.naviCore != null) {
                this.naviCore.engineType = 0;
                AMapNaviCoreManager coreManager = this.naviCore.coreManager;
                if (coreManager != null) {
                    coreManager.setCruiseDetectedMode(detectedmode);
                }
                Handler handler = this.naviCore.listenerHandler;
                if (handler != null) {
                    handler.obtainMessage(26, Integer.valueOf(3)).sendToTarget();
                }
                this.naviCore.naviType = 3;
                startGPS();
                this.aimlessModeStarted = true;
            }
        } catch (Throwable th) {
            th.printStackTrace();
            ErrorLogger.log(th, "AMapNaviCore", "startAimlessMode");
        }
    }

    @Override
    public final boolean startGPS() {
        try {
            if (this.locator != null) {
                this.locator.requester.startRealLocation(1000L);
            }
            return true;
        } catch (Throwable th) {
            th.printStackTrace();
            ErrorLogger.log(th, "AMapNavi", "startGPS");
        }
        return false;
    }

    @Override
    public final boolean startGPS(long interval, int i) {
        try {
            if (this.locator != null) {
                this.locator.requester.startRealLocation(interval);
            }
            return true;
        } catch (Throwable th) {
            th.printStackTrace();
            ErrorLogger.log(th, "AMapNavi", "startGPS");
        }
        return false;
    }

    @Override
    public final boolean startNavi(int i) {
        boolean started = false;
        try {
            if (-1 != this.naviCore.naviType) {
                return false;
            }
            // Mode 1 with internal GPS reports provider availability through message 35 and then
            // restarts location; mode 2 reapplies the stored emulator speed before the core
            // starts.
            if (1 == i && !this.useExtraGpsData) {
                try {
                    LocationManager locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
                    boolean isGpsEnable;
                    try {
                        if (this.gpsProviderChecked) {
                            isGpsEnable = this.gpsProviderAvailable;
                        } else {
                            // The provider list is read once and cached; if the lookup throws, the
                            // cached availability (false until a lookup succeeds) is used.
                            List<String> providers = locationManager.getAllProviders();
                            boolean isProvidersContains = providers != null && providers.contains("gps");
                            this.gpsProviderAvailable = isProvidersContains;
                            isGpsEnable = isProvidersContains;
                            this.gpsProviderChecked = true;
                        }
                    } catch (Throwable th) {
                        th.printStackTrace();
                        isGpsEnable = this.gpsProviderAvailable;
                    }
                    // 定位关闭或仅使用网络定位时视为 GPS 不可用
                    int state = Settings.Secure.getInt(this.context.getContentResolver(), "location_mode", 0);
                    if (state == 0 || state == 2) {
                        isGpsEnable = false;
                    }
                    if (this.naviCore != null) {
                        this.naviCore.listenerHandler.obtainMessage(35, Boolean.valueOf(isGpsEnable)).sendToTarget();
                    }
                } catch (Throwable th) {
                    th.printStackTrace();
                    ErrorLogger.log(th, "AMapNavi", "onGpsCheck");
                }
                startGPS();
            } else if (2 == i) {
                this.naviCore.setEmulatorSpeed(this.emulatorSpeed);
            }
            // The started result comes only from the core; the statistics record that follows
            // holds the engine type, and its failure is logged without changing the result.
            started = this.naviCore.doStartNavi(i);
            StatisticsRecord record = new StatisticsRecord(this.context, "navi", "7.5.0", "O004");
            JSONObject content = new JSONObject();
            content.put("param_long_second", String.valueOf(this.naviCore.engineType));
            record.setContent(content.toString());
            StatisticsUploader.submit(record, this.context);
        } catch (Throwable th2) {
            th2.printStackTrace();
            ErrorLogger.log(th2, "AMapNaviCore", "startNavi");
        }
        return started;
    }

    @Override
    public final void startSpeak() {
        try {
            if (this.speaker != null) {
                this.speaker.speakEnabled = true;
            }
        } catch (Throwable th) {
            ErrorLogger.log(th, "AMapNavi", "startSpeak");
        }
    }

    @Override
    public final void stopAimlessMode() {
        if (!this.aimlessModeStarted) {
            return;
        }
        try {
            if (this.naviCore != null) {
                AMapNaviCoreManager coreManager = this.naviCore.coreManager;
                if (coreManager != null) {
                    coreManager.setCruiseDetectedMode(0);
                }
                Handler handler = this.naviCore.listenerHandler;
                if (handler != null) {
                    handler.obtainMessage(38).sendToTarget();
                }
                this.naviCore.naviType = -1;
                this.aimlessModeStarted = false;
            }
        } catch (Throwable th) {
            th.printStackTrace();
            ErrorLogger.log(th, "AMapNaviCore", "stopAimlessMode");
        }
    }

    @Override
    public final boolean stopGPS() {
        try {
            if (this.locator != null) {
                LocationRequester requester = this.locator.requester;
                if (requester.started) {
                    LocationClient client = requester.client;
                    if (client != null) {
                        client.stop();
                        requester.started = false;
                    }
                }
            }
            return true;
        } catch (Throwable th) {
            th.printStackTrace();
            ErrorLogger.log(th, "AMapNavi", "stopGPS");
        }
        return false;
    }

    @Override
    public final void stopNavi() {
        try {
            if (this.naviCore != null) {
                try {
                    AMapNaviCoreManager coreManager = this.naviCore.coreManager;
                    if (coreManager != null ? this.naviCore.engineType == 0 ? coreManager.stopNavi() : coreManager.stopTravelNavi() : false) {
                        this.naviCore.naviType = -1;
                        Handler handler = this.naviCore.listenerHandler;
                        if (handler != null) {
                            handler.obtainMessage(38).sendToTarget();
                        }
                    }
                } catch (Throwable th) {
                    ErrorLogger.log(th, "A8C", "stopNavi");
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
            ErrorLogger.log(th, "AMapNavi", "stopNavi");
        }
    }

    @Override
    public final void stopSpeak() {
        try {
            if (this.speaker != null) {
                this.speaker.speakEnabled = false;
                this.speaker.stop();
            }
        } catch (Throwable th) {
            ErrorLogger.log(th, "AMapNavi", "stopSpeak");
        }
    }

    @Override
    public final void switchParallelRoad() {
        try {
            if (this.naviCore != null) {
                AMapNaviCoreManager coreManager = this.naviCore.coreManager;
                if (coreManager != null) {
                    coreManager.switchParallelRoad(1);
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
            ErrorLogger.log(th, "AMapNavi", "switchParallelRoad");
        }
    }

    @Override
    public final void switchParallelRoad(int i) {
        try {
            if (this.naviCore != null) {
                AMapNaviCoreManager coreManager = this.naviCore.coreManager;
                if (coreManager != null) {
                    coreManager.switchParallelRoad(i);
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
            ErrorLogger.log(th, "AMapNaviCore", "switchParallelRoad");
        }
    }

    /**
     * Forwards the location with its type to the core; a null location throws in toString, which
     * is logged.
     */
    public final void setLocation(final int type, final Location location) {
        try {
            new StringBuilder("--->  InternalLocation onLocationChanged ").append(location.toString());
            if (this.naviCore != null) {
                this.naviCore.setExtraLocation(type, location);
            }
        } catch (Throwable th) {
            th.printStackTrace();
            ErrorLogger.log(th, "AMapNavi", "setLocation");
        }
    }

    @Override
    public final boolean getIsUseExtraGPSData() {
        return this.useExtraGpsData;
    }

    @Override
    public final boolean getIsUseInnerVoice() {
        return this.useInnerVoice;
    }

    @Override
    public final NaviSetting getNaviSetting() {
        return this.naviSetting;
    }

    @Override
    public final void setConnectionTimeout(int i) {
        try {
            NetConfig.connectionTimeout = i >= 3000 ? i : 3000;
        } catch (Throwable th) {
            th.printStackTrace();
            ErrorLogger.log(th, "AMapNaviCore", "setConnectionTimeout");
        }
    }

    @Override
    public final void setExtraGPSData(Location location) {
        setExtraGPSData(1, location);
    }

    @Override
    public final void setIsUseExtraGPSData(boolean useresGpsData) {
        try {
            this.useExtraGpsData = useresGpsData;
            if (useresGpsData) {
                stopGPS();
            } else {
                startGPS();
            }
        } catch (Throwable th) {
            ErrorLogger.log(th, "AMapNavi", "setIsUseExtraGPSData");
        }
    }

    @Override
    public final void setSoTimeout(int i) {
        try {
            NetConfig.soTimeout = i >= 3000 ? i : 3000;
        } catch (Throwable th) {
            th.printStackTrace();
            ErrorLogger.log(th, "AMapNaviCore", "setSoTimeout");
        }
    }

    @Override
    public final void setSoundQuality(SoundQuality soundQuality) {
        // 空
    }

    @Override
    public final void setTimeForOneWord(int i) {
        // 空
    }

}
