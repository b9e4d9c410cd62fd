/*
 * Connects CarBindFragment to its inflated layout. Plate number, car type and commit are assigned
 * to the fragment and wired to onViewClick through debounced listeners. The two switches and the
 * top layout are only assigned, because the fragment reads their state or toggles their
 * clickability itself. unbind nulls every assigned field and detaches the listeners, and it may
 * run only once.
 */
package com.quaratia.intelligentparking.fragment.me.carmanage;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import com.suke.widget.SwitchButton;
import com.quaratia.core.view.ChildClickableLinearLayout;
import com.quaratia.intelligentparking.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CarBindFragment_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; setting it to null is how a repeated unbind is
     * detected.
     */
    public CarBindFragment target;

    /**
     * These three clickable views are kept so that unbind can remove their listeners after the
     * fragment's fields have been cleared.
     */
    public View plateNumberView;
    public View carTypeView;
    public View commitView;

    public CarBindFragment_ViewBinding(final CarBindFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails at bind time if the id is missing, and castView fails if the view
        // has the wrong type, so a layout mismatch shows up immediately.
        view = Utils.findRequiredView(source, R.id.tv_plate_number, "field 'tvPlateNumber' and method 'onViewClick'");
        target.tvPlateNumber = Utils.castView(view, R.id.tv_plate_number, "field 'tvPlateNumber'", TextView.class);
        plateNumberView = view;
        // The debounced listener forwards each tap to onViewClick, which chooses its action by the
        // view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_car_type, "field 'tvCarType' and method 'onViewClick'");
        target.tvCarType = Utils.castView(view, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
        carTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // The switches get no listener; their checked state is read only when commit builds the
        // form.
        target.stDefault = Utils.castView(Utils.findRequiredView(source, R.id.st_default, "field 'stDefault'"), R.id.st_default, "field 'stDefault'", SwitchButton.class);
        target.stCost = Utils.castView(Utils.findRequiredView(source, R.id.st_cost, "field 'stCost'"), R.id.st_cost, "field 'stCost'", SwitchButton.class);
        // llTop is assigned so that onViewInflated can turn child clicks off in show-only mode.
        target.llTop = Utils.castView(Utils.findRequiredView(source, R.id.ll_top, "field 'llTop'"), R.id.ll_top, "field 'llTop'", ChildClickableLinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClick'");
        target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
        commitView = view;
        // The commit button shares onViewClick, and the fragment's submitting flag also guards it
        // against repeat posts.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        CarBindFragment target = this.target;
        // A second unbind throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every bound field stops the fragment from holding views after its layout is
        // gone.
        target.tvPlateNumber = null;
        target.tvCarType = null;
        target.stDefault = null;
        target.stCost = null;
        target.llTop = null;
        target.btnCommit = null;

        // Listeners are detached so the views stop referencing the fragment through the anonymous
        // classes.
        plateNumberView.setOnClickListener(null);
        plateNumberView = null;
        carTypeView.setOnClickListener(null);
        carTypeView = null;
        commitView.setOnClickListener(null);
        commitView = null;
    }
}
