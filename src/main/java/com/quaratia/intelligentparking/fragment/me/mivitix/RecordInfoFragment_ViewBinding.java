package com.quaratia.intelligentparking.fragment.me.mivitix;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaratia.intelligentparking.R;

public class RecordInfoFragment_ViewBinding extends PayFragment_ViewBinding {
  public RecordInfoFragment target9;

  public View ruleView;

  public RecordInfoFragment_ViewBinding(final RecordInfoFragment target9, View source) {
    super(target9, source);
    this.target9 = target9;

    View view;
    target9.rlPayment = Utils.castView(Utils.findRequiredView(source, R.id.rl_payment, "field 'rlPayment'"), R.id.rl_payment, "field 'rlPayment'", RelativeLayout.class);
    target9.rlBottom = Utils.castView(Utils.findRequiredView(source, R.id.rl_bottom, "field 'rlBottom'"), R.id.rl_bottom, "field 'rlBottom'", LinearLayout.class);
    target9.tvInTime = Utils.castView(Utils.findRequiredView(source, R.id.tv_in_time, "field 'tvInTime'"), R.id.tv_in_time, "field 'tvInTime'", TextView.class);
    target9.tvParkingName = Utils.castView(Utils.findRequiredView(source, R.id.tv_parking_name, "field 'tvParkingName'"), R.id.tv_parking_name, "field 'tvParkingName'", TextView.class);
    target9.tvOutTime = Utils.castView(Utils.findRequiredView(source, R.id.tv_out_time, "field 'tvOutTime'"), R.id.tv_out_time, "field 'tvOutTime'", TextView.class);
    target9.tvCarPlate = Utils.castView(Utils.findRequiredView(source, R.id.tv_car_plate, "field 'tvCarPlate'"), R.id.tv_car_plate, "field 'tvCarPlate'", TextView.class);
    target9.tvParkingNo = Utils.castView(Utils.findRequiredView(source, R.id.tv_parking_no, "field 'tvParkingNo'"), R.id.tv_parking_no, "field 'tvParkingNo'", TextView.class);
    target9.tvParkingTime = Utils.castView(Utils.findRequiredView(source, R.id.tv_parking_time, "field 'tvParkingTime'"), R.id.tv_parking_time, "field 'tvParkingTime'", TextView.class);
    target9.tvCost = Utils.castView(Utils.findRequiredView(source, R.id.tv_cost, "field 'tvCost'"), R.id.tv_cost, "field 'tvCost'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_rule, "field 'tvRule' and method 'onClick'");
    Utils.castView(view, R.id.tv_rule, "field 'tvRule'", TextView.class);
    ruleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // 切换收费规则内容的显示
        int visibility = target9.tvRuleContent.getVisibility();
        target9.tvRuleContent.setVisibility(visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
      }
    });
    target9.tvRuleContent = Utils.castView(Utils.findRequiredView(source, R.id.tv_rule_content, "field 'tvRuleContent'"), R.id.tv_rule_content, "field 'tvRuleContent'", TextView.class);
  }

  @Override
  public void unbind() {
    RecordInfoFragment target9 = this.target9;
    if (target9 == null) throw new IllegalStateException("Bindings already cleared.");
    this.target9 = null;

    target9.rlPayment = null;
    target9.rlBottom = null;
    target9.tvInTime = null;
    target9.tvParkingName = null;
    target9.tvOutTime = null;
    target9.tvCarPlate = null;
    target9.tvParkingNo = null;
    target9.tvParkingTime = null;
    target9.tvCost = null;
    target9.tvRuleContent = null;

    ruleView.setOnClickListener(null);
    ruleView = null;

    super.unbind();
  }
}
