/*
 * Response callback for the update check. When a successful response says an update is needed, it
 * builds a two-button dialog from the release notes and wires confirm and cancel listeners that
 * share one UpdatePayload. It then shows the dialog and stores it in the holder so the listeners
 * can dismiss it. Failures and no-update responses are ignored.
 */
package app.update;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import app.common.BothButtonsBinder;
import app.network.callback.CodeCallback;
import app.util.PictureUtils;

import com.quaratia.core.R;
import com.quaratia.core.bean.NetEntity;
import com.quaratia.core.bean.UpdateBean;

public class UpdateDialogPresenter extends CodeCallback<NetEntity<UpdateBean>> {

    public final UpdateCheckHolder holder;

    @Override
    public void onFailure(String message) {
    }

    @Override
    public void onSuccess(NetEntity<UpdateBean> netEntity) {
        NetEntity entity = netEntity;
        UpdateCheckHolder updateCheckHolder = this.holder;
        if (entity.isOk() && ((UpdateBean) entity.getData()).isNeedUpdate()) {
            String content = ((UpdateBean) entity.getData()).getContent();
            // strip html tags from the release notes
            if (content != null) {
                // The lazy pattern replaces each complete tag with a space, so "<p>New</p>"
                // becomes " New ". The last call then removes any lone "<" that is left.
                content = content.replaceAll("<.*?>", " ").replaceAll("", "").replaceAll("<.*?", "");
            }
            Activity activity = updateCheckHolder.activity;
            UpdatePayload updatePayload = new UpdatePayload(updateCheckHolder, entity);
            UpdateConfirmListener updateConfirmListener = new UpdateConfirmListener(updateCheckHolder, updatePayload);
            UpdateCancelListener updateCancelListener = new UpdateCancelListener(updateCheckHolder, updatePayload);
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.DialogLight);
            builder.setTitle("更新");
            builder.setMessage(content);
            // The listeners are null here; BothButtonsBinder attaches the real handlers when the
            // dialog is shown.
            builder.setPositiveButton("更新", null);
            builder.setNegativeButton("取消", null);
            builder.setCancelable(false);
            AlertDialog create = builder.create();
            create.setOnShowListener(new BothButtonsBinder(create, updateConfirmListener, updateCancelListener));
            create.show();
            PictureUtils.applyDialogLayout(create, activity);
            updateCheckHolder.dialog = create;
            // A compel flag of "1" blocks dismissing by an outside touch or the back key. Any
            // other value allows both, overriding the builder's setCancelable(false).
            updateCheckHolder.dialog.setCanceledOnTouchOutside(!"1".equals(((UpdateBean) entity.getData()).getCompelUpdate()));
            updateCheckHolder.dialog.setCancelable(!"1".equals(((UpdateBean) entity.getData()).getCompelUpdate()));
        }
    }

    public UpdateDialogPresenter(UpdateCheckHolder updateCheckHolder) {
        this.holder = updateCheckHolder;
    }
}
