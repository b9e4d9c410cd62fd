/*
 * Confirm handler for a dialog: it dismisses the dialog and builds a JSON body from the stored
 * user id and the fragment's orderIds and oldId. It posts that body to the invoice edit endpoint
 * with an InvoiceEditCallback bound to the same fragment.
 */
package app.invoice;

import android.content.DialogInterface;
import android.util.Log;

import com.google.gson.Gson;
import com.quaratia.intelligentparking.fragment.me.invoice.OrderSelectFragment;

import app.common.PrefsUtil;
import app.network.NetworkRequester;

import java.util.HashMap;

public final class InvoiceEditClickListener implements DialogInterface.OnClickListener {
    public final OrderSelectFragment fragment;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        // Submit the selected orders for the invoice being edited
        HashMap<String, Object> map = new HashMap<>(1);
        map.put("uid", PrefsUtil.getString("userId"));
        // state is always sent as the fixed value 1. The map is serialized twice, once for the log
        // line and once for the request body.
        map.put("state", 1);
        map.put("orderIds", fragment.orderIds);
        map.put("oldId", fragment.oldId);
        Gson gson = new Gson();
        Log.i("", gson.toJson(map));
        NetworkRequester requester = NetworkRequester.Holder.INSTANCE;
        String json = gson.toJson(map);
        InvoiceEditCallback callback = new InvoiceEditCallback(fragment);
        // The callback is handed to requireCallback before the post that uses it.
        requester.requireCallback(callback);
        requester.delegate.postJson("https://203.0.113.10:8091/invoice/edit", json, callback);
    }

    public InvoiceEditClickListener(OrderSelectFragment fragment) {
        this.fragment = fragment;
    }
}
