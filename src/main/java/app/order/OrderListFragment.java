/*
 * Paged order list that loads pages from the order page endpoint through OrderListFetcher into an
 * OrderListAdapter. It sends the base request parameters unchanged and adds no row click handling
 * of its own.
 */
package app.order;

import app.util.PictureUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quaratia.intelligentparking.R;
import com.quaratia.intelligentparking.bean.OrderBean;

import app.adapter.OrderListAdapter;
import app.base.recycler.BaseRecyclerAdapter;
import app.common.DividerItemDecoration;
import app.mvp.MvpModel;
import app.net.api.OrderListFetcher;
import app.pagelist.PagedListBase;

public class OrderListFragment extends PagedListBase<OrderListAdapter, OrderBean> {
    @Override
    public MvpModel getModel() {
        return new OrderListFetcher();
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        return new OrderListAdapter(recyclerView);
    }

    @Override
    public String getUrl() {
        return "https://203.0.113.10:8091/order/getOrderPage";
    }

    @Override
    public void initLayoutManager() {
        super.initLayoutManager();
        // Adds a 1dp divider in the bg_line color between vertical rows, on top of the layout
        // manager that the base class sets up.
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL, PictureUtils.dpToPx(getContext(), 1.0f), getResources().getColor(R.color.bg_line)));
    }
}
