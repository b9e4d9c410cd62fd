/*
 * Extends the PayFragment binding for the record screen. super binds the shared views and commit
 * button first, then the record's text views and layouts are bound and a click on tv_rule toggles
 * the charge-rule text. unbind clears its own fields and listener before handing off to the
 * parent's unbind.
 */
package com.quaratia.intelligentparking.fragment.me.mivitix;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaratia.intelligentparking.R;

public class RecordInfoFragment_ViewBinding extends PayFragment_ViewBinding {
  /**
   * Separate from the parent's target field, so each level checks and clears its own reference in
   * unbind.
   */
  public RecordInfoFragment target;

  public View ruleView;

  public RecordInfoFragment_ViewBinding(final RecordInfoFragment target, View source) {
    // super binds the shared views and the commit listener from the same source view before the
    // record views are bound.
    super(target, source);
    this.target = target;

    View view;
    target.rlPayment = Utils.castView(Utils.findRequiredView(source, R.id.rl_payment, "field 'rlPayment'"), R.id.rl_payment, "field 'rlPayment'", RelativeLayout.class);
    target.rlBottom = Utils.castView(Utils.findRequiredView(source, R.id.rl_bottom, "field 'rlBottom'"), R.id.rl_bottom, "field 'rlBottom'", LinearLayout.class);
    target.tvInTime = Utils.castView(Utils.findRequiredView(source, R.id.tv_in_time, "field 'tvInTime'"), R.id.tv_in_time, "field 'tvInTime'", TextView.class);
    target.tvParkingName = Utils.castView(Utils.findRequiredView(source, R.id.tv_parking_name, "field 'tvParkingName'"), R.id.tv_parking_name, "field 'tvParkingName'", TextView.class);
    target.tvOutTime = Utils.castView(Utils.findRequiredView(source, R.id.tv_out_time, "field 'tvOutTime'"), R.id.tv_out_time, "field 'tvOutTime'", TextView.class);
    target.tvCarPlate = Utils.castView(Utils.findRequiredView(source, R.id.tv_car_plate, "field 'tvCarPlate'"), R.id.tv_car_plate, "field 'tvCarPlate'", TextView.class);
    target.tvParkingNo = Utils.castView(Utils.findRequiredView(source, R.id.tv_parking_no, "field 'tvParkingNo'"), R.id.tv_parking_no, "field 'tvParkingNo'", TextView.class);
    target.tvParkingTime = Utils.castView(Utils.findRequiredView(source, R.id.tv_parking_time, "field 'tvParkingTime'"), R.id.tv_parking_time, "field 'tvParkingTime'", TextView.class);
    target.tvCost = Utils.castView(Utils.findRequiredView(source, R.id.tv_cost, "field 'tvCost'"), R.id.tv_cost, "field 'tvCost'", TextView.class);
    // tv_rule has no fragment field; the view is kept only in ruleView so unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_rule, "field 'tvRule' and method 'onClick'");
    Utils.castView(view, R.id.tv_rule, "field 'tvRule'", TextView.class);
    ruleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // 切换收费规则内容的显示
        int visibility = target.tvRuleContent.getVisibility();
        // VISIBLE becomes GONE, while GONE or INVISIBLE becomes VISIBLE. tvRuleContent is read at
        // click time, so binding it below the listener still works.
        target.tvRuleContent.setVisibility(visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
      }
    });
    target.tvRuleContent = Utils.castView(Utils.findRequiredView(source, R.id.tv_rule_content, "field 'tvRuleContent'"), R.id.tv_rule_content, "field 'tvRuleContent'", TextView.class);
  }

  @Override
  public void unbind() {
    RecordInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlPayment = null;
    target.rlBottom = null;
    target.tvInTime = null;
    target.tvParkingName = null;
    target.tvOutTime = null;
    target.tvCarPlate = null;
    target.tvParkingNo = null;
    target.tvParkingTime = null;
    target.tvCost = null;
    target.tvRuleContent = null;

    ruleView.setOnClickListener(null);
    ruleView = null;

    // Parent unbind runs last and clears the shared fields and commit listener; it throws if the
    // parent's bindings were already cleared.
    super.unbind();
  }
}
