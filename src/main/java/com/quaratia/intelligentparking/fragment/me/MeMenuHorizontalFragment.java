/*
 * Builds a menu of seven entries, each keyed by a string tag instead of a number, and shows it
 * through MeMenuVariantAdapter. The tag decides the action. "miviTix", "invoice" and "suggest"
 * open their own activities. "memberManage" and "message" switch the generic host intent to
 * another activity. "setting" keeps the host with SettingFragment. "parkingReserveRecord" only
 * shows a toast. Unknown tags do nothing. Entries exist only when createItems gets null args.
 */
package com.quaratia.intelligentparking.fragment.me;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.quaratia.core.base.activity.CheckBindFragmentActivity;
import com.quaratia.core.base.fragment.BaseInfoFragment;
import com.quaratia.intelligentparking.R;
import com.quaratia.intelligentparking.activity.MessageCenterActivity;
import com.quaratia.intelligentparking.activity.MonthCardActivity;
import com.quaratia.intelligentparking.activity.me.InvoiceActivity;
import com.quaratia.intelligentparking.activity.me.MiviTixActivity;
import com.quaratia.intelligentparking.activity.me.SuggestActivity;
import com.quaratia.intelligentparking.bean.MeMenuBean;
import com.quaratia.intelligentparking.fragment.me.monthcard.MonthCardFragment;
import com.quaratia.intelligentparking.fragment.me.setting.SettingFragment;

import app.base.recycler.BaseRecyclerAdapter;
import app.common.AppContext;
import app.adapter.MeMenuVariantAdapter;

import java.util.ArrayList;
import java.util.List;

public class MeMenuHorizontalFragment extends BaseInfoFragment<MeMenuBean, Object> {

    @Override
    public void onItemClick(ViewGroup parent, View itemView, int position) {
        // This default intent opens the generic host with the item's title. Some cases reuse it
        // through setClass, and others replace it outright.
        Intent intent = new Intent(getContext(), CheckBindFragmentActivity.class);
        intent.putExtra("title", items.get(position).getTitle());
        // A switch on a String throws NullPointerException on null, but every tag set in
        // createItems is non-null.
        switch (items.get(position).getTag()) {
            case "miviTix":
                intent = new Intent(getContext(), MiviTixActivity.class);
                break;
            case "parkingReserveRecord":
                // Returns after the toast, so no screen opens for this entry.
                AppContext.showToast(getContext(), "该功能正在建设中");
                return;
            case "memberManage":
                // setClass keeps the extras already added, and the title is then overwritten and
                // the MonthCardFragment name is added.
                intent.setClass(getContext(), MonthCardActivity.class);
                intent.putExtra("title", "会员管理");
                intent.putExtra("fragmentString", MonthCardFragment.class.getName());
                break;
            case "invoice":
                intent = new Intent(getContext(), InvoiceActivity.class);
                break;
            case "suggest":
                intent = new Intent(getContext(), SuggestActivity.class);
                break;
            case "shareApp":
                intent = new Intent(getContext(), SuggestActivity.class);
                break;
            case "setting":
                // Settings keep the host class and the item's own title.
                intent.putExtra("fragmentString", SettingFragment.class.getName());
                break;
            case "message":
                // Only the target class changes here. The earlier title extra is replaced with the
                // message title, and no fragment name is added.
                intent.setClass(getContext(), MessageCenterActivity.class);
                intent.putExtra("title", "消息");
                break;
            default:
                // An unknown tag returns without starting anything.
                return;
        }
        startActivity(intent);
    }

    @Override
    public List<MeMenuBean> createItems(Object args) {
        List<MeMenuBean> list = new ArrayList<>();
        // Only null args produce the seven entries, and their order here is the display order.
        if (args == null) {
            list.add(new MeMenuBean(R.drawable.ic_bill2, "停车记录", "miviTix"));
            list.add(new MeMenuBean(R.drawable.ic_bill, "车位预定记录", "parkingReserveRecord"));
            list.add(new MeMenuBean(R.drawable.ic_member, "会员管理", "memberManage"));
            list.add(new MeMenuBean(R.drawable.ic_message, "通知消息", "message"));
            list.add(new MeMenuBean(R.drawable.ic_fapiao, "电子发票", "invoice"));
            list.add(new MeMenuBean(R.drawable.ic_suggest, "投诉与建议", "suggest"));
            list.add(new MeMenuBean(R.drawable.ic_setting, "设置", "setting"));
        }
        return list;
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        return new MeMenuVariantAdapter(mRecyclerView);
    }

}
