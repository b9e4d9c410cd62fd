package app.net.api;

import app.network.callback.ResponseCallback;
import com.quaratia.core.bean.NetEntity;
import com.quaratia.core.network.callback.CallBackListener;

/**
 * Forwards success and failure unchanged to one listener. The listener is not null-checked, so a
 * null one fails only when a response arrives.
 */
public class ListenerCallback<T> extends ResponseCallback<NetEntity<T>> {
    public final CallBackListener<NetEntity<T>> listener;

    @Override
    public int extractCode(NetEntity<T> tNetEntity) {
        return tNetEntity.getCode();
    }

    @Override
    public void onSuccess(NetEntity<T> tNetEntity) {
        listener.onSuccess(tNetEntity);
    }

    public ListenerCallback(CallBackListener<NetEntity<T>> currentListener) {
        this.listener = currentListener;
    }

    @Override
    public void onFailure(String e) {
        listener.onFailure(e);
    }
}
