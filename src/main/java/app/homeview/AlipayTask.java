/*
 * Runs an Alipay payV2 call for the given order string and sends the result map to the fragment's
 * paymentHandler as a message with what 1. payV2 waits for the payment to finish, so this belongs
 * off the main thread.
 */
package app.homeview;

import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.quaratia.intelligentparking.fragment.home.PaymentFragment;

import java.util.Map;

public class AlipayTask implements Runnable {
    public final PaymentFragment fragment;
    public final String payOrder;

    public AlipayTask(PaymentFragment fragment, String payOrder) {
        this.fragment = fragment;
        this.payOrder = payOrder;
    }

    @Override
    public void run() {
        PayTask alipay = new PayTask(fragment.getActivity());
        Map<String, String> result = alipay.payV2(payOrder, true);
        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        fragment.paymentHandler.sendMessage(msg);
    }
}
