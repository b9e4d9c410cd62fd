/*
 * Completion callback for the apk download. On success it requests the install-packages permission
 * and passes the saved file path to ApkInstallCallback, which opens the installer; on failure it
 * only logs the message.
 */
package app.update;

import android.app.Activity;

import app.widget.log.LogFacade;
import app.permission.PermissionRequest;

import com.quaratia.core.network.callback.IDataCallBack;

public class UpdateRequestCallback implements IDataCallBack {

    public final UpdateHolder holder;

    @Override
    public void onNetFailure(String message) {
        LogFacade.logError(message);
    }

    @Override
    public void onNetSuccess(String path) {
        LogFacade.logError(path);
        UpdateHolder updateHolder = this.holder;
        Activity activity = updateHolder.activity;
        PermissionRequest permissionRequest = new PermissionRequest(activity);
        // Installing packages from an app needs this permission on Android 8 and later.
        permissionRequest.addPermission("android.permission.REQUEST_INSTALL_PACKAGES");
        permissionRequest.request(new ApkInstallCallback(updateHolder, path));
    }

    public UpdateRequestCallback(UpdateHolder updateHolder) {
        this.holder = updateHolder;
    }
}
