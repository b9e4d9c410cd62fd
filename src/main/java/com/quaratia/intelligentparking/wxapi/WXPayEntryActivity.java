/*
 * Receives WeChat Pay results. It shows the pay_result layout and passes the launching intent, and
 * any later one from onNewIntent, to IWXAPI.handleIntent, which calls back onResp. For a pay
 * response it toasts the outcome, posts "weChatPaySuccess" through NetStateNotifier on success,
 * and then finishes. Responses of any other type leave the activity open.
 */
package com.quaratia.intelligentparking.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.quaratia.intelligentparking.R;

import app.common.AppContext;
import app.common.netstate.NetStateNotifier;
import app.widget.log.LogFacade;

public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    public IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_result);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent() in step with the newest callback intent.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.d("WXPayEntryActivity", "onPayFinish, errCode = " + resp.errCode);
        // Non-pay responses are only logged and do not finish the activity.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            LogFacade.logError(">>>>>>>>>>>>>>>>>>>>支付返回");
            // Codes other than these three show no toast, yet the activity still finishes below.
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    AppContext.showToast(this, "支付成功");
                    // Posts an empty payload under the "weChatPaySuccess" tag; only success
                    // notifies, failure and cancel only toast.
                    NetStateNotifier.Holder.INSTANCE.post("","weChatPaySuccess");
                    break;
                case BaseResp.ErrCode.ERR_COMM:
                    AppContext.showToast(this, "支付失败");
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    AppContext.showToast(this, "取消支付");
                    break;
            }
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {}

}
