/*
 * Component callback that refreshes PictureUtils.baseScaledDensity from the application's current
 * display metrics whenever the configuration changes with a positive font scale. Later density
 * calculations then use the user's current font size.
 */
package app.common;

import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;

import app.util.PictureUtils;

public final class FontScaleWatcher implements ComponentCallbacks {

    public final Application application;

    @Override
    public void onLowMemory() {
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        if (configuration != null && configuration.fontScale > 0.0f) {
            PictureUtils.baseScaledDensity = application.getResources().getDisplayMetrics().scaledDensity;
        }
    }

    public FontScaleWatcher(Application app) {
        application = app;
    }
}
