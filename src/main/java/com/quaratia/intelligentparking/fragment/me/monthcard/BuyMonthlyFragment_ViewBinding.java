/*
 * Connects the fragment's layout views to its fields and routes taps to onClickView. The
 * constructor looks up each required view, casts it into the matching fragment field, and gives
 * the four clickable views a debounced listener. unbind clears those fields and listeners again
 * and refuses a second call, so the binding is used for exactly one bind/unbind cycle.
 */
package com.quaratia.intelligentparking.fragment.me.monthcard;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaratia.intelligentparking.R;
import com.quaratia.intelligentparking.view.radiogroup.NestedRadioGroup;
import com.quaratia.intelligentparking.view.radiogroup.NestedRadioLayout;

/**
 * The clickable views are kept here only so unbind can detach their listeners.
 */
public class BuyMonthlyFragment_ViewBinding implements Unbinder {
    public BuyMonthlyFragment target;
    public View viewTvPlate;
    public View viewTvParkingLocationName;
    public View viewTvType;
    public View viewLltBottom;

    public BuyMonthlyFragment_ViewBinding(final BuyMonthlyFragment target, View source) {
        this.target = target;
        // findRequiredView throws when the id is missing from the layout; the description string
        // is used in that error message.
        View view = Utils.findRequiredView(source, R.id.tv_plate, "field 'tvPlate' and method 'onClickView'");
        target.tvPlate = Utils.castView(view, R.id.tv_plate, "field 'tvPlate'", TextView.class);
        this.viewTvPlate = view;
        // DebouncingOnClickListener drops rapid repeated taps before they reach onClickView.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p1) {
                target.onClickView(p1);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.tv_parking_location_name, "field 'tvParkingLocationName' and method 'onClickView'");
        target.tvParkingLocationName = Utils.castView(view2, R.id.tv_parking_location_name, "field 'tvParkingLocationName'", TextView.class);
        this.viewTvParkingLocationName = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p1) {
                target.onClickView(p1);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onClickView'");
        target.tvType = Utils.castView(view3, R.id.tv_type, "field 'tvType'", TextView.class);
        this.viewTvType = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p1) {
                target.onClickView(p1);
            }
        });
        // Display-only views get no listener; they are only cast and stored in their fields.
        target.tvDays = Utils.castView(Utils.findRequiredView(source, R.id.tv_days, "field 'tvDays'"), R.id.tv_days, "field 'tvDays'", TextView.class);
        target.tvOriginalPrice = Utils.castView(Utils.findRequiredView(source, R.id.tv_original_price, "field 'tvOriginalPrice'"), R.id.tv_original_price,
                "field 'tvOriginalPrice'", TextView.class);
        target.tvCoupon = Utils.castView(Utils.findRequiredView(source, R.id.tv_coupon, "field 'tvCoupon'"), R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
        target.tvCurrentPrice = Utils.castView(Utils.findRequiredView(source, R.id.tv_current_price, "field 'tvCurrentPrice'"), R.id.tv_current_price,
                "field 'tvCurrentPrice'", TextView.class);
        target.tvBalance = Utils.castView(Utils.findRequiredView(source, R.id.tv_balance, "field 'tvBalance'"), R.id.tv_balance, "field 'tvBalance'",
                TextView.class);
        target.radioGroup = Utils.castView(Utils.findRequiredView(source, R.id.radioGroup, "field 'radioGroup'"), R.id.radioGroup, "field 'radioGroup'",
                NestedRadioGroup.class);
        target.nrlBalance = Utils.castView(Utils.findRequiredView(source, R.id.nrl_balance, "field 'nrlBalance'"), R.id.nrl_balance, "field 'nrlBalance'",
                NestedRadioLayout.class);
        target.tvCarTypeName = Utils.castView(Utils.findRequiredView(source, R.id.tv_car_type_name, "field 'tvCarTypeName'"), R.id.tv_car_type_name,
                "field 'tvCarTypeName'", TextView.class);
        // The bottom bar has no field on the fragment and is bound only for its click.
        View view4 = Utils.findRequiredView(source, R.id.llt_bottom, "method 'onClickView'");
        this.viewLltBottom = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p1) {
                target.onClickView(p1);
            }
        });
    }

    @Override
    public void unbind() {
        BuyMonthlyFragment buyMonthlyFragment = this.target;
        // A second unbind throws, because target is already null.
        if (buyMonthlyFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared first, so a repeated call is detected by the check above.
        this.target = null;
        buyMonthlyFragment.tvPlate = null;
        buyMonthlyFragment.tvParkingLocationName = null;
        buyMonthlyFragment.tvType = null;
        buyMonthlyFragment.tvDays = null;
        buyMonthlyFragment.tvOriginalPrice = null;
        buyMonthlyFragment.tvCoupon = null;
        buyMonthlyFragment.tvCurrentPrice = null;
        buyMonthlyFragment.tvBalance = null;
        buyMonthlyFragment.radioGroup = null;
        buyMonthlyFragment.nrlBalance = null;
        buyMonthlyFragment.tvCarTypeName = null;
        // Listeners are removed so the views stop referring to the fragment after unbinding.
        this.viewTvPlate.setOnClickListener(null);
        this.viewTvPlate = null;
        this.viewTvParkingLocationName.setOnClickListener(null);
        this.viewTvParkingLocationName = null;
        this.viewTvType.setOnClickListener(null);
        this.viewTvType = null;
        this.viewLltBottom.setOnClickListener(null);
        this.viewLltBottom = null;
    }
}
