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
    public void onSuccess(NetEntity<SettleBatchBean> obj) {
        NetEntity<SettleBatchBean> res = obj;
        if (res.isOk()) {
            fragment.tvCount.setText(((SettleBatchBean) res.getData()).getCounts());
            fragment.tvCost.setText(((SettleBatchBean) res.getData()).getTotalAmount());
            fragment.selectedOrderId = ((SettleBatchBean) res.getData()).getOrderNo();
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
