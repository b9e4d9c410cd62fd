/*
 * Declares the model call that submits an invoice as a parameter map and reports the reply through
 * a CallBackListener.
 */
package app.contract;

import com.quaratia.core.bean.NetEntity;
import com.quaratia.core.network.callback.CallBackListener;

import app.mvp.MvpModel;

import java.util.Map;

public interface InvoiceSubmitNetApi extends MvpModel {

    /**
     * The listener takes a raw NetEntity, so no response payload type is declared.
     */
    void submitInvoice(String url, Map<String, Object> params, CallBackListener<NetEntity> listener);

}
