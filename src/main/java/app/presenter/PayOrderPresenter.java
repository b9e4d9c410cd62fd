/*
 * Posts an order number as a form to a URL the caller gives and reports the outcome to the payment
 * view, mapping success, server error and transport failure the same way as the status callbacks.
 */
package app.presenter;

import app.contract.PayRequestNetApi;
import app.contract.PayRequestView;
import app.mvp.BasePresenter;
import com.quaratia.core.bean.NetEntity;
import com.quaratia.core.network.callback.CallBackListener;

import java.util.HashMap;

public class PayOrderPresenter extends BasePresenter<PayRequestNetApi, PayRequestView> {

    @Override
    public void release() {

    }

    public void payOrder(String url, String orderNo) {
        // view must be set when payOrder is called, before the request starts.
        view.hideLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderNo", orderNo);
        model.postForm(url, params, new CallBackListener() {
            @Override
            public void onFailure(String msg) {
                if (view != null) {
                    view.showLoading();
                    view.showMessage(msg);
                }
            }

            @Override
            public void onSuccess(Object obj) {
                NetEntity entity = (NetEntity) obj;
                view.showLoading();
                if (entity.isOk()) {
                    // Success carries no payload to the view, only the fixed code 100.
                    view.onStatusCode(100);
                } else {
                    view.showError(entity.getCode(), entity.getMessage());
                }
            }
        });
    }
}
