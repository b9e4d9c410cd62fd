/*
 * Click handler for the update dialog's positive button. It asks for storage permission and passes
 * the server's apk address and the holder's label to UpdateDownloadCallback, which starts the
 * download once the permission is granted.
 */
package app.update;

import android.app.Activity;
import android.content.DialogInterface;

import app.permission.PermissionConstants;
import app.permission.PermissionRequest;

import com.quaratia.core.bean.UpdateBean;

public class UpdateConfirmListener implements DialogInterface.OnClickListener {
    public final ActivityHolder.Payload payload;

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        UpdatePayload payload = (UpdatePayload) this.payload;
        UpdateHolder updateHolder = payload.holder;
        // With no label there is nowhere to save the file, so the click does nothing here.
        if (updateHolder.label != null) {
            String apkPath = ((UpdateBean) payload.entity.getData()).getApkPath();
            String label = payload.holder.label;
            Activity activity = updateHolder.activity;
            PermissionRequest permissionRequest = new PermissionRequest(activity);
            permissionRequest.addPermission(PermissionConstants.STORAGE);
            permissionRequest.request(new UpdateDownloadCallback(updateHolder, apkPath, label));
        }
    }

    public UpdateConfirmListener(UpdateHolder updateHolder, ActivityHolder.Payload payload) {
        this.payload = payload;
    }
}
