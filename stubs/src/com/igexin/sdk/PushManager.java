// Stand-in for the Getui push SDK (com.igexin.sdk), written for local runs and tests under Robolectric.
package com.igexin.sdk;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

import com.igexin.sdk.message.GTTransmitMessage;

import java.util.Calendar;

/**
 * Finds the app's GTIntentService subclass among the services its manifest declares (as the SDK does) and hands
 * it pushed payloads through {@link #deliver}, unless push is turned off or the silent period is in force.
 */
public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private Context appContext;
    private Class<? extends GTIntentService> serviceClass;
    private boolean pushOn = true;
    private int silentBegin, silentHours;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
        // An app process starts with push on and no silent period, as the push service does.
        pushOn = true;
        silentHours = 0;
        appContext = context.getApplicationContext();
        try {
            ServiceInfo[] services = appContext.getPackageManager()
                    .getPackageInfo(appContext.getPackageName(), PackageManager.GET_SERVICES).services;
            for (ServiceInfo info : services == null ? new ServiceInfo[0] : services) {
                Class<?> c = Class.forName(info.name, false, appContext.getClassLoader());
                if (GTIntentService.class.isAssignableFrom(c)) {
                    serviceClass = c.asSubclass(GTIntentService.class);
                    break;
                }
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException("push service lookup failed", e);
        }
    }

    public void turnOnPush(Context context) {
        pushOn = true;
    }

    public void turnOffPush(Context context) {
        pushOn = false;
    }

    /** Silent from beginHour (0-23) for duration hours (0 = no silent period). */
    public boolean setSilentTime(Context context, int beginHour, int duration) {
        if (beginHour < 0 || beginHour > 23 || duration < 0 || duration > 23) return false;
        silentBegin = beginHour;
        silentHours = duration;
        return true;
    }

    /**
     * A transparent message arriving from the push server: the registered service gets onReceiveMessageData with a
     * GTTransmitMessage holding the payload. Returns false when nothing was delivered (not initialized, no service
     * declared, push off, or silent period).
     */
    public boolean deliver(Context context, byte[] payload) {
        if (appContext == null || serviceClass == null || !pushOn) return false;
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        if (silentHours > 0 && (hour - silentBegin + 24) % 24 < silentHours) return false;
        GTIntentService service;
        try {
            // A fresh instance is built, created and destroyed for each message, and only
            // onReceiveMessageData is ever called; the Getui SDK runs the service through Android
            // and also reports the client id and notifications to it.
            service = serviceClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        service.attach(appContext);
        service.onCreate();
        try {
            service.onReceiveMessageData(context, new GTTransmitMessage(payload));
        } finally {
            service.onDestroy();
        }
        return true;
    }
}
