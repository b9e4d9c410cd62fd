/*
 * Implements the login network calls on the Holder.INSTANCE requester. sendSmsCode builds its path
 * from the phone and user name and gets an untyped NetEntity back. login registers its callback
 * through requireCallback and sends the params through the delegate's get call, returning a
 * NetEntity of LoginBean. In both methods the anonymous callback reports the entity's code through
 * extractCode and forwards success and failure unchanged to the listener.
 */
package app.net.api;

import app.contract.LoginNetApi;
import app.network.NetworkRequester;
import app.network.callback.ResponseCallback;
import com.quaratia.core.bean.NetEntity;
import com.quaratia.core.network.callback.CallBackListener;
import com.quaratia.intelligentparking.bean.LoginBean;

import java.util.Map;

public class LoginApiImpl implements LoginNetApi {

    @Override
    public void sendSmsCode(String phone,String userName,final CallBackListener<NetEntity> listener) {
        // The path is the phone and user name joined by a slash, e.g. "p" and "u" give "p/u". The
        // callback goes straight to the requester's get helper instead of through requireCallback
        // and the delegate.
        NetworkRequester.Holder.INSTANCE.get(phone + "/" + userName, new ResponseCallback<NetEntity>() {
            @Override
            public int extractCode(NetEntity phoneCodeBean) {
                return phoneCodeBean.getCode();
            }

            @Override
            public void onSuccess(NetEntity phoneCodeBean) {
                listener.onSuccess(phoneCodeBean);
            }

            @Override
            public void onFailure(String e) {
                listener.onFailure(e);
            }
        });
    }

    @Override
    public void login(String path, Map<String, Object> uploadBean, final CallBackListener<NetEntity<LoginBean>> listener) {
        NetworkRequester requester = NetworkRequester.Holder.INSTANCE;
        ResponseCallback<NetEntity<LoginBean>> callback = new ResponseCallback<NetEntity<LoginBean>>() {
            @Override
            public int extractCode(NetEntity<LoginBean> loginBeanNetEntity) {
                return loginBeanNetEntity.getCode();
            }

            @Override
            public void onSuccess(NetEntity<LoginBean> loginBeanNetEntity) {
                listener.onSuccess(loginBeanNetEntity);
            }

            @Override
            public void onFailure(String e) {
                listener.onFailure(e);
            }
        };
        requester.requireCallback(callback);
        // Login sends its params map through the delegate's get overload that takes a map, not
        // through post as the form-field calls in this package do.
        requester.delegate.get(path, uploadBean, callback);
    }
}
