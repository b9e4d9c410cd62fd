/*
 * Lists orders that can be invoiced, using the PagedListBase machinery with OrderListFetcher as
 * the model and getUrl as the endpoint. The base class drives loading and calls the overridden
 * hooks for the layout, adapter and empty state. The OrderBaseAdapter holds the user's selection,
 * and every item click recomputes a summary bar with the selected count and the total amount paid.
 * The commit bar and button are shown only while the list has data. The submit action itself is
 * wired in InvoiceRequestFragment_ViewBinding.
 */
package com.quaratia.intelligentparking.fragment.me.invoice;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.quaratia.intelligentparking.R;
import com.quaratia.intelligentparking.bean.OrderBean;

import app.util.PictureUtils;
import app.base.recycler.BaseItemAdapter;
import app.base.recycler.BaseRecyclerAdapter;
import app.mvp.MvpModel;
import app.common.AppContext;
import app.common.DividerItemDecoration;
import app.adapter.OrderBaseAdapter;
import app.net.api.OrderListFetcher;
import app.pagelist.MultipleStyleConfig;
import app.pagelist.PagedListBase;

import java.util.List;
import java.util.Map;

/**
 * 申请开票页面
 */
public class InvoiceRequestFragment extends PagedListBase<OrderBaseAdapter, OrderBean> implements BaseItemAdapter.OnItemClickListener, BaseItemAdapter.OnItemChildClickListener {

    @BindView(R.id.rl_commit)
    public RelativeLayout rlCommit;
    @BindView(R.id.number)
    public TextView mNumber;
    @BindView(R.id.money)
    public TextView money;
    @BindView(R.id.btn_commit)
    public Button btnCommit;

    @Override
    public void initLayoutManager() {
        super.initLayoutManager();
        // Adds a horizontal divider one dp thick between rows, converted to pixels for the screen
        // density and drawn in divideLineColor.
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL, PictureUtils.dpToPx(getContext(), 1.0F), getResources().getColor(R.color.divideLineColor)));
    }

    @Override
    public MvpModel getModel() {
        return new OrderListFetcher();
    }

    @Override
    public String getUrl() {
        return "https://203.0.113.10:8091/order/getEnableInvoice";
    }

    @Override
    public Object getLayout() {
        return R.layout.fragment_invoice_request;
    }

    @Override
    public Map<String, Object> buildRequestParams() {
        return super.buildRequestParams();
    }

    @Override
    public boolean isPullDownEnabled() {
        // Pull-to-refresh is disabled for this list.
        return false;
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        BaseItemAdapter orderBaseAdapter = new OrderBaseAdapter(recyclerView);
        // The fragment registers itself for both item clicks and child clicks, so these listeners
        // must be set before the adapter is returned to the base class.
        orderBaseAdapter.styleConfig = new MultipleStyleConfig();
        orderBaseAdapter.onItemClickListener = this;
        orderBaseAdapter.onItemChildClickListener = this;
        return orderBaseAdapter;
    }

    /**
     * Child clicks are accepted but do nothing here.
     */
    @Override
    public void onItemChildClick(ViewGroup parent, View childView, int position) {
    }

    @Override
    public void onItemClick(ViewGroup parent, View itemView, int position) {
        // This passes whether any order is selected, so the submit button is enabled only while
        // the selection is non-empty.
        updateSummary(!((OrderBaseAdapter) adapter).selectedItems.isEmpty());
    }

    @Override
    public void hideEmptyView() {
        super.hideEmptyView();
        // Whenever the list has data, the summary bar and the submit button become visible again.
        rlCommit.setVisibility(View.VISIBLE);
        btnCommit.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmptyView() {
        super.showEmptyView();
        // With no orders there is nothing to select, so the bar and button are removed from the
        // layout entirely.
        rlCommit.setVisibility(View.GONE);
        btnCommit.setVisibility(View.GONE);
    }

    /**
     * next only sets the button's enabled state, while the count and total always come from the
     * adapter's current selection.
     */
    public void updateSummary(boolean next) {
        btnCommit.setEnabled(next);
        // Concatenating with an empty string turns the int into text, because setText with a bare
        // int would be read as a string resource id.
        mNumber.setText("" + ((OrderBaseAdapter) adapter).selectedItems.size());
        List<OrderBean> orders = ((OrderBaseAdapter) adapter).getSelectedOrders();
        String total = "0";
        // sum expression such as "0+12.5+3", evaluated below
        String expression = "0";
        for (int i = 0; i < orders.size(); i++) {
            // Orders with a null or empty amount are skipped, and with no selection the expression
            // stays "0".
            if (orders.get(i).getAmountActuallyPaid() != null && !orders.get(i).getAmountActuallyPaid().isEmpty()) {
                expression = expression + "+" + orders.get(i).getAmountActuallyPaid();
            }
        }
        // If calculate throws, the stack trace is printed and the label shows "0".
        try {
            // AppContext.calculate evaluates the built expression as a string and returns the
            // total as text.
            total = AppContext.calculate(expression);
        } catch (Exception e) {
            e.printStackTrace();
        }
        money.setText(total);
    }
}
