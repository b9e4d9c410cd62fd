/*
 * Shows a paged list of the owner's coupons that can double as a coupon picker. Arguments supply
 * status, parkId, value and show. Every page request carries status and any non-empty parkId and
 * value, and show decides whether the adapter offers check marks. Tapping an item's check image
 * posts couponUserId, value and parkId to calculate a free value, and CouponSelectCallback sends
 * the result back to the launching activity.
 */
package app.coupon;

import app.util.PictureUtils;

import android.view.View;
import android.view.ViewGroup;

import app.mvp.MvpModel;
import app.network.NetworkRequester;
import app.common.DividerItemDecoration;
import app.adapter.OwnerCouponAdapter;
import app.pagelist.PagedListBase;
import app.net.api.OwnerCouponListFetcher;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quaratia.intelligentparking.R;
import com.quaratia.intelligentparking.bean.OwnerCouponBean;

import java.util.HashMap;
import java.util.Map;

public class OwnerCouponFragment extends PagedListBase<OwnerCouponAdapter, OwnerCouponBean> {
    public String parkId;
    public String value;
    /**
     * Copied into the adapter only when it is created, so changing it afterwards does not affect
     * an existing adapter.
     */
    public boolean show;
    public String status;

    @Override
    public MvpModel getModel() {
        return new OwnerCouponListFetcher();
    }

    @Override
    public OwnerCouponAdapter createAdapter() {
        OwnerCouponAdapter couponAdapter = new OwnerCouponAdapter(recyclerView);
        couponAdapter.showCheck = show;
        return couponAdapter;
    }

    @Override
    public void onItemChildClick(ViewGroup parent, View view, int position) {
        // selectedPosition is recorded for any child click, not just the check image.
        selectedPosition = position;
        int viewId = view.getId();
        OwnerCouponBean entry = (OwnerCouponBean) ((OwnerCouponAdapter) adapter).data.get(position);
        if (viewId == R.id.image_check) {
            String couponUserId = entry.getId();

            HashMap<String, Object> params = new HashMap<>();
            params.put("couponUserId", couponUserId);
            params.put("value", value);
            params.put("parkId", parkId);
            // The callback is registered with requireCallback before the post is sent through the
            // delegate with the same callback.
            NetworkRequester requester = NetworkRequester.Holder.INSTANCE;
            CouponSelectCallback callback = new CouponSelectCallback(this, couponUserId);
            requester.requireCallback(callback);
            requester.delegate.post("https://203.0.113.10:8091/couponUser/calculateFreeValue", params, callback);
        }
    }

    @Override
    public void onArgumentsReady() {
        super.onArgumentsReady();
        // The fields are read after super.onArgumentsReady has run, so they are set before any
        // later page request uses them.
        status = arguments.getString("status");
        parkId = arguments.getString("parkId");
        value = arguments.getString("value");
        show = arguments.getBoolean("show");
    }

    @Override
    public String getUrl() {
        return "https://203.0.113.10:8091/couponUser/getPageByOwnerPhone";
    }

    @Override
    public void initLayoutManager() {
        super.initLayoutManager();
        // Rows are separated by a vertical-list divider 12 dp thick in the bg_line colour,
        // converted to pixels for the current display.
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL, PictureUtils.dpToPx(getContext(), 12.0F), getResources().getColor(R.color.bg_line)));
    }

    @Override
    public Map<String, Object> buildRequestParams() {
        Map<String, Object> params = super.buildRequestParams();
        // status is always put, even when null. parkId and value are left out when null or empty,
        // so a value of "" adds no value key.
        params.put("status", status);
        if (parkId != null && !parkId.isEmpty()) {
            params.put("parkId", parkId);
        }
        if (value != null && !value.isEmpty()) {
            params.put("value", value);
        }
        return params;
    }
}
