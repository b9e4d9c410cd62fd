/*
 * Activity lifecycle callback that rewrites each new activity's display metrics so the design
 * width maps onto the screen; the other callbacks do nothing. The design and base values in
 * PictureUtils must be set before any activity is created.
 */
package app.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.DisplayMetrics;

import app.util.PictureUtils;

public final class ScreenDensityAdapter implements Application.ActivityLifecycleCallbacks {

    // scales the activity's density so the design width fills the screen
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        float f;
        try {
            f = ((float) PictureUtils.designMetrics.widthPixels) / PictureUtils.designDensity;
        } catch (NumberFormatException e) {
            e.printStackTrace();
            f = 0.0f;
        }
        // Scaled density keeps the user's font ratio. For example, a base density of 2.0, a base
        // scaled density of 2.4 and a new density of 3.0 give 3.6.
        float f2 = (PictureUtils.baseScaledDensity / PictureUtils.baseDensity) * f;
        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        displayMetrics.density = f;
        displayMetrics.scaledDensity = f2;
        // 160 is the baseline dpi, so a density of 3.0 gives 480.
        displayMetrics.densityDpi = (int) (f * 160.0f);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }
}
