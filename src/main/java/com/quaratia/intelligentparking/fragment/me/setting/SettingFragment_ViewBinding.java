/*
 * Connects the three settings views to SettingFragment.onClickView. findRequiredView fails when an
 * id is missing from the inflated layout, so each id here must exist in fragment_setting.
 * DebouncingOnClickListener drops a quick repeat click.
 */
package com.quaratia.intelligentparking.fragment.me.setting;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaratia.intelligentparking.R;

/**
 * fragment_setting ButterKnife绑定类
 */
public class SettingFragment_ViewBinding implements Unbinder {

  public SettingFragment target;

  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    this.target = target;
    // Every id gets the same listener. Adding an entry means adding its id here and a matching
    // case in onClickView.
    for (int id : new int[]{R.id.rl_safe_setting, R.id.rl_push_setting, R.id.btn_logout}) {
      Utils.findRequiredView(source, id, "method 'onClickView'").setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    this.target = null;
  }
}
