/*
 * Wires the claim button of ReceiveCouponFragment and performs the claim request itself. The
 * constructor finds the button, stores it on the fragment and keeps the view so unbind can drop
 * its listener. A click posts the fragment's current couponId as "cid" through the shared
 * NetworkRequester, with a ReceiveCouponCallback that holds the fragment. unbind may run only
 * once.
 */
package com.quaratia.intelligentparking.fragment.me.coupon;

import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaratia.core.base.fragment.BaseRecycleViewFragment_ViewBinding;
import com.quaratia.intelligentparking.R;

import app.network.NetworkRequester;
import app.coupon.ReceiveCouponCallback;

import java.util.HashMap;

public class ReceiveCouponFragment_ViewBinding extends BaseRecycleViewFragment_ViewBinding {

    public ReceiveCouponFragment target;

    public View btnCommitView;

    public ReceiveCouponFragment_ViewBinding(final ReceiveCouponFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView fails with the quoted description if the layout lacks the id, and
        // castView fails if the view is not a Button.
        target.btnCommit = Utils.castView(view = Utils.findRequiredView(source,
                R.id.btn_commit, "field 'btnCommit' and method 'onClickView'"),
                R.id.btn_commit, "field 'btnCommit'", Button.class);
        btnCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                //  领取优惠券
                final String id = target.couponId;
                target.hideLoading();
                HashMap<String, Object> maps = new HashMap<>();
                maps.put("cid", id);
                NetworkRequester requester = NetworkRequester.Holder.INSTANCE;
                ReceiveCouponCallback callback = new ReceiveCouponCallback(target);
                // The callback is registered on the requester before the post that passes it.
                requester.requireCallback(callback);
                requester.delegate.post(
                        "https://203.0.113.10:8091/couponUser/initCoupon",
                        maps, callback);
            }
        });
    }

    @Override
    public void unbind() {
        ReceiveCouponFragment target = this.target;

        // Because target is nulled on the first call, a second unbind throws here instead of
        // clearing views twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
        }

        target.btnCommit = null;

        this.btnCommitView.setOnClickListener(null);
        this.btnCommitView = null;

        // The parent's bindings are released after this class's own.
        super.unbind();
    }

}
