/*
 * Shows the rule text from an OK reply in RecordInfoFragment's tvRuleContent.
 */
package app.mivitix;

import com.quaratia.core.bean.NetEntity;
import com.quaratia.intelligentparking.fragment.me.mivitix.RecordInfoFragment;

import app.network.callback.ResponseCallback;

public class RecordInfoRuleCallback extends ResponseCallback<NetEntity<String>> {
    public final RecordInfoFragment fragment;

    @Override
    public int extractCode(NetEntity<String> obj) {
        return obj.getCode();
    }

    @Override
    public void onSuccess(NetEntity<String> res) {
        if (res.isOk()) {
            fragment.tvRuleContent.setText(res.getData());
        }
    }

    public RecordInfoRuleCallback(RecordInfoFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Transport failures and non-OK replies leave tvRuleContent unchanged and show nothing to the
     * user.
     */
    @Override
    public void onFailure(String msg) {
    }
}
