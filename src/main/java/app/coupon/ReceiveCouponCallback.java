/*
 * Completes a coupon-claim request. The fragment's loading indicator is dismissed on every
 * outcome. A failure toasts its message, an ok reply toasts success and closes the activity, and a
 * non-ok reply toasts a failure prefix followed by the server message.
 */
package app.coupon;

import app.network.callback.ResponseCallback;
import app.common.AppContext;

import com.quaratia.core.bean.NetEntity;
import com.quaratia.intelligentparking.fragment.me.coupon.ReceiveCouponFragment;

public class ReceiveCouponCallback extends ResponseCallback<NetEntity<Object>> {
    public final ReceiveCouponFragment receiveCouponFragment;

    public ReceiveCouponCallback(ReceiveCouponFragment receiveCouponFragment) {
        this.receiveCouponFragment = receiveCouponFragment;
    }

    @Override
    public int extractCode(NetEntity<Object> data) {
        return data.getCode();
    }

    @Override
    public void onFailure(String msg) {
        receiveCouponFragment.dismissLoading();
        AppContext.showToast(receiveCouponFragment.getContext(), msg);
    }

    @Override
    public void onSuccess(NetEntity<Object> entity) {
        receiveCouponFragment.dismissLoading();
        if (entity.isOk()) {
            AppContext.showToast(receiveCouponFragment.getContext(), "领取成功");
            // finish is called on the hosting activity, so the whole screen closes after a
            // successful claim, not just the fragment.
            receiveCouponFragment.getActivity().finish();
        } else {
            // The server message is appended after the fixed prefix; a null message would appear
            // as the text null.
            AppContext.showToast(receiveCouponFragment.getContext(), new StringBuilder().append("领取失败:").append(entity.getMessage()).toString());
        }
    }
}
