/*
 * Binds MeFragment to its inflated layout. Each required view is looked up by id. The head image,
 * name text and top view are stored in the fragment's fields. A debouncing click listener on six
 * views forwards every click to onClickView. Those six views are also kept here so unbind can
 * detach their listeners later. unbind clears the fragment's fields, removes the listeners and
 * drops every reference. A second call to unbind throws because target is already null.
 */
package com.quaratia.intelligentparking.fragment.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaratia.intelligentparking.R;

public class MeFragment_ViewBinding implements Unbinder {
  /**
   * This is the fragment receiving the bindings. It becomes null after unbind, which is how a
   * repeated unbind is detected.
   */
  public MeFragment target;

  /**
   * These six views are kept only so unbind can remove their listeners. Only tv_edit and iv_back
   * are type-checked; the other four are stored without a cast.
   */
  public View tvEditView;
  public View ivBackView;
  public View walletView;
  public View couponView;
  public View underConstructionView;
  public View orderView;

  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails, naming the quoted field, if the id is missing from source, and
    // castView then checks that the view has the expected type.
    target.ivHead = Utils.castView(Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead'"), R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.castView(Utils.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onClickView'");
    // The cast result is discarded. The fragment has no field for tv_edit, so this line only
    // checks that the view is a TextView.
    Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    tvEditView = view;
    // A debouncing listener drops rapid repeated taps so one double tap does not run onClickView
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClickView'");
    Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // topView is bound as a plain View, so no cast is needed.
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    view = Utils.findRequiredView(source, R.id.ll_wallet, "method 'onClickView'");
    walletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_coupon, "method 'onClickView'");
    couponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ads, "method 'onClickView'");
    underConstructionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order, "method 'onClickView'");
    orderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the rest of the work, so any later call hits the guard above.
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.topView = null;

    // The anonymous listeners capture the fragment, so removing them stops the views from keeping
    // it reachable.
    tvEditView.setOnClickListener(null);
    tvEditView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    walletView.setOnClickListener(null);
    walletView = null;
    couponView.setOnClickListener(null);
    couponView = null;
    underConstructionView.setOnClickListener(null);
    underConstructionView = null;
    orderView.setOnClickListener(null);
    orderView = null;
  }
}
