/*
 * Binds the fragment's views by id and fails with a descriptive message when a required view is
 * missing or has the wrong type. Clicks on the location and refresh icons go through debouncing
 * listeners to onClickView. unbind clears every bound field and listener, and it can run only
 * once.
 */
package com.quaratia.intelligentparking.fragment.home.map;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.quaratia.intelligentparking.R;

public class HomeNearByMapFragment_ViewBinding implements Unbinder {
  public HomeNearByMapFragment target;

  /**
   * Kept so unbind can detach its click listener.
   */
  public View locationView;

  public View refreshView;

  public HomeNearByMapFragment_ViewBinding(final HomeNearByMapFragment target, View source) {
    this.target = target;

    View view;
    target.mapView = Utils.castView(Utils.findRequiredView(source, R.id.mapView, "field 'mapView'"), R.id.mapView, "field 'mapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.iv_location, "field 'ivLocation' and method 'onClickView'");
    // The icon is only type-checked here; the fragment gets no field for it.
    Utils.castView(view, R.id.iv_location, "field 'ivLocation'", ImageView.class);
    locationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvCity = Utils.castView(Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity'"), R.id.tv_city, "field 'tvCity'", TextView.class);
    target.rlShow = Utils.castView(Utils.findRequiredView(source, R.id.rl_show, "field 'rlShow'"), R.id.rl_show, "field 'rlShow'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_refresh, "field 'ivRefresh' and method 'onClickView'");
    Utils.castView(view, R.id.iv_refresh, "field 'ivRefresh'", ImageView.class);
    refreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvCount = Utils.castView(Utils.findRequiredView(source, R.id.tv_count, "field 'tvCount'"), R.id.tv_count, "field 'tvCount'", TextView.class);
    target.llNo = Utils.castView(Utils.findRequiredView(source, R.id.ll_no, "field 'llNo'"), R.id.ll_no, "field 'llNo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeNearByMapFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These nulls are why the fragment's lifecycle methods check mapView before forwarding calls.
    target.mapView = null;
    target.tvCity = null;
    target.rlShow = null;
    target.tvCount = null;
    target.llNo = null;

    locationView.setOnClickListener(null);
    locationView = null;
    refreshView.setOnClickListener(null);
    refreshView = null;
  }
}
