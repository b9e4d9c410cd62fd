/*
 * Checks that the layout holds et_pre_password as an EditText but assigns nothing, since the
 * abstract fragment has no field for it. unbind only clears target.
 */
package com.quaratia.intelligentparking.fragment.me.setting;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaratia.intelligentparking.R;

/**
 * ButterKnife绑定类
 */
public class ChangeLoginPasswordFragment_ViewBinding implements Unbinder {

  public ChangeLoginPasswordFragment target;

  public ChangeLoginPasswordFragment_ViewBinding(final ChangeLoginPasswordFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.et_pre_password, "field 'etPrePassword'");
    // The cast result is discarded, and a missing id or wrong type throws at bind time.
    Utils.castView(view, R.id.et_pre_password, "field 'etPrePassword'", EditText.class);
    // 目标类中没有对应的字段
  }

  @Override
  public void unbind() {
    // A second unbind throws because target is already null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
  }
}
