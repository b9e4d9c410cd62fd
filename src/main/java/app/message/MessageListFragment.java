/*
 * Pages through messages addressed to the current user. PagedListBase runs loading and item
 * clicks, and this class gives it the model, the adapter, the title, the endpoint and
 * MessageInfoFragment as the detail screen. Each parameter build adds targetId from the stored
 * userId, and the tapped message's id is passed to the detail screen.
 */
package app.message;

import android.os.Bundle;

import com.quaratia.intelligentparking.bean.MessageBean;
import com.quaratia.intelligentparking.fragment.messagecenter.MessageInfoFragment;

import app.adapter.MessageAdapter;
import app.base.recycler.BaseRecyclerAdapter;
import app.common.PrefsUtil;
import app.mvp.MvpModel;
import app.net.api.MessageListFetcher;
import app.pagelist.PagedListBase;

import java.util.Map;

public class MessageListFragment extends PagedListBase<MessageAdapter, MessageBean> {

    @Override
    public MvpModel getModel() {
        return new MessageListFetcher();
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        return new MessageAdapter(this.recyclerView);
    }

    @Override
    public String getFragmentString() {
        return MessageInfoFragment.class.getName();
    }

    @Override
    public boolean isItemClickEnabled() {
        return true;
    }

    @Override
    public String getTitle() {
        return "消息";
    }

    @Override
    public String getUrl() {
        return "https://203.0.113.10:8091/pressMessage/getPage";
    }

    @Override
    public void onPrepareArguments(Bundle arguments) {
        // selectedPosition must point at a loaded item when the arguments are prepared, or getItem
        // has no row to return.
        arguments.putString("id", ((MessageBean) ((MessageAdapter) this.adapter).getItem(this.selectedPosition)).getId());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the flag is already in place while the base class is
        // created.
        this.lazyLoadEnabled = true;
        super.onCreate(savedInstanceState);
    }

    @Override
    public Map<String, Object> buildRequestParams() {
        // targetId is added on top of whatever the base class put in the map.
        Map params = super.buildRequestParams();
        String userId = PrefsUtil.getString("userId");
        params.put("targetId", userId);
        return params;
    }
}
