package app.ui.base;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.base.common.Checkable;
import app.base.common.CheckableConsumer;
import com.quaratia.core.R;
import f.h.a.h_2;

public abstract class StatusBarActivity extends PermissionActivity implements CheckableConsumer {
  public Checkable registeredFragment;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // LIGHT_STATUS_BAR and setStatusBarColor are only applied from API 23 (M); older devices keep
    // the default status bar.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      Window mWindow = getWindow();
      mWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      //设置状态栏字体颜色
      mWindow.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
      // With the light flag set above, the white bar gets dark icons.
      int color = getResources().getColor(R.color.white);
      mWindow.setStatusBarColor(color);
    }

    h_2 statusBarUtils0 = h_2.s(this);
    statusBarUtils0.j(R.color.colorPrimary);
    statusBarUtils0.h();

    // A second, separate h_2 call runs after the first, so its settings are applied last.
    h_2 statusBarUtils = h_2.s(this);
    statusBarUtils.q(true, 0.2f);
    statusBarUtils.k(true, 0.2f);
    statusBarUtils.h();
  }

  /**
   * Keeps the last fragment that registered; LazyLoadFragment calls this from its onCreate.
   */
  @Override public void accept(Checkable handled) {
    registeredFragment = handled;
  }
}
