/*
 * Runs the same Alipay flow for BuyMonthlyFragment. payV2 blocks on the order string, so this runs
 * off the main thread, and the result map returns to the fragment's handler as msg.obj with what
 * set to 1.
 */
package app.monthcard;

import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.quaratia.intelligentparking.fragment.me.monthcard.BuyMonthlyFragment;

import java.util.Map;

public class MonthlyCardPayRunnable implements Runnable {
    public final BuyMonthlyFragment fragment;
    public final String orderInfo;

    @Override
    public void run() {
        Map<String, String> result = new PayTask(fragment.getActivity()).payV2(orderInfo, true);
        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        fragment.handler.sendMessage(msg);
    }

    public MonthlyCardPayRunnable(BuyMonthlyFragment fragment, String str) {
        this.fragment = fragment;
        this.orderInfo = str;
    }
}
