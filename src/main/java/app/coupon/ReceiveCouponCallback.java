package app.coupon;

import app.network.callback.ResponseCallback;
import app.common.AppContext;

import com.quaratia.core.bean.NetEntity;
import com.quaratia.intelligentparking.fragment.me.coupon.ReceiveCouponFragment;

public class ReceiveCouponCallback extends ResponseCallback {
    public final ReceiveCouponFragment receiveCouponFragment;

    public ReceiveCouponCallback(ReceiveCouponFragment receiveCouponFragment) {
        this.receiveCouponFragment = receiveCouponFragment;
    }

    @Override
    public int parseCode(Object data) {
        NetEntity entity = (NetEntity) data;
        return entity.getCode();
    }

    @Override
    public void onFailure(String msg) {
        receiveCouponFragment.dismissLoading2();
        AppContext.showToast(receiveCouponFragment.getContext(), msg);
    }

    @Override
    public void onSuccess(Object data) {
        NetEntity entity = (NetEntity) data;
        receiveCouponFragment.dismissLoading2();
        if (entity.isOk()) {
            AppContext.showToast(receiveCouponFragment.getContext(), "领取成功");
            receiveCouponFragment.getActivity().finish();
        } else {
            AppContext.showToast(receiveCouponFragment.getContext(), new StringBuilder().append("领取失败:").append(entity.getMessage()).toString());
        }
    }
}
