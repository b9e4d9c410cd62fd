/*
 * Binds ParkingOrderInfoFragment's six detail views to its layout. Every lookup is required and
 * type-checked, so a missing id or a wrong view class fails at bind time rather than later, when
 * onViewCreated fills the views.
 */
package com.quaratia.intelligentparking.fragment.me.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaratia.core.base.fragment.BaseMessageLazyFragment_ViewBinding;
import com.quaratia.intelligentparking.R;

import butterknife.internal.Utils;

public class ParkingOrderInfoFragment_ViewBinding extends BaseMessageLazyFragment_ViewBinding {
  public ParkingOrderInfoFragment target;

  public ParkingOrderInfoFragment_ViewBinding(ParkingOrderInfoFragment target, View source) {
    super(target, source);

    this.target = target;

    target.ivType = Utils.castView(Utils.findRequiredView(source, R.id.iv_type, "field 'ivType'"), R.id.iv_type, "field 'ivType'", ImageView.class);
    target.tvPayment = Utils.castView(Utils.findRequiredView(source, R.id.tv_payment, "field 'tvPayment'"), R.id.tv_payment, "field 'tvPayment'", TextView.class);
    target.tvGoodsName = Utils.castView(Utils.findRequiredView(source, R.id.tv_goods_name, "field 'tvGoodsName'"), R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvTime = Utils.castView(Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvOrderNo = Utils.castView(Utils.findRequiredView(source, R.id.tv_order_no, "field 'tvOrderNo'"), R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvCost = Utils.castView(Utils.findRequiredView(source, R.id.tv_cost, "field 'tvCost'"), R.id.tv_cost, "field 'tvCost'", TextView.class);
  }

  @Override
  public void unbind() {
    ParkingOrderInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw. The view fields are then set to null so
    // the fragment holds no views once its layout is gone.
    this.target = null;

    target.ivType = null;
    target.tvPayment = null;
    target.tvGoodsName = null;
    target.tvTime = null;
    target.tvOrderNo = null;
    target.tvCost = null;

    super.unbind();
  }
}
