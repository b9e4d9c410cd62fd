/*
 * Handles the free-value calculation reply for a chosen coupon. An ok reply is returned to whoever
 * started the activity, as freeValue plus couponUserId with RESULT_OK, and the activity then
 * finishes. Transport failures and non-ok replies both go to the fragment's onLoadFailed.
 */
package app.coupon;

import android.app.Activity;
import android.content.Intent;

import app.network.callback.ResponseCallback;

import com.quaratia.core.bean.NetEntity;

public class CouponSelectCallback extends ResponseCallback<NetEntity<String>> {
    public final OwnerCouponFragment owner;
    /**
     * Kept from the click because the reply carries only the computed value, not which coupon
     * produced it.
     */
    public final String couponUserId;

    public CouponSelectCallback(OwnerCouponFragment owner, String couponUserId) {
        this.owner = owner;
        this.couponUserId = couponUserId;
    }

    @Override
    public int extractCode(NetEntity<String> data) {
        return data.getCode();
    }

    @Override
    public void onFailure(String msg) {
        owner.onLoadFailed(msg);
    }

    @Override
    public void onSuccess(NetEntity<String> entity) {
        if (entity.isOk()) {
            Intent intent = new Intent();
            intent.putExtra("freeValue", entity.getData());
            intent.putExtra("couponUserId", couponUserId);
            owner.getActivity().setResult(Activity.RESULT_OK, intent);
            owner.getActivity().finish();
        } else {
            owner.onLoadFailed(entity.getMessage());
        }
    }
}
