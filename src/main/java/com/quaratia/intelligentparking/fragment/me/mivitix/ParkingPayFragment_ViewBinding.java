/*
 * Wires ParkingPayFragment to its layout: the constructor finds the settlement labels, the payment
 * and bottom containers, the coupon row and the rule views, and unbind clears them. The coupon
 * label and the rule label get debouncing click listeners that forward to the fragment's onClick,
 * whose switch tells them apart by id. The parent PayFragment binding is created first and
 * released last.
 */
package com.quaratia.intelligentparking.fragment.me.mivitix;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaratia.intelligentparking.R;

public class ParkingPayFragment_ViewBinding extends PayFragment_ViewBinding {
  public ParkingPayFragment target;

  public View view7f090340;

  public View view7f0903b2;

  public ParkingPayFragment_ViewBinding(final ParkingPayFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, so the
    // fragment's bound fields are non-null once this constructor finishes.
    target.rlPayment = Utils.findRequiredViewAsType(source, R.id.rl_payment, "field 'rlPayment'", RelativeLayout.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", LinearLayout.class);
    target.tvInTime = Utils.findRequiredViewAsType(source, R.id.tv_in_time, "field 'tvInTime'", TextView.class);
    target.tvParkingName = Utils.findRequiredViewAsType(source, R.id.tv_parking_name, "field 'tvParkingName'", TextView.class);
    target.tvOutTime = Utils.findRequiredViewAsType(source, R.id.tv_out_time, "field 'tvOutTime'", TextView.class);
    target.tvCarPlate = Utils.findRequiredViewAsType(source, R.id.tv_car_plate, "field 'tvCarPlate'", TextView.class);
    target.tvParkingNo = Utils.findRequiredViewAsType(source, R.id.tv_parking_no, "field 'tvParkingNo'", TextView.class);
    target.tvParkingTime = Utils.findRequiredViewAsType(source, R.id.tv_parking_time, "field 'tvParkingTime'", TextView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
    target.llCoupon = Utils.findRequiredViewAsType(source, R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_coupon, "field 'tvCoupon' and method 'onClick'");
    // tvCoupon is both a bound field and a click source, so its view is also kept in view7f090340
    // to detach the listener later.
    target.tvCoupon = Utils.castView(view, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    view7f090340 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rule, "field 'tvRule' and method 'onClick'");
    // The rule label is only a click source. The fragment keeps no field for it; only the view in
    // view7f0903b2 is held.
    TextView tvRule = Utils.castView(view, R.id.tv_rule, "field 'tvRule'", TextView.class);
    view7f0903b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRuleContent = Utils.findRequiredViewAsType(source, R.id.tv_rule_content, "field 'tvRuleContent'", TextView.class);
  }

  @Override
  public void unbind() {
    ParkingPayFragment target = this.target;
    // Calling unbind twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Field references are cleared so the fragment no longer refers to the views of the unbound
    // layout.
    target.rlPayment = null;
    target.rlBottom = null;
    target.tvInTime = null;
    target.tvParkingName = null;
    target.tvOutTime = null;
    target.tvCarPlate = null;
    target.tvParkingNo = null;
    target.tvParkingTime = null;
    target.tvCost = null;
    target.llCoupon = null;
    target.tvCoupon = null;
    target.tvRuleContent = null;

    // Listeners are removed before the view references are dropped, and the views are not used
    // afterwards.
    view7f090340.setOnClickListener(null);
    view7f090340 = null;
    view7f0903b2.setOnClickListener(null);
    view7f0903b2 = null;

    super.unbind();
  }
}
