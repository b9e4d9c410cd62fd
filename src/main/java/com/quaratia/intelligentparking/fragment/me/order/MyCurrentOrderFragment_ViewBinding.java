package com.quaratia.intelligentparking.fragment.me.order;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quaratia.core.base.fragment.BaseMessageLazyFragment_ViewBinding;
import com.quaratia.intelligentparking.R;

import e.b.b;
import e.b.c_2;

import app.common.PickerHelper;

public class MyCurrentOrderFragment_ViewBinding extends BaseMessageLazyFragment_ViewBinding {
  public MyCurrentOrderFragment target;

  public View timeView;

  public MyCurrentOrderFragment_ViewBinding(final MyCurrentOrderFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = c_2.a(c_2.b(source, R.id.rl_time, "field 'rlTime'"), R.id.rl_time, "field 'rlTime'", RelativeLayout.class);
    view = c_2.b(source, R.id.tv_time, "field 'tvTime' and method 'onClickView'");
    target.tvTime = c_2.a(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    timeView = view;
    view.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        PickerHelper.showDatePicker(target.getActivity(), target.tvTime, "时间选择", "yyyy年MM月", target);
      }
    });
  }

  @Override
  public void a() {
    MyCurrentOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;

    timeView.setOnClickListener(null);
    timeView = null;

    super.a();
  }
}
