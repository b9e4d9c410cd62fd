/*
 * First step of paying arrears as a batch. An OK settle reply fills the count and total views and
 * stores the order number in selectedOrderId. It then requests the user's wallet balance, so that
 * WalletBalanceCallback can open the pay dialog. A non-OK reply or a transport failure ends the
 * chain with a toast.
 */
package app.mivitix;

import com.quaratia.core.bean.NetEntity;
import com.quaratia.intelligentparking.bean.SettleBatchBean;
import com.quaratia.intelligentparking.fragment.me.mivitix.ParkingArrearageRecordFragment;

import app.common.AppContext;
import app.common.PrefsUtil;
import app.network.NetworkRequester;
import app.network.callback.CodeCallback;
import app.widget.log.LogFacade;

public class ArrearageSettleCallback extends CodeCallback<NetEntity<SettleBatchBean>> {
    public final ParkingArrearageRecordFragment fragment;

    @Override
    public void onSuccess(NetEntity<SettleBatchBean> res) {
        if (res.isOk()) {
            fragment.tvCount.setText(res.getData().getCounts());
            fragment.tvCost.setText(res.getData().getTotalAmount());
            // selectedOrderId is set before the balance request starts, so it is already in place
            // when the pay dialog opens.
            fragment.selectedOrderId = res.getData().getOrderNo();
            // Fetch the wallet balance before offering payment
            String url = "https://203.0.113.10:8091/wallet/balance/" + PrefsUtil.getString("userId");
            LogFacade.logError(url);
            NetworkRequester requester = NetworkRequester.Holder.INSTANCE;
            WalletBalanceCallback callback = new WalletBalanceCallback(fragment);
            requester.requireCallback(callback);
            requester.delegate.get(url, callback);
            return;
        }
        AppContext.showToast(fragment.getContext(), res.getMessage());
    }

    @Override
    public void onFailure(String msg) {
        AppContext.showToast(fragment.getContext(), msg);
    }

    public ArrearageSettleCallback(ParkingArrearageRecordFragment fragment) {
        this.fragment = fragment;
    }
}
