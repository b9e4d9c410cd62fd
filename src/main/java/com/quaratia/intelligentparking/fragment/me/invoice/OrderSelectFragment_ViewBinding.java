/*
 * Binds only the reselect view of an OrderSelectFragment and stores nothing on the fragment. A
 * click opens a confirmation dialog asking whether to reselect orders, and an
 * InvoiceEditClickListener built on the fragment handles the answer. unbind detaches the listener
 * and throws if it is called twice.
 */
package com.quaratia.intelligentparking.fragment.me.invoice;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaratia.intelligentparking.R;

import app.util.PictureUtils;
import app.invoice.InvoiceEditClickListener;

public class OrderSelectFragment_ViewBinding implements Unbinder {
  public OrderSelectFragment target;

  public View reselectView;

  public OrderSelectFragment_ViewBinding(OrderSelectFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.reselect, "method 'onClickView'");
    reselectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // getActivity is evaluated at click time, so the dialog is shown in the activity that
        // hosts the fragment at that moment.
        PictureUtils.showConfirmDialog(target.getActivity(),"确定","是否要重新选择订单",new InvoiceEditClickListener(target));
      }
    });
  }

  @Override
  public void unbind() {
    OrderSelectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before detaching makes a repeated unbind hit the exception above.
    this.target = null;

    // Removing the listener drops its captured reference to the fragment.
    reselectView.setOnClickListener(null);
    reselectView = null;
  }
}
