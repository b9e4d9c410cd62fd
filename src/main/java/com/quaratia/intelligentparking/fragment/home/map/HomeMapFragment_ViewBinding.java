/*
 * Wires HomeMapFragment to its layout. Each bound view is looked up by id, type-checked and
 * assigned to the fragment field, and the click targets get a listener that forwards to
 * onClickView. The clickable views are also kept here, so unbind can detach their listeners after
 * it nulls the fragment fields.
 */
package com.quaratia.intelligentparking.fragment.home.map;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.quaratia.core.view.tablayout.CommonTabLayout;
import com.quaratia.intelligentparking.R;

public class HomeMapFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, so a second unbind call can be detected.
   */
  public HomeMapFragment target;

  /**
   * Kept only so unbind can remove the click listener; the fragment gets no field for this view.
   */
  public View locationView;

  public View meView;

  public View messageView;

  public View scanView;

  public View checkView;

  public View searchView;

  public View backView;

  public HomeMapFragment_ViewBinding(HomeMapFragment target, View source) {
    this.target = target;

    // findRequiredView fails with the quoted description if the id is missing from the layout.
    // castView fails if the view is not the expected type.
    target.mapView = Utils.castView(Utils.findRequiredView(source, R.id.mapView, "field 'mapView'"), R.id.mapView, "field 'mapView'", MapView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_location, "field 'ivLocation' and method 'onClickView'");
    // The cast result is discarded here; it only checks the view type before the listener is
    // attached.
    Utils.castView(view, R.id.iv_location, "field 'ivLocation'", ImageView.class);
    locationView = view;
    // The debouncing listener suppresses rapid repeat clicks before calling onClickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.ctTag = Utils.castView(Utils.findRequiredView(source, R.id.ct_tag, "field 'ctTag'"), R.id.ct_tag, "field 'ctTag'", CommonTabLayout.class);
    target.tvCity = Utils.castView(Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity'"), R.id.tv_city, "field 'tvCity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_me, "field 'ivMe' and method 'onClickView'");
    Utils.castView(view, R.id.iv_me, "field 'ivMe'", ImageView.class);
    meView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'onClickView'");
    Utils.castView(view, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onClickView'");
    Utils.castView(view, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    scanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.rlBottom = Utils.castView(Utils.findRequiredView(source, R.id.rl_bottom, "field 'rlBottom'"), R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.rlTop = Utils.castView(Utils.findRequiredView(source, R.id.rl_top, "field 'rlTop'"), R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rlMessage = Utils.castView(Utils.findRequiredView(source, R.id.rl_message, "field 'rlMessage'"), R.id.rl_message, "field 'rlMessage'", RelativeLayout.class);
    target.tvMessage = Utils.castView(Utils.findRequiredView(source, R.id.tv_message, "field 'tvMessage'"), R.id.tv_message, "field 'tvMessage'", TextView.class);
    // tv_check also forwards to onClickView, where its id falls through to the default branch.
    view = Utils.findRequiredView(source, R.id.tv_check, "field 'tvCheck' and method 'onClickView'");
    Utils.castView(view, R.id.tv_check, "field 'tvCheck'", TextView.class);
    checkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.etSearch = Utils.castView(Utils.findRequiredView(source, R.id.tv_search, "field 'etSearch'"), R.id.tv_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onClickView'");
    Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClickView'");
    // ivBack is the only click target that is also stored on the fragment, because onClickView and
    // showParkingLocation toggle its visibility.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    HomeMapFragment target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.ctTag = null;
    target.tvCity = null;
    target.rlBottom = null;
    target.rlTop = null;
    target.recyclerView = null;
    target.rlMessage = null;
    target.tvMessage = null;
    target.etSearch = null;
    target.ivBack = null;

    // Detaching the listeners drops their references to the fragment along with the stored views.
    locationView.setOnClickListener(null);
    locationView = null;
    meView.setOnClickListener(null);
    meView = null;
    messageView.setOnClickListener(null);
    messageView = null;
    scanView.setOnClickListener(null);
    scanView = null;
    checkView.setOnClickListener(null);
    checkView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
