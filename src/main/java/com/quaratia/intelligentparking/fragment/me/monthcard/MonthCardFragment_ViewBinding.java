/*
 * Binds MonthCardFragment's views to its layout and wires up the buy area. Every lookup is
 * required, so a layout missing rl_buy, rl_top or tv_no_data_notice fails at bind time. unbind
 * releases everything and may run only once.
 */
package com.quaratia.intelligentparking.fragment.me.monthcard;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quaratia.core.base.activity.CheckBindFragmentActivity;
import com.quaratia.core.base.fragment.BaseMessageLazyFragment_ViewBinding;
import com.quaratia.intelligentparking.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MonthCardFragment_ViewBinding extends BaseMessageLazyFragment_ViewBinding {
  public MonthCardFragment target;

  public View buyView;

  public MonthCardFragment_ViewBinding(final MonthCardFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_buy, "field 'rlBuy' and method 'onClickView'");
    // rl_buy is only type-checked and never stored on the fragment. Its view is kept in buyView so
    // unbind can detach the listener.
    Utils.castView(view, R.id.rl_buy, "field 'rlBuy'", RelativeLayout.class);
    buyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Unlike an item tap, this sends no "entry" extra. Request code 134 lets the fragment's
        // onActivityResult refresh the list after a purchase.
        Intent intent = new Intent(target.getContext(), CheckBindFragmentActivity.class);
        intent.putExtra("title", "购买会员");
        intent.putExtra("fragmentString", BuyMonthlyFragment.class.getName());
        target.startActivityForResult(intent, 134);
      }
    });
    target.rlTop = Utils.castView(Utils.findRequiredView(source, R.id.rl_top, "field 'rlTop'"), R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.tvNoDataNotice = Utils.castView(Utils.findRequiredView(source, R.id.tv_no_data_notice, "field 'tvNoDataNotice'"), R.id.tv_no_data_notice, "field 'tvNoDataNotice'", TextView.class);
  }

  @Override
  public void unbind() {
    MonthCardFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTop = null;
    target.tvNoDataNotice = null;

    buyView.setOnClickListener(null);
    buyView = null;

    super.unbind();
  }
}
