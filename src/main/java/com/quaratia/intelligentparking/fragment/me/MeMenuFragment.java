/*
 * Builds a four-column grid menu and opens a screen for the tapped entry. Each MeMenuBean carries
 * an icon, a title and a numeric code. onItemClick switches on that code and not on the tapped
 * position. Codes 0, 1, 2 and 6 open their own activities, 4 and 7 open CheckBindFragmentActivity
 * with a fragment named in "fragmentString", and any other code does nothing. Entries exist only
 * when createItems gets null args; any other args give an empty menu.
 */
package com.quaratia.intelligentparking.fragment.me;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.quaratia.core.base.activity.CheckBindFragmentActivity;
import com.quaratia.core.base.fragment.BaseInfoFragment;
import com.quaratia.intelligentparking.R;
import com.quaratia.intelligentparking.activity.me.BlueTitleActivity;
import com.quaratia.intelligentparking.activity.me.MyWalletActivity;
import com.quaratia.intelligentparking.activity.me.MiviTixActivity;
import com.quaratia.intelligentparking.activity.me.SuggestActivity;
import com.quaratia.intelligentparking.bean.MeMenuBean;
import com.quaratia.intelligentparking.fragment.me.card.MyCardFragment;
import com.quaratia.intelligentparking.fragment.me.setting.SettingFragment;

import app.base.recycler.BaseRecyclerAdapter;
import app.adapter.MeMenuAdapter;
import app.order.OrderListFragment;

import java.util.ArrayList;
import java.util.List;

public class MeMenuFragment extends BaseInfoFragment<MeMenuBean, Object> {

    @Override
    public void onItemClick(ViewGroup parent, View itemView, int position) {
        // This default intent opens the generic host with the item's title. Codes 4 and 7 keep it,
        // and the other codes replace it.
        Intent intent = new Intent(getContext(), CheckBindFragmentActivity.class);
        intent.putExtra("title", items.get(position).getTitle());

        // Switches on the item's getPosition value, not on the adapter position. In createItems
        // the third arguments run 0, 4, 1, 6, 7, so tapping the second cell reads 4 and opens the
        // order list.
        switch (items.get(position).getPosition()) {
            case 0:
                intent = new Intent(getContext(), MyWalletActivity.class);
                break;
            case 1:
                intent = new Intent(getContext(), MiviTixActivity.class);
                break;
            case 2:
                // The bank card screen is its own activity hosting MyCardFragment under a fixed
                // title.
                intent = new Intent(getContext(), BlueTitleActivity.class);
                intent.putExtra("title", "我的银行卡");
                intent.putExtra("fragmentString", MyCardFragment.class.getName());
                break;
            case 4:
                // Keeps the host intent but overrides the item's title.
                intent.putExtra("fragmentString", OrderListFragment.class.getName());
                intent.putExtra("title", "我的订单");
                break;
            case 6:
                intent = new Intent(getContext(), SuggestActivity.class);
                break;
            case 7:
                // Settings keep both the host intent and the item's title.
                intent.putExtra("fragmentString", SettingFragment.class.getName());
                break;
            default:
                // An unknown code returns without starting anything.
                return;
        }
        startActivity(intent);
    }

    @Override
    public List<MeMenuBean> createItems(Object args) {
        List<MeMenuBean> list = new ArrayList<>();
        // Only null args produce entries.
        if (args == null) {
            list.add(new MeMenuBean(R.drawable.ic_menu_wallet, "我的钱包", 0));
            list.add(new MeMenuBean(R.drawable.ic_menu_order, "订单管理", 4));
            list.add(new MeMenuBean(R.drawable.ic_menu_ljcxcw, "我的账单", 1));
            list.add(new MeMenuBean(R.drawable.ic_menu_jyjy, "投诉建议", 6));
            list.add(new MeMenuBean(R.drawable.ic_menu_setting, "设置", 7));
        }
        return list;
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        return new MeMenuAdapter(mRecyclerView);
    }

    @Override
    public void initLayoutManager() {
        // Four columns, so the five entries fill one row of four and a second row of one.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 4);
        mRecyclerView.setLayoutManager(manager);
    }
}
