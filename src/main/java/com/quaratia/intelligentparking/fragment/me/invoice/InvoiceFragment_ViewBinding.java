/*
 * Attaches debounced click listeners for InvoiceFragment's two menu rows, and both rows call the
 * fragment's onClickView. No view is stored on the fragment itself, so this binding holds the only
 * references it later clears. unbind detaches both listeners and throws if it is called again.
 */
package com.quaratia.intelligentparking.fragment.me.invoice;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaratia.intelligentparking.R;

public class InvoiceFragment_ViewBinding implements Unbinder {
  public InvoiceFragment target;

  public View rlInvoiceView;

  public View rlRequestInvoiceView;

  public InvoiceFragment_ViewBinding(InvoiceFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_invoice, "field 'rlInvoice' and method 'onClickView'");
    // The cast result is unused, so the call only verifies that the row is a RelativeLayout,
    // throwing if the layout declares another type.
    Utils.castView(view, R.id.rl_invoice, "field 'rlInvoice'", RelativeLayout.class);
    rlInvoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The same handler serves both rows, and the fragment branches on the clicked view's id.
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_request_invoice, "field 'rlRequestInvoice' and method 'onClickView'");
    Utils.castView(view, R.id.rl_request_invoice, "field 'rlRequestInvoice'", RelativeLayout.class);
    rlRequestInvoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    InvoiceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first turns a repeated unbind into the exception above.
    this.target = null;

    // Detaching the listeners drops their captured reference to the fragment.
    rlInvoiceView.setOnClickListener(null);
    rlInvoiceView = null;
    rlRequestInvoiceView.setOnClickListener(null);
    rlRequestInvoiceView = null;
  }
}
