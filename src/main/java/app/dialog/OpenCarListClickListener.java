/*
 * Positive button of ConfirmDialog. When a callback is set, it starts CheckBindFragmentActivity
 * with a title extra and CarListFragment's class name under fragmentString. The dialog itself is
 * not dismissed here.
 */
package app.dialog;

import android.content.Intent;
import android.view.View;

import com.quaratia.core.base.activity.CheckBindFragmentActivity;
import com.quaratia.intelligentparking.fragment.me.carmanage.CarListFragment;
import com.quaratia.intelligentparking.fragment.me.monthcard.BuyMonthlyFragment;

public class OpenCarListClickListener implements View.OnClickListener {

    public final ConfirmDialog dialog;

    public OpenCarListClickListener(ConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The callback must be a BuyMonthlyFragment.BindCarCallback. Its fragment supplies the
        // context for the intent and also makes the startActivity call.
        if (dialog.callback != null) {
            // 进入车辆列表
            BuyMonthlyFragment.BindCarCallback callback = (BuyMonthlyFragment.BindCarCallback) dialog.callback;
            Intent intent = new Intent();
            intent.setClass(callback.fragment.getContext(), CheckBindFragmentActivity.class);
            intent.putExtra("title", "我的车辆");
            intent.putExtra("fragmentString", CarListFragment.class.getName());
            callback.fragment.startActivity(intent);
        }
    }
}
