/*
 * Keeps ImmersionBar behind one static helper, so fragments fit a header view under the status bar
 * without calling ImmersionBar themselves.
 */
package app.ui.statusbar;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;

/**
 * Status-bar helpers over ImmersionBar.
 */
public class StatusBarUtils {
    /** Pads topView by the status bar's height so the fragment's top sits below it. */
    public static void fitTopView(Fragment fragment, View topView) {
        ImmersionBar.setTitleBar(fragment, topView);
    }
}
