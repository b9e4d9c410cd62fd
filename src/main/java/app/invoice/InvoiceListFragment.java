/*
 * Paged list of the user's invoice records, loaded through InvoiceRemote from the invoice page
 * endpoint with the stored user id added to the base query. From onCreate to onDestroy it is
 * registered with the shared NetStateNotifier and restarts its refresh whenever an "invoice" event
 * is posted, which InvoiceEditCallback does after a successful edit. Tapping a row opens
 * DetailsInvoiceFragment inside CheckBindFragmentActivity for that row's invoice.
 */
package app.invoice;

import app.util.PictureUtils;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quaratia.core.base.activity.CheckBindFragmentActivity;
import com.quaratia.intelligentparking.R;
import com.quaratia.intelligentparking.bean.RecordInvoiceBean;
import com.quaratia.intelligentparking.fragment.me.invoice.DetailsInvoiceFragment;

import app.adapter.InvoiceAdapter;
import app.base.recycler.BaseRecyclerAdapter;
import app.common.DividerItemDecoration;
import app.common.PrefsUtil;
import app.common.netstate.NetStateListener;
import app.common.netstate.NetStateNotifier;
import app.mvp.MvpModel;
import app.net.api.InvoiceRemote;
import app.pagelist.PagedListBase;

import java.util.HashMap;
import java.util.Map;

public class InvoiceListFragment extends PagedListBase<InvoiceAdapter, RecordInvoiceBean> implements NetStateListener {
    @Override
    public void onItemClick(ViewGroup viewGroup, View view, int idx) {
        Intent i = new Intent(getContext(), CheckBindFragmentActivity.class);
        i.putExtra("title", "电子发票详情");
        // The id is read from the adapter's data list at the clicked position and travels with the
        // title and the hosted fragment's class name.
        i.putExtra("id", ((RecordInvoiceBean) ((InvoiceAdapter) adapter).data.get(idx)).getId());
        i.putExtra("fragmentString", DetailsInvoiceFragment.class.getName());
        startActivity(i);
    }

    @Override
    public MvpModel getModel() {
        return new InvoiceRemote();
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        return new InvoiceAdapter(recyclerView);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        NetStateNotifier.Holder.INSTANCE.listeners.add(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        NetStateNotifier notifier = NetStateNotifier.Holder.INSTANCE;
        // Removing the fragment here pairs with the add in onCreate, so the notifier stops holding
        // this fragment once it is destroyed.
        if (notifier.listeners.indexOf(this) >= 0) {
            notifier.listeners.remove(this);
        }
    }

    @Override // app.common.netstate.NetStateListener
    public void onEvent(String str, String str2) {
        // Only the second argument is compared and the first is ignored, so any "invoice" post
        // triggers a refresh.
        if ("invoice".equals(str2)) {
            startRefresh();
        }
    }

    @Override
    public String getUrl() {
        return "https://203.0.113.10:8091/invoice/findInvoicePage";
    }

    @Override
    public void initLayoutManager() {
        super.initLayoutManager();
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL, PictureUtils.dpToPx(getContext(), 1.0f), getResources().getColor(R.color.bg_line)));
    }

    @Override
    public Map<String, Object> buildRequestParams() {
        Map<String, Object> map = super.buildRequestParams();
        ((HashMap<String, Object>) map).put("uid", PrefsUtil.getString("userId"));
        return map;
    }
}
