/*
 * Receives the order list, an invoice record, or an error.
 */
package app.contract;

import com.quaratia.intelligentparking.bean.OrderBean;
import com.quaratia.intelligentparking.bean.RecordInvoiceBean;

import app.mvp.MvpView;

import java.util.List;

public interface InvoiceView extends MvpView {

    void showOrders(List<OrderBean> dataBeanList);

    /**
     * Gets an int fragType next to the bean, passed straight in by the caller.
     */
    void showInvoice(RecordInvoiceBean invoiceBean, int fragType);

    void showError(int code, String msg);
}
