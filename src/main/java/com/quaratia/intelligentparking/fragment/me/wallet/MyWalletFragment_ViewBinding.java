/*
 * Connects MyWalletFragment to its inflated layout. It looks up each required view by id, checks
 * its type, and fills the fragment's fields. Each clickable view gets a debounced listener that
 * forwards the click to onClickView. Those clickable views are kept in fields here so that unbind
 * can detach their listeners, clear the fragment's fields, and refuse a second call.
 */
package com.quaratia.intelligentparking.fragment.me.wallet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.suke.widget.SwitchButton;
import com.quaratia.intelligentparking.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyWalletFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  public MyWalletFragment target;

  public View viewRecharge;

  public View viewInvoice;

  public View viewCoupon;

  public View viewRequest;

  public View viewCost;

  public MyWalletFragment_ViewBinding(final MyWalletFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_recharge, "field 'tvRecharge' and method 'onClickView'");
    // The cast only checks the type; its result is dropped because the fragment has no tvRecharge
    // field.
    Utils.castView(view, R.id.tv_recharge, "field 'tvRecharge'", TextView.class);
    viewRecharge = view;
    // A DebouncingOnClickListener drops rapid repeated clicks, so a double tap does not start two
    // recharge screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onClickView(clickView);
      }
    });
    target.tvSum = Utils.castView(Utils.findRequiredView(source, R.id.tv_sum, "field 'tvSum'"), R.id.tv_sum, "field 'tvSum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_invoice, "field 'rlInvoice' and method 'onClickView'");
    Utils.castView(view, R.id.rl_invoice, "field 'rlInvoice'", RelativeLayout.class);
    viewInvoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onClickView(clickView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_coupon, "field 'rlCoupon' and method 'onClickView'");
    Utils.castView(view, R.id.rl_coupon, "field 'rlCoupon'", RelativeLayout.class);
    viewCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onClickView(clickView);
      }
    });
    target.rlHasWallet = Utils.castView(Utils.findRequiredView(source, R.id.rl_has_wallet, "field 'rlHasWallet'"), R.id.rl_has_wallet, "field 'rlHasWallet'", RelativeLayout.class);
    target.rlNoWallet = Utils.castView(Utils.findRequiredView(source, R.id.rl_no_wallet, "field 'rlNoWallet'"), R.id.rl_no_wallet, "field 'rlNoWallet'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_request, "field 'tvRequest' and method 'onClickView'");
    Utils.castView(view, R.id.tv_request, "field 'tvRequest'", TextView.class);
    viewRequest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onClickView(clickView);
      }
    });
    // ll_cost is only checked to exist and to be a LinearLayout; no reference is kept.
    Utils.castView(Utils.findRequiredView(source, R.id.ll_cost, "field 'llCost'"), R.id.ll_cost, "field 'llCost'", LinearLayout.class);
    target.stCost = Utils.castView(Utils.findRequiredView(source, R.id.st_cost, "field 'stCost'"), R.id.st_cost, "field 'stCost'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.rl_cost, "field 'rlCost' and method 'onClickView'");
    Utils.castView(view, R.id.rl_cost, "field 'rlCost'", RelativeLayout.class);
    viewCost = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onClickView(clickView);
      }
    });
  }

  @Override
  public void unbind() {
    MyWalletFragment target = this.target;
    // A second unbind call fails here instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSum = null;
    target.rlHasWallet = null;
    target.rlNoWallet = null;
    target.stCost = null;

    // Clearing each listener drops the anonymous class's reference to the fragment, so the views
    // no longer keep it alive.
    viewRecharge.setOnClickListener(null);
    viewRecharge = null;
    viewInvoice.setOnClickListener(null);
    viewInvoice = null;
    viewCoupon.setOnClickListener(null);
    viewCoupon = null;
    viewRequest.setOnClickListener(null);
    viewRequest = null;
    viewCost.setOnClickListener(null);
    viewCost = null;
  }
}
