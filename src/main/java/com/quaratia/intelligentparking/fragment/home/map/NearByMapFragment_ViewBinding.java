/*
 * Wires the fragment's view fields and click handlers from its inflated layout, and clears them
 * again. The constructor looks up each required view by id, casts it, and stores it on the
 * fragment. The four clickable views get debouncing listeners that all call onClickView, and they
 * are kept in fields so unbind can detach them. unbind nulls every fragment field and listener,
 * and throws if called a second time.
 */
package com.quaratia.intelligentparking.fragment.home.map;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.quaratia.core.view.tablayout.CommonTabLayout;
import com.quaratia.intelligentparking.R;

public class NearByMapFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled in unbind; a null target marks the bindings as already
     * cleared.
     */
    public NearByMapFragment target;
    /**
     * Kept only so unbind can remove this view's click listener.
     */
    public View locationView;
    public View checkView;
    public View searchView;
    public View backView;

    @UiThread
    public NearByMapFragment_ViewBinding(final NearByMapFragment target, View source) {
        this.target = target;

        target.mapView = Utils.castView(Utils.findRequiredView(source, R.id.mapView, "field 'mapView'"), R.id.mapView, "field 'mapView'", MapView.class);
        // Only the cast check and listener apply here; the location view is not stored on the
        // fragment.
        View view = Utils.findRequiredView(source, R.id.iv_location, "field 'ivLocation' and method 'onClickView'");

        Utils.castView(view, R.id.iv_location, "field 'ivLocation'", ImageView.class);
        locationView = view;
        // The debouncing listener drops rapid repeat clicks before they reach onClickView.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickView(view);
            }
        });
        target.ctTag = Utils.castView(Utils.findRequiredView(source, R.id.ct_tag, "field 'ctTag'"), R.id.ct_tag, "field 'ctTag'", CommonTabLayout.class);
        target.rlBottom = Utils.castView(Utils.findRequiredView(source, R.id.rl_bottom, "field 'rlBottom'"), R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
        target.rlTop = Utils.castView(Utils.findRequiredView(source, R.id.rl_top, "field 'rlTop'"), R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.rlMessage = Utils.castView(Utils.findRequiredView(source, R.id.rl_message, "field 'rlMessage'"), R.id.rl_message, "field 'rlMessage'", RelativeLayout.class);
        target.tvMessage = Utils.castView(Utils.findRequiredView(source, R.id.tv_message, "field 'tvMessage'"), R.id.tv_message, "field 'tvMessage'", TextView.class);
        View view2 = Utils.findRequiredView(source, R.id.tv_check, "field 'tvCheck' and method 'onClickView'");

        Utils.castView(view2, R.id.tv_check, "field 'tvCheck'", TextView.class);
        checkView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickView(view);
            }
        });


        target.etSearch = Utils.castView(Utils.findRequiredView(source, R.id.et_search, "field 'etSearch'"), R.id.et_search, "field 'etSearch'", EditText.class);
        View view3 = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onClickView'");

        Utils.castView(view3, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        searchView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickView(view);
            }
        });

        // Unlike the other three clickable views, the back view is also stored on the fragment,
        // because ivBack is shown and hidden there.
        View v3 = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClickView'");
        target.ivBack = Utils.castView(v3, R.id.iv_back, "field 'ivBack'", ImageView.class);
        backView = v3;
        v3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickView(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NearByMapFragment target = this.target;
        // A second unbind fails here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mapView = null;
        target.ctTag = null;
        target.rlBottom = null;
        target.rlTop = null;
        target.recyclerView = null;
        target.rlMessage = null;
        target.tvMessage = null;
        target.etSearch = null;
        target.ivBack = null;

        // Detaching listeners releases the views' hold on the fragment through the anonymous
        // classes.
        locationView.setOnClickListener(null);
        locationView = null;
        checkView.setOnClickListener(null);
        checkView = null;
        searchView.setOnClickListener(null);
        searchView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
