/*
 * Sets up process-wide state when the app starts. It fills the shared configuration map and
 * interceptor list, sets up screen-density and font-scale adaptation, starts the push SDK and
 * MultiDex, obtains the shared thread pool, and registers the handler for the sign tag. onCreate
 * runs these steps in order, and the density step looks up the ADAPTATION entry put in the first
 * step, so the configuration entries must be in place before it. Other code reaches the
 * application through the static instance and the pool through threadPool.
 */
package com.quaratia.intelligentparking.application;

import android.app.Application;
import android.content.Intent;
import android.util.DisplayMetrics;

import com.igexin.sdk.PushManager;
import com.quaratia.intelligentparking.activity.login.LoginActivity;

import app.common.AppContext;
import app.common.AppGlobals;
import app.common.ExecutorHolder;
import app.common.FontScaleWatcher;
import app.common.ScreenDensityAdapter;
import lib.app.core.common.SessionManager;
import app.widget.log.LogFacade;
import app.widget.tag.TagCallback;
import app.widget.tag.TagKind;
import app.widget.tag.TagRegistry;
import app.model.ConfigKey;
import app.root.ShellApplication;
import app.network.AuthInterceptor;
import app.util.PictureUtils;
import androidx.multidex.MultiDex;
import okhttp3.Interceptor;

import java.util.ArrayList;
import java.util.HashMap;

public class ParkingApplication extends ShellApplication {
    public ExecutorHolder.Pool threadPool;
    /**
     * Null until onCreate runs; it is assigned right after super.onCreate, so anything the later
     * steps trigger can already reach it.
     */
    public static ParkingApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        // 将配置信息加入全局配置类
        HashMap<Object, Object> configMap = AppGlobals.CONFIGS;
        configMap.put(ConfigKey.APPLICATION_CONTEXT, getApplicationContext());
        configMap.put(ConfigKey.LOADER_DELAYED, 1000L);
        configMap.put(ConfigKey.ADAPTATION, 360F);
        configMap.put(ConfigKey.LOCAL_VERSION, 2); // 本地版本
        configMap.put(ConfigKey.SIGN_EXPIRATION, 401); // 失败的代码（签名过期）
        // The shared INTERCEPTORS list is changed in place, and that same list object is then
        // stored under INTERCEPTOR, so the config entry and AppGlobals.INTERCEPTORS stay one list.
        ArrayList<Interceptor> interceptors = AppGlobals.INTERCEPTORS;
        interceptors.add(new AuthInterceptor("Authorization"));
        configMap.put(ConfigKey.INTERCEPTOR, interceptors);
        configMap.put(ConfigKey.API_HOST, "http://ww.com/");
        // Put after every other entry, so it is only set once the map holds the full
        // configuration.
        configMap.put(ConfigKey.CONFIG_READY, true);

        // 初始化字体 && 屏幕适配
        Application application = AppContext.getApplication();
        // The unboxing cast needs the value returned for ADAPTATION to be a Float; 360F above
        // autoboxes to Float, but a value put as a plain int would throw ClassCastException here.
        float adaptation = (Float) AppContext.getConfiguration(ConfigKey.ADAPTATION);
        PictureUtils.designMetrics = application.getResources().getDisplayMetrics();
        PictureUtils.designDensity = adaptation;
        application.registerActivityLifecycleCallbacks(new ScreenDensityAdapter());
        // baseDensity is static and starts at 0, so the base density and scaled density are
        // captured, and FontScaleWatcher is registered, only on the first pass; a nonzero value
        // already set skips both.
        if (PictureUtils.baseDensity == 0.0F) {
            DisplayMetrics metrics = PictureUtils.designMetrics;
            PictureUtils.baseDensity = metrics.density;
            PictureUtils.baseScaledDensity = metrics.scaledDensity;
            application.registerComponentCallbacks(new FontScaleWatcher(application));
        }
        // 初始化推送服务
        PushManager.getInstance().initialize(this);
        MultiDex.install(this);
        // 初始化线程池
        ExecutorHolder.Pool pool;
        // Locking on Pool.class means the shared pool is created at most once, even with
        // concurrent initialisation; threadPool then refers to that one shared pool rather than a
        // private one.
        synchronized (ExecutorHolder.Pool.class) {
            if (ExecutorHolder.sharedPool == null) {
                ExecutorHolder.sharedPool = new ExecutorHolder.Pool(5, 5, 5L, null);
            }
            pool = ExecutorHolder.sharedPool;
        }
        threadPool = pool;
        // 初始化标签
        TagRegistry.CALLBACKS.put(TagKind.TAG_SIGN, new TagCallback() {
            @Override
            public void accept(Object param) {
                LogFacade.logError("Quill回调");
                // The cast requires the callback's argument to be a String or null; any other type
                // throws ClassCastException before the login screen opens.
                AppContext.showToast(getBaseContext(), (String) param);
                Intent intent = new Intent(getBaseContext(), LoginActivity.class);
                // The start comes from the application's base context rather than an Activity, so
                // FLAG_ACTIVITY_NEW_TASK is needed for startActivity to succeed.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                // The session is cleared only after the login screen has been requested, and only
                // when this callback runs.
                SessionManager.clear();
            }
        });

    }


}
