package app.net.api;

import app.network.callback.ResponseCallback;
import com.quaratia.core.bean.NetEntity;
import com.quaratia.intelligentparking.bean.RecordInvoiceBean;
import com.quaratia.core.network.callback.CallBackListener;

/**
 * Forwards an invoice answer's success and failure unchanged to one listener (typed: the parser
 * reads the superclass's type argument). The listener is not null-checked, so a
 * null one fails only when a response arrives.
 */
public class ListenerCallback extends ResponseCallback<NetEntity<RecordInvoiceBean>> {
    public final CallBackListener<NetEntity<RecordInvoiceBean>> listener;

    @Override
    public int extractCode(NetEntity<RecordInvoiceBean> tNetEntity) {
        return tNetEntity.getCode();
    }

    @Override
    public void onSuccess(NetEntity<RecordInvoiceBean> tNetEntity) {
        listener.onSuccess(tNetEntity);
    }

    public ListenerCallback(CallBackListener<NetEntity<RecordInvoiceBean>> currentListener) {
        this.listener = currentListener;
    }

    @Override
    public void onFailure(String e) {
        listener.onFailure(e);
    }
}
