/*
 * Loads a paged list of OwnerCouponBean records for a list model by posting the params map as form
 * fields through the Holder.INSTANCE requester. The anonymous callback returns the page's code
 * from extractCode and hands the page, or the failure message string, unchanged to the listener.
 * It is passed to requireCallback before the delegate issues the post.
 */
package app.net.api;

import app.mvp.model.list.ListModel;
import app.network.NetworkRequester;
import app.network.callback.ResponseCallback;
import com.quaratia.core.bean.PageEntity;
import com.quaratia.core.network.callback.CallBackListener;
import com.quaratia.intelligentparking.bean.OwnerCouponBean;

import java.util.Map;

/**
 * <p> 说明: 停车优惠券</p>
 */
public class OwnerCouponListFetcher extends ListModel<PageEntity<OwnerCouponBean>> {
    @Override public void request(String path, Map<String, Object> params, final CallBackListener<PageEntity<OwnerCouponBean>> listener) {
        NetworkRequester requester = NetworkRequester.Holder.INSTANCE;
        ResponseCallback<PageEntity<OwnerCouponBean>> callback = new ResponseCallback<PageEntity<OwnerCouponBean>>() {
            @Override public int extractCode(PageEntity<OwnerCouponBean> ownerCouponBeanPageEntity) {
                return ownerCouponBeanPageEntity.getCode();
            }

            @Override public void onSuccess(PageEntity<OwnerCouponBean> ownerCouponBeanPageEntity) {
                listener.onSuccess(ownerCouponBeanPageEntity);
            }

            @Override public void onFailure(String e) {
                listener.onFailure(e);
            }
        };
        requester.requireCallback(callback);
        requester.delegate.post(path, params, callback);
    }
}
