/*
 * Worker-thread task for PayFragment. It runs a blocking Alipay payV2 call with the order string
 * and hands the result map to the fragment's handler in a message whose what is 1.
 */
package app.mivitix;

import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.quaratia.intelligentparking.fragment.me.mivitix.PayFragment;

import java.util.Map;

public class PayRunnable implements Runnable {
    public final PayFragment fragment;
    public final String orderInfo;

    @Override
    public void run() {
        Map<String, String> result = new PayTask(fragment.getActivity()).payV2(orderInfo, true);
        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        fragment.handler.sendMessage(msg);
    }

    public PayRunnable(PayFragment fragment, String str) {
        this.fragment = fragment;
        this.orderInfo = str;
    }
}
