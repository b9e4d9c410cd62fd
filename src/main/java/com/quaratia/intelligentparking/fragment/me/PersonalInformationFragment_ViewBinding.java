/*
 * Connects the profile fragment to its layout. It looks up each required view, stores the text and
 * image views in the fragment's fields, and routes clicks on the five rows and the submit button
 * to onClickView through debouncing listeners. The clickable views are kept here so unbind can
 * detach their listeners. unbind nulls the fragment's view fields and this binding's references,
 * and may run only once.
 */
package com.quaratia.intelligentparking.fragment.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaratia.intelligentparking.R;

public class PersonalInformationFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind. Null afterwards marks the binding as released.
     */
    public PersonalInformationFragment target;

    /**
     * Kept only so unbind can remove the click listeners.
     */
    public View rlHeadView;
    public View rlNameView;
    public View rlSexView;
    public View rlPhoneView;
    public View rlEmailView;
    public View submitView;

    public PersonalInformationFragment_ViewBinding(final PersonalInformationFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, quoting this description, when the id is missing from the
        // layout.
        view = Utils.findRequiredView(source, R.id.rl_head, "field 'rlHead' and method 'onClickView'");
        // The cast result is discarded; the call only checks that the row is a RelativeLayout.
        Utils.castView(view, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
        rlHeadView = view;
        // The debouncing listener ignores rapid repeat clicks before handing the click to
        // onClickView.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_name, "field 'rlName' and method 'onClickView'");
        Utils.castView(view, R.id.rl_name, "field 'rlName'", RelativeLayout.class);
        rlNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_sex, "field 'rlSex' and method 'onClickView'");
        Utils.castView(view, R.id.rl_sex, "field 'rlSex'", RelativeLayout.class);
        rlSexView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_phone, "field 'rlPhone' and method 'onClickView'");
        Utils.castView(view, R.id.rl_phone, "field 'rlPhone'", RelativeLayout.class);
        rlPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_email, "field 'rlEmail' and method 'onClickView'");
        Utils.castView(view, R.id.rl_email, "field 'rlEmail'", RelativeLayout.class);
        rlEmailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        // These assignments fill the fields that onViewCreated reads, so binding must finish
        // before the fragment touches its labels.
        view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
        target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_email, "field 'tvEmail'");
        target.tvEmail = Utils.castView(view, R.id.tv_email, "field 'tvEmail'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_sex_value, "field 'tvSexValue'");
        target.tvSexValue = Utils.castView(view, R.id.tv_sex_value, "field 'tvSexValue'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
        target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", ImageView.class);
        // The submit button is only looked up and not type-checked, because the fragment keeps no
        // field for it.
        view = Utils.findRequiredView(source, R.id.submit, "method 'onClickView'");
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PersonalInformationFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvName = null;
        target.tvPhone = null;
        target.tvEmail = null;
        target.tvSexValue = null;
        target.ivHead = null;

        // Removes the listeners so the views stop referring to the fragment through the anonymous
        // listener classes.
        rlHeadView.setOnClickListener(null);
        rlHeadView = null;
        rlNameView.setOnClickListener(null);
        rlNameView = null;
        rlSexView.setOnClickListener(null);
        rlSexView = null;
        rlPhoneView.setOnClickListener(null);
        rlPhoneView = null;
        rlEmailView.setOnClickListener(null);
        rlEmailView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
