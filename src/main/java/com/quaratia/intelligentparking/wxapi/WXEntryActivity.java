/*
 * Receives WeChat SDK callbacks. onCreate and onNewIntent pass the launching intent to
 * IWXAPI.handleIntent, which calls back onResp. An auth response becomes a WxLoginResult posted on
 * MessageBus under "login_wx_result". On success it carries the SendAuth code; on cancel or any
 * other error it carries false and an empty code. Share responses show a toast. Both kinds then
 * finish the activity, while responses of other types leave it open. ActivityHandler turns a JSON
 * token result in a message into extras for LoginActivity.
 */
package com.quaratia.intelligentparking.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.quaratia.intelligentparking.activity.login.LoginActivity;

import app.event.login.WxLoginResult;
import event.bus.core.MessageBus;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description: 微信授权回调页面
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    public IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        new ActivityHandler(WXEntryActivity.this);
        // Any exception from handling the intent is printed rather than thrown, so onCreate still
        // completes.
        try {
            Intent intent = getIntent();
            api.handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent() calls see the newest callback, not the
        // one that first launched the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    public static final int DEFAULT_CODE = 0;

    @Override
    public void onResp(BaseResp baseResp) {
        int       type    = baseResp.getType();
        String    result  = "BaseResp=" + baseResp.errCode;
        LogUtils.a(result);
        LogUtils.a("微信type=" + type);
        switch (type) {
            case ConstantsAPI.COMMAND_SENDAUTH:
                switch (baseResp.errCode) {
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        Toast.makeText(this, "取消授权", Toast.LENGTH_SHORT).show();
                        MessageBus.getDefault().post(new WxLoginResult(false, ""), "login_wx_result");
                        break;
                    case BaseResp.ErrCode.ERR_OK:
                        // The cast holds because this branch is only reached for COMMAND_SENDAUTH
                        // responses.
                        String code = ((SendAuth.Resp) baseResp).code;
                        MessageBus.getDefault().post(new WxLoginResult(true, code), "login_wx_result");
                        break;
                    default:
                        // any other auth error (denied, failed) is a failed sign-in too
                        MessageBus.getDefault().post(new WxLoginResult(false, ""), "login_wx_result");
                        break;
                }
                break;

            case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                // Error codes other than success and cancel show no toast but still reach
                // finish().
                switch (baseResp.errCode) {
                    case BaseResp.ErrCode.ERR_OK:
                        Toast.makeText(this, "分享成功", Toast.LENGTH_SHORT).show();
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        Toast.makeText(this, "取消成功", Toast.LENGTH_SHORT).show();
                        break;
                }
                break;

            default:
                // Returning here skips finish(), so unhandled response types leave the activity on
                // screen.
                return;
        }
        finish();
    }

    @Override
    public void onReq(BaseReq req) {}

    /**
     * Static and holding only a WeakReference, so a queued message does not keep the activity from
     * being collected.
     */
    public static class ActivityHandler extends Handler {
        public final WeakReference<WXEntryActivity> activityRef;

        public ActivityHandler(WXEntryActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // Only what == 1 is handled; other messages are ignored.
            switch (msg.what) {
                case 1:
                    Bundle bundle = msg.getData();
                    try {
                        // The bundle's "result" string must be JSON with openid, access_token,
                        // refresh_token and scope; a missing key or bad JSON throws JSONException,
                        // which is logged, and no activity is started.
                        JSONObject jsonObject = new JSONObject(bundle.getString("result"));
                        String     openId     = jsonObject.getString("openid");
                        String     token      = jsonObject.getString("access_token");
                        String     refresh    = jsonObject.getString("refresh_token");
                        String     scope      = jsonObject.getString("scope");
                        Intent     intent     = new Intent(activityRef.get(), LoginActivity.class);
                        intent.putExtra("openId", openId);
                        intent.putExtra("accessToken", token);
                        intent.putExtra("refreshToken", refresh);
                        intent.putExtra("scope", scope);

                        activityRef.get().startActivity(intent);
                    } catch (JSONException e) {
                        Log.e("MicroMsg.WXEntryActivity", e.getMessage());
                    }
                    break;
            }
        }
    }
}
