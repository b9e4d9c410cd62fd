/*
 * Activity base that styles the status bar on creation and keeps whichever back-press handler
 * registered itself last. On API 23 and up, it first sets the window directly to a white status
 * bar with dark icons. After that, two ImmersionBar passes apply the primary color and then dark
 * status and navigation icons.
 */
package app.ui.base;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.base.common.BackPressHandler;
import app.base.common.BackPressHandlerHost;
import com.quaratia.core.R;
import com.gyf.immersionbar.ImmersionBar;

public abstract class StatusBarActivity extends PermissionActivity implements BackPressHandlerHost {
  /**
   * Null until a handler calls setBackPressHandler; each later registration replaces the previous
   * one.
   */
  public BackPressHandler registeredFragment;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Light status-bar icons exist only from API 23, hence the M check around the direct window
    // setup.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      Window mWindow = getWindow();
      mWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      //设置状态栏字体颜色
      mWindow.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
      int color = getResources().getColor(R.color.white);
      mWindow.setStatusBarColor(color);
    }

    ImmersionBar statusBarUtils0 = ImmersionBar.with(this);
    statusBarUtils0.statusBarColor(R.color.colorPrimary);
    statusBarUtils0.init();

    // A second, separate ImmersionBar call runs after the first, so its settings are applied last.
    ImmersionBar statusBarUtils = ImmersionBar.with(this);
    statusBarUtils.statusBarDarkFont(true, 0.2f);
    statusBarUtils.navigationBarDarkIcon(true, 0.2f);
    statusBarUtils.init();
  }

  @Override public void setBackPressHandler(BackPressHandler handler) {
    registeredFragment = handler;
  }
}
