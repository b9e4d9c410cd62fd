/*
 * Holder that starts an update check for its activity and receives the server's answer through
 * UpdateDialogPresenter.
 */
package app.update;

import android.app.Activity;

import app.common.AppContext;
import app.model.ConfigKey;
import app.network.NetworkRequester;
import app.util.ParamMapBuilder;

import com.quaratia.core.bean.NetEntity;
import com.quaratia.core.bean.UpdateBean;

public class UpdateCheckHolder extends UpdateHolder<NetEntity<UpdateBean>> {
    public UpdateCheckHolder(Activity activity) {
        super(activity);
    }

    // asks the server whether a newer version than LOCAL_VERSION is out; the apk is saved as label
    public void check() {
        // Set before the request is sent, because UpdateConfirmListener skips the download while
        // label is null.
        label = "parking.apk";
        NetworkRequester.Holder.INSTANCE.get("https://203.0.113.10:8091/appVersion/checkUpdate",
                ParamMapBuilder.of("version", AppContext.getConfiguration(ConfigKey.LOCAL_VERSION)), new UpdateDialogPresenter(this));
    }
}
