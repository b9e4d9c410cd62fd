/*
 * Wires MiviTixFragment to its layout: the constructor looks up the time row, the invoice row and
 * the tvTime label, and unbind releases them. Both rows get debouncing click listeners that
 * forward to onClickView. The parent binding handles the base fragment's views. The clicked views
 * are kept in the two view fields so unbind can detach their listeners.
 */
package com.quaratia.intelligentparking.fragment.me.mivitix;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaratia.core.base.fragment.BaseMessageLazyFragment_ViewBinding;
import com.quaratia.intelligentparking.R;

public class MiviTixFragment_ViewBinding extends BaseMessageLazyFragment_ViewBinding {
  public MiviTixFragment target;

  public View view7f090259;

  public View view7f090261;

  public MiviTixFragment_ViewBinding(final MiviTixFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, so the layout must contain rl_time, tv_time and
    // rl_invoice.
    view = Utils.findRequiredView(source, R.id.rl_time, "field 'rlTime' and method 'onClickView'");
    RelativeLayout rlTime = Utils.castView(view, R.id.rl_time, "field 'rlTime'", RelativeLayout.class);
    view7f090259 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_invoice, "field 'rlInvoice' and method 'onClickView'");
    RelativeLayout rlInvoice = Utils.castView(view, R.id.rl_invoice, "field 'rlInvoice'", RelativeLayout.class);
    view7f090261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MiviTixFragment target = this.target;
    // A second unbind fails fast, because target was already cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;

    view7f090259.setOnClickListener(null);
    view7f090259 = null;
    view7f090261.setOnClickListener(null);
    view7f090261 = null;

    // The parent's bindings are released last, after this class has cleared its own.
    super.unbind();
  }
}
