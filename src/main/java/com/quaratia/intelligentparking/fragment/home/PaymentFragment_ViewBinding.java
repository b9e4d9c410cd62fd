/*
 * Wires PaymentFragment's views from an inflated layout. The constructor looks up the radio group,
 * the balance label and the commit button, failing if any required view is missing, and routes
 * commit clicks to onClickView. unbind reverses this wiring and may run only once.
 */
package com.quaratia.intelligentparking.fragment.home;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaratia.intelligentparking.R;
import com.quaratia.intelligentparking.view.radiogroup.NestedRadioGroup;
import com.quaratia.intelligentparking.view.radiogroup.NestedRadioLayout;

public class PaymentFragment_ViewBinding implements Unbinder {
  public PaymentFragment target;

  public View commitView;

  /**
   * Commit clicks go through DebouncingOnClickListener, so rapid repeat taps within its debounce
   * window are dropped before they reach onClickView.
   */
  @UiThread
  public PaymentFragment_ViewBinding(final PaymentFragment target, View source) {
    this.target = target;

    View view;
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", NestedRadioGroup.class);
    NestedRadioLayout nrlBalance = Utils.findRequiredViewAsType(source, R.id.nrlBalance, "field 'nrlBalance'", NestedRadioLayout.class);
    view = Utils.findRequiredView(source, R.id.btnCommit, "field 'btnCommit' and method 'onClickView'");
    Button btnCommit = Utils.castView(view, R.id.btnCommit, "field 'btnCommit'", Button.class);
    // commitView is kept only so that unbind can detach the click listener.
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentFragment target = this.target;
    // A second unbind throws, because the first one has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroup = null;
    target.tvBalance = null;

    commitView.setOnClickListener(null);
    commitView = null;
  }
}
