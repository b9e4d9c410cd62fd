/*
 * Binds ParkingForwardFragment's four view fields and routes clicks on iv_choice, rl_time and
 * ll_commit through debounced listeners to onClickView. The three clickable views are remembered
 * here so unbind can detach their listeners. unbind also clears the fragment's fields and refuses
 * a second call.
 */
package com.quaratia.intelligentparking.fragment.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaratia.intelligentparking.R;

public class ParkingForwardFragment_ViewBinding implements Unbinder {
  public ParkingForwardFragment target;

  public View ivChoiceView;
  public View rlTimeView;
  public View llCommitView;

  public ParkingForwardFragment_ViewBinding(final ParkingForwardFragment target, View source) {
    this.target = target;

    View view;
    target.etPlate = Utils.findRequiredViewAsType(source, R.id.et_plate, "field 'etPlate'", EditText.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_choice, "field 'ivChoice' and method 'onClickView'");
    target.ivChoice = Utils.castView(view, R.id.iv_choice, "field 'ivChoice'", ImageView.class);
    ivChoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_time, "field 'rlTime' and method 'onClickView'");
    // The cast result is discarded; the call only checks that rl_time is a RelativeLayout, since
    // the fragment keeps no field for it. ll_commit below is checked the same way.
    Utils.castView(view, R.id.rl_time, "field 'rlTime'", RelativeLayout.class);
    rlTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_commit, "field 'llCommit' and method 'onClickView'");
    Utils.castView(view, R.id.ll_commit, "field 'llCommit'", LinearLayout.class);
    llCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    ParkingForwardFragment target = this.target;
    // target is nulled before the cleanup, so a repeated unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPlate = null;
    target.tvTime = null;
    target.ivChoice = null;
    target.tvMoney = null;

    // Removing each listener releases the anonymous class that captures the fragment.
    ivChoiceView.setOnClickListener(null);
    ivChoiceView = null;
    rlTimeView.setOnClickListener(null);
    rlTimeView = null;
    llCommitView.setOnClickListener(null);
    llCommitView = null;
  }
}
