/*
 * Handles the reply to an invoice edit request made from an OrderSelectFragment. An OK reply
 * broadcasts "delete" and "invoice" events through NetStateNotifier and closes the hosting
 * activity. A transport failure shows its message as a toast.
 */
package app.invoice;

import com.quaratia.core.bean.NetEntity;
import com.quaratia.intelligentparking.fragment.me.invoice.OrderSelectFragment;

import app.common.AppContext;
import app.common.netstate.NetStateNotifier;
import app.network.callback.ResponseCallback;

public class InvoiceEditCallback extends ResponseCallback<NetEntity<Object>> {
    public final OrderSelectFragment fragment;

    @Override
    public int extractCode(NetEntity<Object> obj) {
        return obj.getCode();
    }

    @Override
    public void onSuccess(NetEntity<Object> object) {
        // The activity check covers a reply that arrives after the fragment has detached. A non-OK
        // reply does nothing here, with no toast and no events.
        if (object.isOk() && fragment.getActivity() != null) {
            NetStateNotifier.Holder.INSTANCE.post("", "delete");
            NetStateNotifier.Holder.INSTANCE.post("", "invoice");
            fragment.getActivity().finish();
        }
    }

    public InvoiceEditCallback(OrderSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(String str) {
        AppContext.showToast(fragment.getContext(), str);
    }
}
