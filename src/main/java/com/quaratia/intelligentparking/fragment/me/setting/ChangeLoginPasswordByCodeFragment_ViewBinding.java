/*
 * Binds the code-based password fragment to its layout. Each listed id is looked up with
 * findRequiredView, which throws if the id is missing. So the layout must contain all of them,
 * including tv_top, tv_right, tv_title and tv_psw_title, which are only type-checked and never
 * stored. The fragment's four view fields are assigned here. The code view and commit button get
 * DebouncingOnClickListeners that forward to the fragment's onClick. unbind reverses all of this
 * once.
 */
package com.quaratia.intelligentparking.fragment.me.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaratia.core.view.ClearEditText;
import com.quaratia.core.view.CountdownView;
import com.quaratia.intelligentparking.R;

/**
 * fragment_change_login_password ButterKnife绑定类
 */
public class ChangeLoginPasswordByCodeFragment_ViewBinding implements Unbinder {

  /**
   * Non-null from construction until unbind, and unbind uses it to detect a second call.
   */
  public ChangeLoginPasswordByCodeFragment target;

  /**
   * The raw views are kept so unbind can detach their click listeners.
   */
  public View cvCodeView;
  public View btnCommitView;

  public ChangeLoginPasswordByCodeFragment_ViewBinding(final ChangeLoginPasswordByCodeFragment target, View source) {
    this.target = target;

    View view;
    // The cast result is thrown away, so this only confirms the view exists and is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_top, "field 'tvTop'");
    Utils.castView(view, R.id.tv_top, "field 'tvTop'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cv_code, "field 'cvCode' and method 'onClick'");
    // Only the type is checked here, because the fragment has no field for this view and just the
    // raw View is kept for its listener.
    Utils.castView(view, R.id.cv_code, "field 'cvCode'", CountdownView.class);
    cvCodeView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a double tap
    // does not send two code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_code, "field 'etCode'");
    target.etCode = Utils.castView(view, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_psw_title, "field 'tvPswTitle'");
    Utils.castView(view, R.id.tv_psw_title, "field 'tvPswTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_psw, "field 'etPsw'");
    target.etPsw = Utils.castView(view, R.id.et_psw, "field 'etPsw'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onClick'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Throws IllegalStateException on a second call, because target is cleared first and then acts
   * as the "already unbound" marker.
   */
  @Override
  public void unbind() {
    ChangeLoginPasswordByCodeFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Clearing the fragment's fields keeps it from holding views after they are gone, and any
    // later use of them fails with a NullPointerException.
    target.tvPhone = null;
    target.etCode = null;
    target.etPsw = null;
    target.btnCommit = null;

    // Listeners are removed before the references are dropped, so the views no longer point back
    // to the fragment.
    cvCodeView.setOnClickListener(null);
    cvCodeView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
