/*
 * Requests one coupon record for a single-item model. The params map is posted as form fields
 * through the Holder.INSTANCE requester. A NetEntity of CouponBean reply goes unchanged to the
 * listener's onSuccess, and a failure's message string goes to its onFailure.
 */
package app.net.api;

import app.mvp.model.single.SingleModel;
import app.network.NetworkRequester;
import app.network.callback.ResponseCallback;
import com.quaratia.core.bean.NetEntity;
import com.quaratia.core.network.callback.CallBackListener;
import com.quaratia.intelligentparking.bean.CouponBean;

import java.util.Map;

public class CouponFetcher extends SingleModel<NetEntity<CouponBean>> {

    @Override
    public void request(String path, Map<String, Object> uploadBean, final CallBackListener<NetEntity<CouponBean>> listener) {
        NetworkRequester requester = NetworkRequester.Holder.INSTANCE;
        ResponseCallback<NetEntity<CouponBean>> callback = new ResponseCallback<NetEntity<CouponBean>>() {
            @Override public int extractCode(NetEntity<CouponBean> userBean) {
                return userBean.getCode();
            }

            @Override public void onSuccess(NetEntity<CouponBean> userBean) {
                listener.onSuccess(userBean);
            }

            @Override public void onFailure(String e) {
                listener.onFailure(e);
            }
        };
        // The callback goes to requireCallback before the delegate posts, the same order the list
        // fetchers use.
        requester.requireCallback(callback);
        requester.delegate.post(path, uploadBean, callback);
    }
}
