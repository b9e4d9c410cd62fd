// Stand-in for the AMap location SDK (com.amap.api.location), written for local runs and tests under Robolectric.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Reports the device position to its listener on the main thread: once, or every interval until stopped.
 * The position is the setting of this host (system properties, Beijing by default):
 * amap.location = "lat,lng", amap.location.country / .province / .city / .district / .street.
 * A value of amap.location that is not "lat,lng" gives a failed fix (error 4) instead.
 */
public class AMapLocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;
    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!started) return;
            if (option.onceLocation) started = false;
            else handler.postDelayed(this, option.interval);
            if (listener != null) listener.onLocationChanged(currentLocation(option.needAddress));
        }
    };

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        handler.removeCallbacks(report);
        started = true;
        handler.post(report);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(report);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    static AMapLocation currentLocation(boolean withAddress) {
        AMapLocation l = new AMapLocation("lbs");
        String[] latLng = System.getProperty("amap.location", "39.9042,116.4074").split(",");
        try {
            l.setLatitude(Double.parseDouble(latLng[0].trim()));
            l.setLongitude(Double.parseDouble(latLng[1].trim()));
        } catch (RuntimeException e) {
            l.errorCode = 4;
            l.errorInfo = "location failed: amap.location is not \"lat,lng\"";
            return l;
        }
        l.setAccuracy(30);
        l.setTime(System.currentTimeMillis());
        if (withAddress) {
            l.country = System.getProperty("amap.location.country", "中国");
            l.province = System.getProperty("amap.location.province", "北京市");
            l.city = System.getProperty("amap.location.city", "北京市");
            l.district = System.getProperty("amap.location.district", "东城区");
            l.street = System.getProperty("amap.location.street", "东长安街");
            l.address = l.province + (l.city.equals(l.province) ? "" : l.city) + l.district + l.street;
        }
        return l;
    }
}
