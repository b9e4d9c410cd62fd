package com.quaratia.intelligentparking.fragment.me.carmanage;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import com.suke.widget.SwitchButton;
import com.quaratia.core.view.ChildClickableLinearLayout;
import com.quaratia.intelligentparking.R;

import e.b.b;
import e.b.c_2;

public class CarBindFragment_ViewBinding implements Unbinder {
    public CarBindFragment target;

    public View plateNumberView;
    public View carTypeView;
    public View commitView;

    public CarBindFragment_ViewBinding(final CarBindFragment target, View source) {
        this.target = target;

        View view;
        view = c_2.b(source, R.id.tv_plate_number, "field 'tvPlateNumber' and method 'onViewClick'");
        target.tvPlateNumber = c_2.a(view, R.id.tv_plate_number, "field 'tvPlateNumber'", TextView.class);
        plateNumberView = view;
        view.setOnClickListener(new b() {
            @Override
            public void a(View v) {
                target.onViewClick(v);
            }
        });
        view = c_2.b(source, R.id.tv_car_type, "field 'tvCarType' and method 'onViewClick'");
        target.tvCarType = c_2.a(view, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
        carTypeView = view;
        view.setOnClickListener(new b() {
            @Override
            public void a(View v) {
                target.onViewClick(v);
            }
        });
        target.stDefault = c_2.a(c_2.b(source, R.id.st_default, "field 'stDefault'"), R.id.st_default, "field 'stDefault'", SwitchButton.class);
        target.stCost = c_2.a(c_2.b(source, R.id.st_cost, "field 'stCost'"), R.id.st_cost, "field 'stCost'", SwitchButton.class);
        target.llTop = c_2.a(c_2.b(source, R.id.ll_top, "field 'llTop'"), R.id.ll_top, "field 'llTop'", ChildClickableLinearLayout.class);
        view = c_2.b(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClick'");
        target.btnCommit = c_2.a(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
        commitView = view;
        view.setOnClickListener(new b() {
            @Override
            public void a(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    public void a() {
        CarBindFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPlateNumber = null;
        target.tvCarType = null;
        target.stDefault = null;
        target.stCost = null;
        target.llTop = null;
        target.btnCommit = null;

        plateNumberView.setOnClickListener(null);
        plateNumberView = null;
        carTypeView.setOnClickListener(null);
        carTypeView = null;
        commitView.setOnClickListener(null);
        commitView = null;
    }
}
