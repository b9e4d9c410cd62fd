/*
 * Pages through car-life articles. PagedListBase handles loading and item clicks, while this class
 * supplies the model, the adapter, the title and the endpoint, names CarLifeInfoFragment as the
 * detail screen, and puts the tapped item's id into that screen's arguments. Each parameter build
 * adds fixed keep and ffective values of 1.
 */
package app.message;

import android.os.Bundle;

import com.quaratia.intelligentparking.bean.CarLifeBean;
import com.quaratia.intelligentparking.fragment.messagecenter.CarLifeInfoFragment;

import app.adapter.CarLifeAdapter;
import app.base.recycler.BaseRecyclerAdapter;
import app.mvp.MvpModel;
import app.net.api.CarLifeListFetcher;
import app.pagelist.PagedListBase;

import java.util.Map;

public class CarLifeListFragment extends PagedListBase<CarLifeAdapter,CarLifeBean> {

    @Override
    public MvpModel getModel() {
        return new CarLifeListFetcher();
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        return new CarLifeAdapter(recyclerView);
    }

    @Override
    public String getFragmentString() {
        return CarLifeInfoFragment.class.getName();
    }

    @Override
    public boolean isItemClickEnabled() {
        return true;
    }

    @Override
    public String getTitle() {
        return "车生活";
    }

    @Override
    public String getUrl() {
        return "https://203.0.113.10:8091/advertisement/getPage";
    }

    @Override
    public void onPrepareArguments(Bundle arguments) {
        // Reads the item at selectedPosition, so that position must be set to a loaded row before
        // the arguments are prepared.
        arguments.putString("id", ((CarLifeBean) adapter.getItem(selectedPosition)).getId());
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the flag is already in place while the base class is
        // created.
        lazyLoadEnabled = true;
        super.onCreate(savedInstanceState);
    }

    @Override
    public Map<String, Object> buildRequestParams() {
        Map<String, Object> params = super.buildRequestParams();
        params.put("keep", 1);
        params.put("ffective", 1);
        return params;
    }
}
