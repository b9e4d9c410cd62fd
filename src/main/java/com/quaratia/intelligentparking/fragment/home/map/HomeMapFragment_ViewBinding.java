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

public class HomeMapFragment_ViewBinding implements Unbinder {
  public HomeMapFragment target;

  public View locationView;

  public View meView;

  public View messageView;

  public View scanView;

  public View checkView;

  public View searchView;

  public View backView;

  public HomeMapFragment_ViewBinding(HomeMapFragment target, View source) {
    this.target = target;

    target.mapView = Utils.castView(Utils.findRequiredView(source, 2131296733, "field 'mapView'"), 2131296733, "field 'mapView'", MapView.class);
    View view;
    view = Utils.findRequiredView(source, 2131296631, "field 'ivLocation' and method 'onClickView'");
    Utils.castView(view, 2131296631, "field 'ivLocation'", ImageView.class);
    locationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.ctTag = Utils.castView(Utils.findRequiredView(source, 2131296453, "field 'ctTag'"), 2131296453, "field 'ctTag'", CommonTabLayout.class);
    target.tvCity = Utils.castView(Utils.findRequiredView(source, 2131297074, "field 'tvCity'"), 2131297074, "field 'tvCity'", TextView.class);
    view = Utils.findRequiredView(source, 2131296633, "field 'ivMe' and method 'onClickView'");
    Utils.castView(view, 2131296633, "field 'ivMe'", ImageView.class);
    meView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296635, "field 'ivMessage' and method 'onClickView'");
    Utils.castView(view, 2131296635, "field 'ivMessage'", ImageView.class);
    messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296656, "field 'ivScan' and method 'onClickView'");
    Utils.castView(view, 2131296656, "field 'ivScan'", ImageView.class);
    scanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.rlBottom = Utils.castView(Utils.findRequiredView(source, 2131296853, "field 'rlBottom'"), 2131296853, "field 'rlBottom'", RelativeLayout.class);
    target.rlTop = Utils.castView(Utils.findRequiredView(source, 2131296904, "field 'rlTop'"), 2131296904, "field 'rlTop'", RelativeLayout.class);
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, 2131296841, "field 'recyclerView'"), 2131296841, "field 'recyclerView'", RecyclerView.class);
    target.rlMessage = Utils.castView(Utils.findRequiredView(source, 2131296872, "field 'rlMessage'"), 2131296872, "field 'rlMessage'", RelativeLayout.class);
    target.tvMessage = Utils.castView(Utils.findRequiredView(source, 2131297141, "field 'tvMessage'"), 2131297141, "field 'tvMessage'", TextView.class);
    view = Utils.findRequiredView(source, 2131297073, "field 'tvCheck' and method 'onClickView'");
    Utils.castView(view, 2131297073, "field 'tvCheck'", TextView.class);
    checkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.etSearch = Utils.castView(Utils.findRequiredView(source, 2131297205, "field 'etSearch'"), 2131297205, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, 2131296657, "field 'ivSearch' and method 'onClickView'");
    Utils.castView(view, 2131296657, "field 'ivSearch'", ImageView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296616, "field 'ivBack' and method 'onClickView'");
    target.ivBack = Utils.castView(view, 2131296616, "field 'ivBack'", ImageView.class);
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
