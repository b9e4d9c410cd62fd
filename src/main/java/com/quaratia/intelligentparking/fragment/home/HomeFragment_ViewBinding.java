/*
 * Wires HomeFragment's views. The constructor looks up each required view in the inflated layout,
 * stores it in the fragment's fields, and attaches a debounced click listener that forwards to
 * onClickView. The clickable views are also kept in this object's own fields, so that unbind can
 * later detach their listeners and drop every reference. The constructor must run before the
 * fragment touches its view fields, and unbind may run only once.
 */
package com.quaratia.intelligentparking.fragment.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.quaratia.intelligentparking.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind; a null value means the bindings are
   * already gone.
   */
  public HomeFragment target;

  /**
   * These references are kept only so unbind can remove the click listeners; of these views, only
   * llNotice is also held by the fragment.
   */
  public View llNoticeView;
  public View plateNumberView;
  public View miviTixView;
  public View codeCaptureView;
  public View underConstructionView;
  public View roadParkingView;
  public View parkingLotView;
  public View myCarView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the description string, if the id is absent or has
    // another type, so a layout change surfaces here at bind time.
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
    // ll_notice is both a field and a click target, so it is looked up once, cast for the field,
    // and then given the listener.
    view = Utils.findRequiredView(source, R.id.ll_notice, "field 'llNotice' and method 'onClickView'");
    target.llNotice = Utils.castView(view, R.id.ll_notice, "field 'llNotice'", LinearLayout.class);
    llNoticeView = view;
    // DebouncingOnClickListener filters rapid repeat taps before doClick passes the view on to
    // onClickView, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    target.tvWeather = Utils.findRequiredViewAsType(source, R.id.tv_weather, "field 'tvWeather'", TextView.class);
    target.tvTemperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'tvTemperature'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // The remaining tiles are click targets only; the fragment has no fields for them, so only the
    // references stored here keep them.
    view = Utils.findRequiredView(source, R.id.shuruchepaihao, "method 'onClickView'");
    plateNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.shuruchepaihao2, "method 'onClickView'");
    miviTixView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.saomabutton, "method 'onClickView'");
    codeCaptureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.jianshe, "method 'onClickView'");
    underConstructionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.huanchun, "method 'onClickView'");
    roadParkingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.road, "method 'onClickView'");
    parkingLotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.myCar, "method 'onClickView'");
    myCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind finds target already null and throws, because target is cleared right below,
    // before anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's view fields are nulled so the fragment no longer holds the bound views after
    // unbinding.
    target.convenientBanner = null;
    target.llNotice = null;
    target.tvWeather = null;
    target.tvTemperature = null;
    target.tvDate = null;

    // Each listener is removed before its reference is dropped. The anonymous listeners capture
    // target, so leaving them attached would keep the fragment reachable from the views.
    llNoticeView.setOnClickListener(null);
    llNoticeView = null;
    plateNumberView.setOnClickListener(null);
    plateNumberView = null;
    miviTixView.setOnClickListener(null);
    miviTixView = null;
    codeCaptureView.setOnClickListener(null);
    codeCaptureView = null;
    underConstructionView.setOnClickListener(null);
    underConstructionView = null;
    roadParkingView.setOnClickListener(null);
    roadParkingView = null;
    parkingLotView.setOnClickListener(null);
    parkingLotView = null;
    myCarView.setOnClickListener(null);
    myCarView = null;
  }
}
