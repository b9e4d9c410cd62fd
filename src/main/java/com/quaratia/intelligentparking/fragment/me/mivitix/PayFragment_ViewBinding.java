/*
 * Connects an inflated PayFragment layout to the fragment. The constructor copies required views
 * into its public fields and routes commit-button clicks to onCommit, and unbind clears those
 * fields and the listener again.
 */
package com.quaratia.intelligentparking.fragment.me.mivitix;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaratia.intelligentparking.R;
import com.quaratia.intelligentparking.view.radiogroup.NestedRadioGroup;
import com.quaratia.intelligentparking.view.radiogroup.NestedRadioLayout;

public class PayFragment_ViewBinding implements Unbinder {
  public PayFragment target;

  public View commitView;

  /**
   * findRequiredView throws if an id is missing from source, so the layout must contain all four
   * views.
   */
  public PayFragment_ViewBinding(final PayFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bt_commit, "field 'btCommit' and method 'onClickView'");
    Utils.castView(view, R.id.bt_commit, "field 'btCommit'", Button.class);
    commitView = view;
    // DebouncingOnClickListener suppresses near-simultaneous repeat clicks, so a quick double tap
    // yields one onCommit call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        if (v.getId() == R.id.bt_commit) {
          target.onCommit();
        }
      }
    });
    target.radioGroup = Utils.castView(Utils.findRequiredView(source, R.id.radio_group, "field 'radioGroup'"), R.id.radio_group, "field 'radioGroup'", NestedRadioGroup.class);
    target.nrlBalance = Utils.castView(Utils.findRequiredView(source, R.id.nrl_balance, "field 'nrlBalance'"), R.id.nrl_balance, "field 'nrlBalance'", NestedRadioLayout.class);
    target.tvBalance = Utils.castView(Utils.findRequiredView(source, R.id.tv_balance, "field 'tvBalance'"), R.id.tv_balance, "field 'tvBalance'", TextView.class);
  }

  @Override
  public void unbind() {
    PayFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroup = null;
    target.nrlBalance = null;
    target.tvBalance = null;

    // Detaching the listener drops its reference to target.
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
