/*
 * Connects a DetailsInvoiceFragment to its inflated layout. The constructor looks up two clickable
 * rows and ten text and list views by id in the source view, and it routes clicks on both rows to
 * the fragment's onClickView. unbind later clears what the constructor set up. The constructor
 * needs a fully inflated layout, because ButterKnife's findRequiredView throws when an id is
 * missing. unbind may run only once per binding.
 */
package com.quaratia.intelligentparking.fragment.me.invoice;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaratia.intelligentparking.R;

public class DetailsInvoiceFragment_ViewBinding implements Unbinder {
  public DetailsInvoiceFragment target;

  public View rlLeftView;

  public View rlRightView;

  public DetailsInvoiceFragment_ViewBinding(DetailsInvoiceFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'onClickView'");
    // The cast result is discarded, so this call only checks that the view is a RelativeLayout and
    // throws with the quoted field name if it is not.
    Utils.castView(view, R.id.rl_left, "field 'rlLeft'", RelativeLayout.class);
    rlLeftView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous debounced click has
    // been handled, so a fast double tap reaches onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both rows call the same method, so the fragment has to tell them apart by the id of v.
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_right, "field 'rlRight' and method 'onClickView'");
    Utils.castView(view, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
    rlRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // These assignments write straight into the fragment, so each of these fields must stay
    // non-private and of a type compatible with the class passed here.
    target.etBuyerName = Utils.findRequiredViewAsType(source, R.id.et_buyer_name, "field 'etBuyerName'", TextView.class);
    target.etBuyerTaxNum = Utils.findRequiredViewAsType(source, R.id.et_buyer_tax_num, "field 'etBuyerTaxNum'", TextView.class);
    target.etBuyerAddress = Utils.findRequiredViewAsType(source, R.id.et_buyer_address, "field 'etBuyerAddress'", TextView.class);
    target.etBuyerTel = Utils.findRequiredViewAsType(source, R.id.et_buyer_tel, "field 'etBuyerTel'", TextView.class);
    target.etBuyerAccount = Utils.findRequiredViewAsType(source, R.id.et_buyer_account, "field 'etBuyerAccount'", TextView.class);
    target.etBank = Utils.findRequiredViewAsType(source, R.id.et_bank, "field 'etBank'", TextView.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", TextView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
    target.tvBuyerPhone = Utils.findRequiredViewAsType(source, R.id.tv_buyer_phone, "field 'tvBuyerPhone'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DetailsInvoiceFragment target = this.target;
    // A second call finds target already null and fails here instead of clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before anything else is what makes the guard above work on a repeat call.
    this.target = null;

    target.etBuyerName = null;
    target.etBuyerTaxNum = null;
    target.etBuyerAddress = null;
    target.etBuyerTel = null;
    target.etBuyerAccount = null;
    target.etBank = null;
    target.etEmail = null;
    target.tvCost = null;
    target.tvBuyerPhone = null;
    target.recyclerView = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // fragment reachable after unbinding.
    rlLeftView.setOnClickListener(null);
    rlLeftView = null;
    rlRightView.setOnClickListener(null);
    rlRightView = null;
  }
}
