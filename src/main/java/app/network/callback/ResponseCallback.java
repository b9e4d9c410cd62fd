/*
 * Turns a raw response string into the typed result for a CallBackListener. onNetSuccess finds T
 * from the subclass's declared superclass. handleResponse then parses with Gson and compares the
 * code with the configured sign-expiration code. Any exception, including one thrown from
 * onSuccess, becomes onFailure. Network failures pass straight to onFailure.
 */
package app.network.callback;

import com.google.gson.Gson;
import com.quaratia.core.network.callback.CallBackListener;
import com.quaratia.core.network.callback.IDataCallBack;

import app.model.ConfigKey;
import app.common.AppContext;
import app.widget.tag.TagKind;
import app.widget.tag.TagRegistry;
import app.widget.log.LogFacade;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class ResponseCallback<T> implements IDataCallBack, CallBackListener<T> {
    @Override
    public void onNetFailure(String errorEvent) {
        onFailure(errorEvent);
    }

    /**
     * 解析数据并回调；登录过期时不回调成功方法
     */
    public final void handleResponse(String data, Type type, Gson gson) {
        // A String type skips both parsing and the expiry check.
        if (String.class.equals(type)) {
            onSuccess((T) data);
        } else {
            T t = gson.fromJson(data, type);
            int signCode = (int) AppContext.getConfiguration(ConfigKey.SIGN_EXPIRATION);
            // On a match neither onSuccess nor onFailure is called; only the sign tag is raised.
            if (signCode == extractCode(t)) {
                TagRegistry.SingletonHolder.instance.accept(TagKind.TAG_SIGN, "登录过期，请重新登录");
                LogFacade.logError("Stone登录失效");
            } else {
                LogFacade.logError("调用成功方法" + gson.toJson(t));
                onSuccess(t);
            }
        }
    }

    @Override
    public void onNetSuccess(String data) {
        Gson gson = new Gson();
        // Needs the subclass's direct superclass to carry a real type argument, as in extends
        // CodeCallback<Foo>. This cast sits outside the try, so it throws to the caller.
        Type type = ((ParameterizedType) getClass().getGenericSuperclass())
                .getActualTypeArguments()[0];
        LogFacade.logError("字符数据：" + data);
        try {
            handleResponse(data, type, gson);
            LogFacade.logError(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>" + type.getClass().getName());
        } catch (Exception e) {
            LogFacade.logError("异常：" + e.getMessage());
            onFailure("数据错误");
        }
    }

    /**
     * 提取返回码
     *
     * @return 返回码
     */
    public abstract int extractCode(T data);
}
