/*
 * Pages through the current user's submitted suggestions using PagedListBase, which calls these
 * hooks for the model, the adapter, the request parameters and the layout. Each parameter build
 * adds carOwnerId, taken from the stored userId. Tapping a row opens a host activity that shows
 * SuggestInfoFragment for that row's id, passing the fragment's class name and a fixed title as
 * extras.
 */
package app.me.suggest;

import app.util.PictureUtils;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quaratia.core.base.activity.CheckBindFragmentActivity;
import com.quaratia.intelligentparking.R;
import com.quaratia.intelligentparking.bean.SuggestBean;
import com.quaratia.intelligentparking.fragment.me.suggest.SuggestInfoFragment;

import app.adapter.SuggestionAdapter;
import app.base.recycler.BaseRecyclerAdapter;
import app.common.DividerItemDecoration;
import app.common.PrefsUtil;
import app.model.ListAction;
import app.mvp.MvpModel;
import app.net.api.SuggestPageService;
import app.pagelist.PagedListBase;

import java.util.Map;

public class SuggestListFragment extends PagedListBase<SuggestionAdapter, SuggestBean> {

    @Override
    public void onItemClick(ViewGroup parent, View view, int position) {
        Intent intent = new Intent(getContext(), CheckBindFragmentActivity.class);
        // position indexes adapter.data directly, so it must fall within the list that is
        // currently loaded.
        intent.putExtra("id", ((SuggestBean) adapter.data.get(position)).getId());
        intent.putExtra("fragmentString", SuggestInfoFragment.class.getName());
        intent.putExtra("title", "我的反馈详情");
        startActivity(intent);
    }

    @Override
    public MvpModel getModel() {
        return new SuggestPageService();
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        return new SuggestionAdapter(recyclerView);
    }

    /**
     * Only DELETE mode removes the row at selectedPosition; an empty result from any other load
     * leaves the list unchanged.
     */
    @Override
    public void onEmpty() {
        // After a delete request, drop the selected row from the list
        if(loadMode == ListAction.DELETE){
            adapter.removeItem(selectedPosition);
        }
    }

    @Override
    public String getUrl() {
        return "https://203.0.113.10:8091/complaintPropose/getPage";
    }

    @Override
    public boolean shouldStartForResult() {
        return true;
    }

    @Override
    public void initLayoutManager() {
        super.initLayoutManager();
        // Runs after the base layout manager is set up. It adds a 12dp gap between rows, converted
        // to pixels for this display and drawn in the page background colour.
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL, PictureUtils.dpToPx(getContext(), 12.0f), getResources().getColor(R.color.page_bg)));
    }

    @Override
    public Map<String, Object> buildRequestParams() {
        Map<String, Object> params = super.buildRequestParams();
        // The userId is read each time parameters are built, so a changed user takes effect on the
        // next request.
        String userId = PrefsUtil.getString("userId");
        params.put("carOwnerId", userId);
        return params;
    }
}
