package com.quaratia.intelligentparking.fragment.me.monthcard;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quaratia.core.base.activity.CheckBindFragmentActivity;
import com.quaratia.core.base.fragment.BaseMessageLazyFragment_ViewBinding;
import com.quaratia.intelligentparking.R;

import e.b.b;
import e.b.c_2;

public class MonthCardFragment_ViewBinding extends BaseMessageLazyFragment_ViewBinding {
  public MonthCardFragment target;

  public View buyView;

  public MonthCardFragment_ViewBinding(final MonthCardFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = c_2.b(source, R.id.rl_buy, "field 'rlBuy' and method 'onClickView'");
    c_2.a(view, R.id.rl_buy, "field 'rlBuy'", RelativeLayout.class);
    buyView = view;
    view.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        Intent intent = new Intent(target.getContext(), CheckBindFragmentActivity.class);
        intent.putExtra("title", "购买会员");
        intent.putExtra("fragmentString", BuyMonthlyFragment.class.getName());
        target.startActivityForResult(intent, 134);
      }
    });
    target.rlTop = c_2.a(c_2.b(source, R.id.rl_top, "field 'rlTop'"), R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.tvNoDataNotice = c_2.a(c_2.b(source, R.id.tv_no_data_notice, "field 'tvNoDataNotice'"), R.id.tv_no_data_notice, "field 'tvNoDataNotice'", TextView.class);
  }

  @Override
  public void a() {
    MonthCardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTop = null;
    target.tvNoDataNotice = null;

    buyView.setOnClickListener(null);
    buyView = null;

    super.a();
  }
}
