/*
 * Binder that ButterKnife.bind locates by class name and constructs with the activity and its
 * decor view. It fills the activity's view fields and routes five clickable views to btnClick.
 * m_commit, cvCode and img_back are both fields and click targets, while the two clear buttons are
 * click-only. Each clickable view is kept here so unbind can detach its listener after the
 * activity's fields are nulled.
 */
package com.quaratia.intelligentparking.fragment.me;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaratia.core.view.ClearEditText;
import com.quaratia.core.view.CountdownView;
import com.quaratia.intelligentparking.R;

public class ChangePhoneAcitivity_ViewBinding implements Unbinder {
    @Override
    public void unbind() {
        // Works once: target is cleared first, so a repeated unbind throws IllegalStateException.
        ChangePhoneAcitivity activity = target;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target = null;
        // Every view field, including those that btnClick and the sendRequest callback read, is
        // null from here on.
        activity.lOne = null;
        activity.lTwo = null;
        activity.lThree = null;
        activity.lFore = null;
        activity.mPhone = null;
        activity.mCommit = null;
        activity.mPhoneInput = null;
        activity.mPhoneInputNew = null;
        activity.mRegisterCode = null;
        activity.cvCode = null;
        activity.imgBack = null;
        // Detaching the listeners releases the anonymous listeners, each of which holds the
        // activity.
        mCommitView.setOnClickListener(null);
        mCommitView = null;

        cvCodeView.setOnClickListener(null);
        cvCodeView = null;

        imgBackView.setOnClickListener(null);
        imgBackView = null;

        clearPhoneInputView.setOnClickListener(null);
        clearPhoneInputView = null;

        clearPhoneInputNewView.setOnClickListener(null);
        clearPhoneInputNewView = null;
    }

    public ChangePhoneAcitivity_ViewBinding(ChangePhoneAcitivity activity, View view) {
        // Every listed id must be in view. findRequiredView throws for a missing one and castView
        // for a mismatched type, naming the field in the message.
        this.target = activity;

        activity.lOne = Utils.castView(Utils.findRequiredView(view, R.id.l_one, "field 'lOne'"), R.id.l_one, "field 'lOne'", LinearLayout.class);
        activity.lTwo = Utils.castView(Utils.findRequiredView(view, R.id.l_two, "field 'lTwo'"), R.id.l_two, "field 'lTwo'", LinearLayout.class);
        activity.lThree = Utils.castView(Utils.findRequiredView(view, R.id.l_three, "field 'lThree'"), R.id.l_three, "field 'lThree'", LinearLayout.class);
        activity.lFore = Utils.castView(Utils.findRequiredView(view, R.id.l_fore, "field 'lFore'"), R.id.l_fore, "field 'lFore'", LinearLayout.class);
        activity.mPhone = Utils.castView(Utils.findRequiredView(view, R.id.m_phone, "field 'mPhone'"), R.id.m_phone, "field 'mPhone'", TextView.class);

        // One lookup both fills mCommit as a Button and attaches the click listener.
        View mCommitView = Utils.findRequiredView(view, R.id.m_commit, "field 'mCommit' and method 'btnClick'");
        activity.mCommit = Utils.castView(mCommitView, R.id.m_commit, "field 'mCommit'", Button.class);
        this.mCommitView = mCommitView;
        // The debouncing listener ignores a click that comes too soon after the last one, so a
        // double tap on commit sends one request.
        mCommitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.btnClick(clickedView);
            }
        });

        activity.mPhoneInput = Utils.castView(Utils.findRequiredView(view, R.id.m_phone_input, "field 'mPhoneInput'"), R.id.m_phone_input, "field 'mPhoneInput'", EditText.class);
        activity.mPhoneInputNew = Utils.castView(Utils.findRequiredView(view, R.id.m_phone_input_new, "field 'mPhoneInputNew'"), R.id.m_phone_input_new, "field 'mPhoneInputNew'", EditText.class);
        activity.mRegisterCode = Utils.castView(Utils.findRequiredView(view, R.id.m_register_code, "field 'mRegisterCode'"), R.id.m_register_code, "field 'mRegisterCode'", ClearEditText.class);

        // Resolved by R.id.cvCode; the countdown view is also the send-code button.
        View cvCodeView = Utils.findRequiredView(view, R.id.cvCode, "field 'cvCode' and method 'btnClick'");
        activity.cvCode = Utils.castView(cvCodeView, R.id.cvCode, "field 'cvCode'", CountdownView.class);
        this.cvCodeView = cvCodeView;
        cvCodeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.btnClick(clickedView);
            }
        });

        View imgBackView = Utils.findRequiredView(view, R.id.img_back, "field 'imgBack' and method 'btnClick'");
        activity.imgBack = Utils.castView(imgBackView, R.id.img_back, "field 'imgBack'", ImageView.class);
        this.imgBackView = imgBackView;
        imgBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.btnClick(clickedView);
            }
        });

        // The clear buttons have no field; only the listener ties them to btnClick, which empties
        // the matching input.
        View clearPhoneInputView = Utils.findRequiredView(view, R.id.clear_phone_input, "method 'btnClick'");
        this.clearPhoneInputView = clearPhoneInputView;
        clearPhoneInputView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.btnClick(clickedView);
            }
        });

        // Same as above, for the new-number input.
        View clearPhoneInputNewView = Utils.findRequiredView(view, R.id.clear_phone_input_new, "method 'btnClick'");
        this.clearPhoneInputNewView = clearPhoneInputNewView;
        clearPhoneInputNewView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.btnClick(clickedView);
            }
        });
    }

    /**
     * Set in the constructor and cleared by unbind; null marks the binding as released.
     */
    public ChangePhoneAcitivity target;

    /**
     * Held only so unbind can remove their listeners.
     */
    public View mCommitView;
    public View cvCodeView;
    public View imgBackView;
    public View clearPhoneInputView;
    public View clearPhoneInputNewView;
}
