/*
 * Assigns the push-setting fragment's two time rows and two switches from the layout. It sets no
 * click listeners, because the switches get their listeners in the fragment itself. Missing ids
 * throw during binding. unbind nulls the four fields once.
 */
package com.quaratia.intelligentparking.fragment.me.setting;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaratia.intelligentparking.R;

/**
 * layout_push_setting_delegate ButterKnife绑定类
 */
public class PushSettingDelegate_ViewBinding implements Unbinder {

  /**
   * Serves as the "already unbound" marker once set to null.
   */
  public PushSettingDelegate target;

  public PushSettingDelegate_ViewBinding(final PushSettingDelegate target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and castView throws if the view is not a
    // RelativeLayout.
    view = Utils.findRequiredView(source, R.id.bll_start_time, "field 'mBllStartTime'");
    target.mBllStartTime = Utils.castView(view, R.id.bll_start_time, "field 'mBllStartTime'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.bll_end_time, "field 'mBllEndTime'");
    target.mBllEndTime = Utils.castView(view, R.id.bll_end_time, "field 'mBllEndTime'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.id_switch_news, "field 'idSwitchNews'");
    target.idSwitchNews = Utils.castView(view, R.id.id_switch_news, "field 'idSwitchNews'", Switch.class);
    view = Utils.findRequiredView(source, R.id.id_switch_disturb, "field 'idSwitchDisturb'");
    target.idSwitchDisturb = Utils.castView(view, R.id.id_switch_disturb, "field 'idSwitchDisturb'", Switch.class);
  }

  /**
   * A second call throws IllegalStateException because target was cleared by the first.
   */
  @Override
  public void unbind() {
    PushSettingDelegate target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mBllStartTime = null;
    target.mBllEndTime = null;
    target.idSwitchNews = null;
    target.idSwitchDisturb = null;
  }
}
