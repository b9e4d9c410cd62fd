/*
 * Binds InvoiceRequestFragment's submit button, summary bar, count and total views on top of the
 * base lazy-fragment binding, which handles the inherited views. Clicking submit builds a Bundle
 * holding a title, the comma-joined ids of the selected orders and the total currently displayed.
 * It then shows AddInvoiceRequestFragment in the activity's fl_container. unbind clears this
 * class's bindings and then delegates to the base unbind.
 */
package com.quaratia.intelligentparking.fragment.me.invoice;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaratia.core.base.fragment.BaseMessageLazyFragment_ViewBinding;
import com.quaratia.intelligentparking.R;
import com.quaratia.intelligentparking.bean.OrderBean;

import app.common.AppContext;
import app.widget.log.LogFacade;
import app.adapter.OrderBaseAdapter;

import java.util.List;

public class InvoiceRequestFragment_ViewBinding extends BaseMessageLazyFragment_ViewBinding {
  public InvoiceRequestFragment invoiceTarget;

  public View btnCommitView;

  public InvoiceRequestFragment_ViewBinding(InvoiceRequestFragment invoiceTarget, View source) {
    // The base binding receives the same fragment and source view for the views it binds.
    super(invoiceTarget, source);

    this.invoiceTarget = invoiceTarget;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onClickView'");
    invoiceTarget.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The fragment is read at click time, so its adapter and money label must still be bound
        // when the button is pressed.
        InvoiceRequestFragment fragment = invoiceTarget;
        Bundle bundle = new Bundle();
        bundle.putString("title", "开具发票");
        StringBuilder builder = new StringBuilder();
        List<OrderBean> orders = ((OrderBaseAdapter) fragment.adapter).getSelectedOrders();
        // Each id is followed by a comma, so ids 7 and 9 give "7,9," with a trailing comma, and an
        // empty selection gives an empty string.
        if (orders.size() > 0) {
          for (int i = 0; i < orders.size(); i++) {
            builder.append(orders.get(i).getId());
            builder.append(",");
          }
        }
        // The joined id string is written to the error log as well as passed on.
        LogFacade.logError(builder.toString());
        bundle.putString("orderIds", builder.toString());
        // The cost is whatever text the money label shows, which is the total last computed by
        // updateSummary.
        bundle.putString("cost", fragment.money.getText().toString());
        AppContext.showFragment(fragment.getActivity(), R.id.fl_container, AddInvoiceRequestFragment.class.getName(), bundle);
      }
    });
    invoiceTarget.rlCommit = Utils.findRequiredViewAsType(source, R.id.rl_commit, "field 'rlCommit'", RelativeLayout.class);
    invoiceTarget.mNumber = Utils.findRequiredViewAsType(source, R.id.number, "field 'mNumber'", TextView.class);
    invoiceTarget.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
  }

  @Override
  public void unbind() {
    InvoiceRequestFragment invoiceTarget = this.invoiceTarget;
    if (invoiceTarget == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling invoiceTarget first makes a second call fail at the guard above.
    this.invoiceTarget = null;

    invoiceTarget.btnCommit = null;
    invoiceTarget.rlCommit = null;
    invoiceTarget.mNumber = null;
    invoiceTarget.money = null;

    btnCommitView.setOnClickListener(null);
    btnCommitView = null;

    // The base unbind runs last, after this subclass has released its own views and listener.
    super.unbind();
  }
}
