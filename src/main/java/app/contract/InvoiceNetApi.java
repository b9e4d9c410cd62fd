/*
 * Declares model calls for orders and invoice records. Each takes a url and a parameter map and
 * hands the result to a typed CallBackListener.
 */
package app.contract;

import com.quaratia.core.bean.NetEntity;
import com.quaratia.core.network.callback.CallBackListener;
import com.quaratia.intelligentparking.bean.OrderBean;
import com.quaratia.intelligentparking.bean.RecordInvoiceBean;

import app.mvp.MvpModel;

import java.util.List;
import java.util.Map;

public interface InvoiceNetApi extends MvpModel {

    void loadOrders(String url, Map<String,Object> params, CallBackListener<NetEntity<List<OrderBean>>> listener);

    /**
     * loadInvoice and loadInvoiceDetail below both deliver a single RecordInvoiceBean and differ
     * only in url and parameters.
     */
    void loadInvoice(String url, Map<String,Object> params, CallBackListener<NetEntity<RecordInvoiceBean>> listener);

    void loadInvoiceDetail(String url, Map<String,Object> params, CallBackListener<NetEntity<RecordInvoiceBean>> listener);
}
