/*
 * Binds MyCurrentOrderFragment's time label and makes a tap on it open a date picker in year-month
 * format. rl_time is only looked up and type-checked, so the layout must contain it, but nothing
 * keeps a reference to it. unbind clears the label and its listener and throws if called twice.
 */
package com.quaratia.intelligentparking.fragment.me.order;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quaratia.core.base.fragment.BaseMessageLazyFragment_ViewBinding;
import com.quaratia.intelligentparking.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.common.PickerHelper;

public class MyCurrentOrderFragment_ViewBinding extends BaseMessageLazyFragment_ViewBinding {
  public MyCurrentOrderFragment target;

  public View timeView;

  public MyCurrentOrderFragment_ViewBinding(final MyCurrentOrderFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.castView(Utils.findRequiredView(source, R.id.rl_time, "field 'rlTime'"), R.id.rl_time, "field 'rlTime'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onClickView'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    timeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The picker is given tvTime and the fragment itself. The fragment's onClick reacts to the
        // tv_time id by reloading the list.
        PickerHelper.showDatePicker(target.getActivity(), target.tvTime, "时间选择", "yyyy年MM月", target);
      }
    });
  }

  @Override
  public void unbind() {
    MyCurrentOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;

    timeView.setOnClickListener(null);
    timeView = null;

    super.unbind();
  }
}
