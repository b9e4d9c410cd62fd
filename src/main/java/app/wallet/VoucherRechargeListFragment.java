/*
 * Lists recharge plans through NetEntityListFragment. After each load a notice row is appended to
 * the plans before the base class receives them, so the notice always shows last. Requests send an
 * empty parameter map.
 */
package app.wallet;

import com.quaratia.intelligentparking.bean.VoucherRuleBean;

import app.adapter.VoucherRuleAdapter;
import app.base.recycler.BaseRecyclerAdapter;
import app.net.api.VoucherPageService;
import app.mvp.MvpModel;
import app.ui.list.NetEntityListFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VoucherRechargeListFragment extends NetEntityListFragment {
    @Override
    public BaseRecyclerAdapter createAdapter() {
        return new VoucherRuleAdapter(this.recyclerView);
    }

    @Override
    public String getUrl() {
        return "https://203.0.113.10:8091/walletRechargePlan/getPlanList";
    }

    /**
     * The notice goes into the list that was passed in, but newCount is forwarded unchanged and so
     * does not count the extra row. An empty result gets no notice.
     */
    @Override
    public void onDataLoaded(List data, int newCount) {
        // Append a notice row below the plans when any were loaded
        if (data.size() > 0) {
            VoucherRuleBean notice = new VoucherRuleBean();
            notice.setNotice("温馨提示：暂不支持退款，请谨慎输入充值金额");
            data.add(notice);
        }
        super.onDataLoaded(data, newCount);
    }

    @Override
    public MvpModel getModel() {
        return new VoucherPageService();
    }

    @Override
    public Map<String, Object> buildRequestParams() {
        // A new empty map is built here, so the base class's parameters are never used.
        Map params = new HashMap();
        return params;
    }
}
