/*
 * Checks that the safe-setting layout has three RelativeLayout rows and attaches a
 * DebouncingOnClickListener to each. Every listener forwards to the fragment's onClickView. No
 * fragment fields are assigned, so unbind only detaches the listeners and clears target.
 */
package com.quaratia.intelligentparking.fragment.me.setting;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaratia.intelligentparking.R;

/**
 * fragment_safe_setting ButterKnife绑定类
 */
public class SafeSettingFragment_ViewBinding implements Unbinder {

  /**
   * Serves as the "already bound" marker, and unbind rejects a second call once it is null.
   */
  public SafeSettingFragment target;

  /**
   * One reference per row is kept so unbind can detach its listener.
   */
  public View loginSettingView;
  public View paySettingView;
  public View bindSettingView;

  public SafeSettingFragment_ViewBinding(final SafeSettingFragment target, View source) {
    this.target = target;

    View view;
    // The cast only checks the type, and a missing id or non-RelativeLayout throws at bind time.
    view = Utils.findRequiredView(source, R.id.rl_login_setting, "field 'rlLoginSetting' and method 'onClickView'");
    Utils.castView(view, R.id.rl_login_setting, "field 'rlLoginSetting'", RelativeLayout.class);
    loginSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pay_setting, "field 'rlPaySetting' and method 'onClickView'");
    Utils.castView(view, R.id.rl_pay_setting, "field 'rlPaySetting'", RelativeLayout.class);
    paySettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Clicks on this row are forwarded to onClickView like the other two rows, and the id decides
    // what happens there.
    view = Utils.findRequiredView(source, R.id.rl_bind_setting, "field 'rlBindSetting' and method 'onClickView'");
    Utils.castView(view, R.id.rl_bind_setting, "field 'rlBindSetting'", RelativeLayout.class);
    bindSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  /**
   * There is nothing to null on the fragment, because this binding never assigned any of its
   * fields.
   */
  @Override
  public void unbind() {
    if (this.target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    loginSettingView.setOnClickListener(null);
    loginSettingView = null;
    paySettingView.setOnClickListener(null);
    paySettingView = null;
    bindSettingView.setOnClickListener(null);
    bindSettingView = null;
  }
}
