/*
 * Runs an Alipay payV2 call for the arrears fragment's order string. It then posts the result map
 * to the fragment's handler in a message whose what is 1.
 */
package app.mivitix;

import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.quaratia.intelligentparking.fragment.me.mivitix.ParkingArrearageRecordFragment;

import java.util.Map;

public class ArrearagePayRunnable implements Runnable {
    public final ParkingArrearageRecordFragment fragment;
    public final String orderInfo;

    @Override
    public void run() {
        // payV2 blocks until the payment flow returns, so this must run on a worker thread.
        Map<String, String> result = new PayTask(fragment.getActivity()).payV2(orderInfo, true);
        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        fragment.handler.sendMessage(msg);
    }

    public ArrearagePayRunnable(ParkingArrearageRecordFragment fragment, String str) {
        this.fragment = fragment;
        this.orderInfo = str;
    }
}
