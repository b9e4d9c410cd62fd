/*
 * Handles the reply to a phone-number change on ChangePhoneAcitivity. Loading is dismissed on
 * every outcome, and failures and non-ok replies are toasted. An ok reply whose data reads true
 * shows a success toast and switches the screen to its final step.
 */
package app.user;

import android.view.View;

import app.network.callback.ResponseCallback;
import app.common.AppContext;

import com.quaratia.core.bean.NetEntity;
import com.quaratia.intelligentparking.fragment.me.ChangePhoneAcitivity;

public class ChangePhoneCallback extends ResponseCallback<NetEntity> {
    public final ChangePhoneAcitivity changePhoneActivity;

    public ChangePhoneCallback(ChangePhoneAcitivity changePhoneActivity) {
        this.changePhoneActivity = changePhoneActivity;
    }

    @Override
    public int extractCode(NetEntity data) {
        return data.getCode();
    }

    @Override
    public void onFailure(String msg) {
        changePhoneActivity.dismissLoading();
        AppContext.showToast(changePhoneActivity, msg);
    }

    @Override
    public void onSuccess(NetEntity data) {
        changePhoneActivity.dismissLoading();
        if (data.isOk()) {
            // The data is compared through its string form, so only a value that prints exactly as
            // true counts. Any other ok reply leaves the screen unchanged and shows nothing.
            String result = data.getData().toString();
            if (result.equals("true")) {
                AppContext.showToast(changePhoneActivity, "更换成功!");
                // lThree is hidden, imgBack made invisible and lFore shown, and mCommit is
                // relabelled with a logout text.
                changePhoneActivity.lThree.setVisibility(View.GONE);
                changePhoneActivity.imgBack.setVisibility(View.INVISIBLE);
                changePhoneActivity.lFore.setVisibility(View.VISIBLE);
                changePhoneActivity.mCommit.setText("退出登录");
            }
        } else {
            AppContext.showToast(changePhoneActivity, data.getMessage());
        }
    }
}
