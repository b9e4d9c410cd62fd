/*
 * Shows one coupon fetched by its id and lets the user claim it. The id comes from the fragment
 * arguments and is sent as the "id" parameter to the coupon detail endpoint through a
 * CouponFetcher. A successful load fills the adapter and reveals the claim button. Any message or
 * error hides the button and shows the refresh layout instead.
 */
package com.quaratia.intelligentparking.fragment.me.coupon;

import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.quaratia.intelligentparking.R;
import com.quaratia.intelligentparking.bean.CouponBean;

import app.ui.list.EntryDetailFragment;
import app.mvp.MvpModel;
import app.common.AppContext;
import app.adapter.CouponAdapter;
import app.net.api.CouponFetcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReceiveCouponFragment extends EntryDetailFragment<CouponAdapter, CouponBean,
        CouponBean> {

    @BindView(R.id.btn_commit)
    public Button btnCommit;  //  领取按钮
    /**
     * Filled from the "id" argument, empty rather than null when the argument is absent. The
     * binding class reads it again when the claim button is clicked.
     */
    public String couponId;  //  优惠券id


    @Override
    public MvpModel getModel() {
        return new CouponFetcher();
    }

    @Override
    public CouponAdapter createAdapter() {
        return new CouponAdapter(mRecyclerViewContent);
    }

    @Override
    public String getUrl() {
        return "https://203.0.113.10:8091/coupon/getByIdExt";
    }

    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> params = new HashMap<>();
        // Depends on onArgumentsReady having set couponId first; otherwise the id sent is null.
        params.put("id", couponId);
        return params;
    }


    @Override
    public void showMessage(String msg) {
        mRlRefresh.setVisibility(View.VISIBLE);
        AppContext.showToast(getContext(), msg);
        // With the button hidden, a coupon that failed to load cannot be claimed.
        btnCommit.setVisibility(View.GONE);
    }

    @Override
    public void onError(int errCode, String errMsg) {
        mRlRefresh.setVisibility(View.VISIBLE);
        AppContext.showToast(getContext(), errMsg);
        btnCommit.setVisibility(View.GONE);
    }


    @SuppressWarnings("unchecked")
    @Override
    public void onSuccess(Object data) {
        CouponBean bean = (CouponBean) data;
        // Kept as the entry so the base class holds the loaded coupon.
        entry = bean;
        List<CouponBean> temps = new ArrayList<>();
        // The adapter takes a list, so the single bean is wrapped in a one-element list.
        temps.add(bean);
        if (temps.size() != 0) {
            adapter.setItems(temps);
        }
        btnCommit.setVisibility(View.VISIBLE);
    }

    @Override
    public void onArgumentsReady() {
        super.onArgumentsReady();
        couponId = arguments.getString("id", "");
    }

    @Override
    public Object getLayout() {
        return R.layout.fragment_coupon_receive;
    }

}
