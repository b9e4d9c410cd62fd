/*
 * Binder that wires RegisterUseCodeFragment's view fields and click handling to an inflated
 * layout. The constructor looks up each required view and casts it to the declared type. For
 * btn_commit, cv_code, iv_back and rl_sex it installs a debouncing listener that forwards to
 * onViewClick. Those four views are kept in fields so unbind can detach their listeners after
 * nulling the fragment's references.
 */
package com.quaratia.intelligentparking.fragment.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaratia.core.view.CountdownView;
import com.quaratia.intelligentparking.R;

public class RegisterUseCodeFragment_ViewBinding implements Unbinder {
    /**
     * Works once: the first call clears target, so any later call throws IllegalStateException.
     */
    @Override
    public void unbind() {
        RegisterUseCodeFragment fragment = target;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target = null;
        // Nulling the fragment fields drops its references to the view hierarchy, so fragment code
        // must not touch them afterward.
        fragment.etPhone = null;
        fragment.etCode = null;
        fragment.etPassword = null;
        fragment.etPasswordAgain = null;
        fragment.cvCode = null;
        fragment.tvSexValue = null;
        // Listeners are removed from the retained views because each anonymous listener holds the
        // fragment.
        cvCodeView.setOnClickListener(null);
        cvCodeView = null;

        btnCommitView.setOnClickListener(null);
        btnCommitView = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;

        rlSexView.setOnClickListener(null);
        rlSexView = null;
    }

    public RegisterUseCodeFragment_ViewBinding(RegisterUseCodeFragment fragment, View source) {
        // Any required id missing from source makes findRequiredView throw, and a view of the
        // wrong type makes castView throw, so the layout must contain every listed id.
        this.target = fragment;

        fragment.etPhone = Utils.castView(Utils.findRequiredView(source, R.id.et_phone, "field 'etPhone'"), R.id.et_phone, "field 'etPhone'", EditText.class);
        fragment.etCode = Utils.castView(Utils.findRequiredView(source, R.id.et_code, "field 'etCode'"), R.id.et_code, "field 'etCode'", EditText.class);
        fragment.etPassword = Utils.castView(Utils.findRequiredView(source, R.id.et_password, "field 'etPassword'"), R.id.et_password, "field 'etPassword'", EditText.class);
        fragment.etPasswordAgain = Utils.castView(Utils.findRequiredView(source, R.id.et_password_again, "field 'etPasswordAgain'"), R.id.et_password_again, "field 'etPasswordAgain'", EditText.class);

        // One lookup serves both the cvCode field and its click listener.
        View cvCodeView = Utils.findRequiredView(source, R.id.cv_code, "field 'cvCode' and method 'onViewClick'");
        fragment.cvCode = Utils.castView(cvCodeView, R.id.cv_code, "field 'cvCode'", CountdownView.class);
        this.cvCodeView = cvCodeView;
        // DebouncingOnClickListener drops a click that follows another too quickly, so a fast
        // double tap calls onViewClick once.
        cvCodeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.onViewClick(clickedView);
            }
        });

        View btnCommitView = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClick'");
        // btnCommit is cast only to check its type; the fragment has no field for it.
        TextView btnCommit = Utils.castView(btnCommitView, R.id.btn_commit, "field 'btnCommit'", TextView.class);
        this.btnCommitView = btnCommitView;
        btnCommitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.onViewClick(view);
            }
        });

        View ivBackView = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClick'");
        ImageView ivBack = Utils.castView(ivBackView, R.id.iv_back, "field 'ivBack'", ImageView.class);
        this.ivBackView = ivBackView;
        ivBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedDebouncer) {
                fragment.onViewClick(clickedDebouncer);
            }
        });

        View rlSexView = Utils.findRequiredView(source, R.id.rl_sex, "field 'rlSex' and method 'onViewClick'");
        RelativeLayout rlSex = Utils.castView(rlSexView, R.id.rl_sex, "field 'rlSex'", RelativeLayout.class);
        this.rlSexView = rlSexView;
        rlSexView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedDebouncer) {
                fragment.onViewClick(clickedDebouncer);
            }
        });
        // tvSexValue gets no listener; onViewClick reads its text and tag.
        fragment.tvSexValue = Utils.castView(Utils.findRequiredView(source, R.id.tv_sex_value, "field 'tvSexValue'"), R.id.tv_sex_value, "field 'tvSexValue'", TextView.class);
    }

    /**
     * Non-null between construction and unbind; a null value marks the binding as already
     * released.
     */
    public RegisterUseCodeFragment target;

    public View btnCommitView;
    public View cvCodeView;
    public View ivBackView;
    public View rlSexView;
}
