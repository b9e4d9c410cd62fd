/*
 * Binds the pay-password fragment's layout. It assigns ipPassword, btnCommit and ivBack and routes
 * both button clicks to onClickView through DebouncingOnClickListeners. A missing id throws during
 * binding. unbind clears the fields and listeners and may run only once.
 */
package com.quaratia.intelligentparking.fragment.me.setting;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaratia.intelligentparking.R;
import com.quaratia.intelligentparking.view.password.ItemPasswordLayout;

/**
 * fragment_pay_key ButterKnife绑定类
 */
public class PayKeyFragment_ViewBinding implements Unbinder {

  /**
   * Cleared by unbind and used there to reject a second call.
   */
  public PayKeyFragment target;

  /**
   * Held only so unbind can remove the click listeners.
   */
  public View btnCommitView;
  public View ivBackView;

  public PayKeyFragment_ViewBinding(final PayKeyFragment target, View source) {
    this.target = target;

    View view;
    // The password layout is required even though it has no click handler, because the fragment
    // reads its entry on commit.
    view = Utils.findRequiredView(source, R.id.ip_password, "field 'ipPassword'");
    target.ipPassword = Utils.castView(view, R.id.ip_password, "field 'ipPassword'", ItemPasswordLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onClickView'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    // Debouncing stops a quick double tap from posting the password twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClickView'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  /**
   * The order is: clear target, null the fragment's fields, then detach and drop the listeners.
   */
  @Override
  public void unbind() {
    PayKeyFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ipPassword = null;
    target.btnCommit = null;
    target.ivBack = null;

    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
