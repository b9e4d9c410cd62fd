/*
 * Shows the user's month-card packages as a paged list and opens a purchase screen from it. The
 * base list class loads data from getUrl through the model from getModel into the adapter from
 * createAdapter. Tapping a card's child view, or the separately bound buy area, opens
 * CheckBindFragmentActivity hosting BuyMonthlyFragment under request code 134. An OK result clears
 * the list and refreshes it. While the list is empty, the host activity's title bar and system
 * bars turn white and the top area is hidden; hideEmptyView hands the bars back to the activity.
 */
package com.quaratia.intelligentparking.fragment.me.monthcard;

import app.util.PictureUtils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.quaratia.core.base.activity.CheckBindFragmentActivity;
import com.quaratia.intelligentparking.R;
import com.quaratia.intelligentparking.activity.MonthCardActivity;
import com.quaratia.intelligentparking.bean.MonthCardBean;

import app.base.recycler.BaseRecyclerAdapter;
import app.mvp.MvpModel;
import app.common.DividerItemDecoration;
import app.adapter.MonthCardAdapter;
import app.pagelist.PagedListBase;
import app.net.api.MonthCardListFetcher;

import com.gyf.immersionbar.ImmersionBar;

public class MonthCardFragment extends PagedListBase<MonthCardAdapter, MonthCardBean>{
    @BindView(R.id.rl_top)
    public RelativeLayout rlTop;
    @BindView(R.id.tv_no_data_notice)
    public TextView tvNoDataNotice;

    /**
     * Set in onCreate and used by the empty-view methods to restyle the host's title bar. The cast
     * there requires this fragment to be hosted by a MonthCardActivity.
     */
    public MonthCardActivity activity;

    @Override
    public BaseRecyclerAdapter createAdapter() {
        return new MonthCardAdapter(recyclerView);
    }

    @Override
    public String getUrl() {
        return "https://203.0.113.10:8091/parkingPackageCar/findUserPackage";
    }

    @Override
    public Object getLayout() {
        return R.layout.fragment_month_card;
    }

    @Override
    public MvpModel getModel() {
        return new MonthCardListFetcher();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (MonthCardActivity) getActivity();
    }

    @Override
    public void onArgumentsReady() {
        super.onArgumentsReady();
    }

    @Override
    public void onItemChildClick(ViewGroup parent, final View view, final int position) {
        // The clicked bean is sent as the "entry" extra so the purchase screen knows which package
        // was chosen. Request code 134 is the one onActivityResult matches.
        selectedPosition = position;
        MonthCardBean entry = (MonthCardBean) ((MonthCardAdapter) adapter).data.get(position);
        Intent intent = new Intent(
                getContext(),
                CheckBindFragmentActivity.class);
        intent.putExtra("title", "购买会员");
        intent.putExtra("entry", entry);
        intent.putExtra("fragmentString", BuyMonthlyFragment.class.getName());
        startActivityForResult(intent, 134);
    }

    @Override
    public void initLayoutManager() {
        super.initLayoutManager();
        // Leaves a 12dp white gap between the vertical rows, converted to pixels for the current
        // screen density.
        int dividerH = PictureUtils.dpToPx(getContext(), 12f);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL, dividerH, getResources().getColor(R.color.white)));
    }

    @Override
    public void showEmptyView() {
        super.showEmptyView();
        // The title bar turns white here, so the title text and back icon are swapped to dark
        // versions to stay visible. autoDarkModeEnable lets the status bar icons darken on the
        // white background.
        activity.mLlTitle.setBackgroundColor(activity.getResources().getColor(R.color.white));
        activity.titleBarHelper.setTitleColor(R.color.black_text);
        activity.titleBarHelper.setBackIcon(R.drawable.ic_dark_back);
        ImmersionBar s = ImmersionBar.with(activity);
        s.fitsSystemWindows(true);
        // 状态栏、导航栏颜色
        s.statusBarColorInt(activity.getResources().getColor(R.color.white));
        s.navigationBarColorInt(activity.getResources().getColor(R.color.white));
        s.autoDarkModeEnable(true);
        s.init();

        rlTop.setVisibility(View.GONE);
        tvNoDataNotice.setText("暂无会员~");
    }

    @Override
    public void hideEmptyView() {
        super.hideEmptyView();
        activity.setupStatusBar();
        rlTop.setVisibility(View.VISIBLE);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 134 && resultCode == Activity.RESULT_OK) {
            // Old rows are dropped before reloading, so no stale cards show while the refresh
            // runs.
            adapter.data.clear();
            adapter.notifyDataSetChanged();
            // 重新加载列表
            refreshLayout.startRefreshing();
        }
    }

}
