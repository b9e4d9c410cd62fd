package app.common;

import android.os.Handler;

import app.model.ConfigKey;

import i.a0;

import java.util.ArrayList;
import java.util.HashMap;

public final class  AppGlobals {

    public static final HashMap<Object, Object> configMap = new HashMap<>();
    public static final Handler mainHandler = new Handler();
    public static  final ArrayList<a0> callbacks = new ArrayList<>();

    public static class SingletonHolder {
        public static final AppGlobals instance = new AppGlobals();
    }

    private AppGlobals() {
        configMap.put(ConfigKey.CONFIG_READY, true);
        configMap.put(ConfigKey.HANDLER, mainHandler);
    }
}
