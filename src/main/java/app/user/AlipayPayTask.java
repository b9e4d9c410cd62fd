/*
 * Runs an Alipay payment for an order string and hands the result map to the voucher center
 * fragment's handler as a message with what set to 1.
 */
package app.user;

import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.quaratia.intelligentparking.fragment.me.VoucherCenterFragment;

import java.util.Map;

public class AlipayPayTask implements Runnable {
    public final VoucherCenterFragment voucherCenterFragment;
    public final String orderInfo;

    public AlipayPayTask(VoucherCenterFragment voucherCenterFragment, String orderInfo) {
        this.voucherCenterFragment = voucherCenterFragment;
        this.orderInfo = orderInfo;
    }

    @Override
    public void run() {
        // payV2 blocks until the payment flow ends, so this task must run off the main thread. The
        // handler carries the result back to the fragment.
        PayTask alipay = new PayTask(voucherCenterFragment.getActivity());
        Map<String, String> result = alipay.payV2(orderInfo, true);
        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        voucherCenterFragment.handler.sendMessage(msg);
    }
}
