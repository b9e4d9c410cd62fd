package com.quaratia.intelligentparking.fragment.me.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaratia.core.base.fragment.BaseMessageLazyFragment_ViewBinding;
import com.quaratia.intelligentparking.R;

import e.b.c_2;

public class ParkingOrderInfoFragment_ViewBinding extends BaseMessageLazyFragment_ViewBinding {
  public ParkingOrderInfoFragment target;

  public ParkingOrderInfoFragment_ViewBinding(ParkingOrderInfoFragment target, View source) {
    super(target, source);

    this.target = target;

    target.ivType = c_2.a(c_2.b(source, R.id.iv_type, "field 'ivType'"), R.id.iv_type, "field 'ivType'", ImageView.class);
    target.tvPayment = c_2.a(c_2.b(source, R.id.tv_payment, "field 'tvPayment'"), R.id.tv_payment, "field 'tvPayment'", TextView.class);
    target.tvGoodsName = c_2.a(c_2.b(source, R.id.tv_goods_name, "field 'tvGoodsName'"), R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvTime = c_2.a(c_2.b(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvOrderNo = c_2.a(c_2.b(source, R.id.tv_order_no, "field 'tvOrderNo'"), R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvCost = c_2.a(c_2.b(source, R.id.tv_cost, "field 'tvCost'"), R.id.tv_cost, "field 'tvCost'", TextView.class);
  }

  @Override
  public void a() {
    ParkingOrderInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivType = null;
    target.tvPayment = null;
    target.tvGoodsName = null;
    target.tvTime = null;
    target.tvOrderNo = null;
    target.tvCost = null;

    super.a();
  }
}
