/*
 * Connects RequestWalletFragment to its layout. It stores btnCommit and scrollView on the fragment
 * and gives both buttons debounced listeners that forward clicks to onClickView. unbind clears
 * those fields, detaches the listeners, and may run only once.
 */
package com.quaratia.intelligentparking.fragment.me.wallet;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;

import com.quaratia.intelligentparking.R;
import com.quaratia.intelligentparking.view.CustomScrollView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RequestWalletFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings have already been released.
   */
  public RequestWalletFragment target;

  public View viewCommit;

  public View viewCancel;

  public RequestWalletFragment_ViewBinding(final RequestWalletFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onClickView'");
    // The commit button is kept in the fragment's field, while the cancel button below is only
    // type-checked.
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    viewCommit = view;
    // Debouncing drops repeated fast taps, so PayKeyFragment is not shown twice from one double
    // tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onClickView(clickView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onClickView'");
    // The cast checks that btn_cancel is a Button; the result is not stored on the fragment.
    Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onClickView(clickView);
      }
    });
    // Fails with an exception if scroll_view is missing or is not a CustomScrollView.
    target.scrollView = Utils.castView(Utils.findRequiredView(source, R.id.scroll_view, "field 'scrollView'"), R.id.scroll_view, "field 'scrollView'", CustomScrollView.class);
  }

  @Override
  public void unbind() {
    RequestWalletFragment target = this.target;
    // A second unbind call throws instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCommit = null;
    target.scrollView = null;

    // Detaching the listeners removes their hold on the fragment so it can be collected.
    viewCommit.setOnClickListener(null);
    viewCommit = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
