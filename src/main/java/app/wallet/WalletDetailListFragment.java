/*
 * Pages through the current user's wallet account records. PagedListBase drives the loading. This
 * class supplies the model, the adapter, the endpoint, a 1dp page-coloured divider between rows,
 * and the uid request parameter taken from the stored userId.
 */
package app.wallet;

import app.util.PictureUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quaratia.intelligentparking.R;
import com.quaratia.intelligentparking.bean.WalletDetailedBean;

import app.adapter.WalletDetailAdapter;
import app.common.DividerItemDecoration;
import app.common.PrefsUtil;
import app.net.api.WalletDetailPageService;
import app.mvp.MvpModel;
import app.pagelist.PagedListBase;

import java.util.Map;

public class WalletDetailListFragment extends PagedListBase<WalletDetailAdapter, WalletDetailedBean> {

    @Override
    public MvpModel getModel() {
        return new WalletDetailPageService();
    }

    @Override
    public WalletDetailAdapter createAdapter() {
        return new WalletDetailAdapter(this.recyclerView);
    }

    @Override
    public String getUrl() {
        return "https://203.0.113.10:8091/walletAccountRecords/getAccountRecords";
    }

    @Override
    public void initLayoutManager() {
        super.initLayoutManager();
        // Added after the base layout manager is set up; the 1dp gap is converted to pixels for
        // this display.
        this.recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL, PictureUtils.dpToPx(getContext(), 1.0f), getResources().getColor(R.color.page_bg)));
    }

    @Override
    public Map<String, Object> buildRequestParams() {
        // uid is added to whatever the base class built, and it is read fresh each time parameters
        // are built.
        Map params = super.buildRequestParams();
        String userId = PrefsUtil.getString("userId");
        params.put("uid", userId);
        return params;
    }
}
