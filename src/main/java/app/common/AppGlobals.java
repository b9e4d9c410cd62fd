/*
 * Holds process-wide shared state: a config map, a main-thread handler and an interceptor list.
 * The private constructor runs once, when SingletonHolder is first used, and seeds the map with
 * the ready flag and the handler.
 */
package app.common;

import android.os.Handler;

import app.model.ConfigKey;

import okhttp3.Interceptor;

import java.util.ArrayList;
import java.util.HashMap;

public final class  AppGlobals {

    public static final HashMap<Object, Object> CONFIGS = new HashMap<>();
    public static final Handler mainHandler = new Handler();
    public static  final ArrayList<Interceptor> INTERCEPTORS = new ArrayList<>();

    public static class SingletonHolder {
        public static final AppGlobals instance = new AppGlobals();
    }

    private AppGlobals() {
        CONFIGS.put(ConfigKey.CONFIG_READY, true);
        CONFIGS.put(ConfigKey.HANDLER, mainHandler);
    }
}
