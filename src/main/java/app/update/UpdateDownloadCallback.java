/*
 * Storage permission listener for the update download. When every requested permission is granted,
 * it downloads apkUrl to savePath, with progress shown by DownloadProgressListener and completion
 * handled by UpdateRequestCallback. On a denial it either opens the permission settings or shows a
 * toast.
 */
package app.update;

import android.app.Activity;

import app.common.AppContext;
import app.network.NetworkRequester;
import app.permission.PermissionListener;
import app.util.PictureUtils;

import java.util.HashMap;
import java.util.List;

public class UpdateDownloadCallback implements PermissionListener {

    public final UpdateHolder updateHolder;
    public final String apkUrl;public final String savePath;

    @Override
    public void onDenied(List<String> permissions, boolean never) {
        if (never) {
            // permission was denied for good, send the user to the settings screen
            Activity activity = this.updateHolder.activity;
            try {
                // Both branches use request code 1024. If the permission screen cannot be started,
                // the fallback intent is launched instead.
                activity.startActivityForResult(PictureUtils.buildPermissionIntent(activity, permissions), 1024);
            } catch (Exception e) {
                activity.startActivityForResult(PictureUtils.buildFallbackIntent(activity), 1024);
            }
        } else {
            AppContext.showToast(this.updateHolder.activity, "获取权限失败");
        }
    }

    @Override
    public void onGranted(List<String> permissions, boolean all) {
        // A partial grant does nothing: no download and no message.
        if (all) {
            UpdateHolder updateHolder = this.updateHolder;
            String url = this.apkUrl;
            String path = this.savePath;
            NetworkRequester.Holder.INSTANCE.delegate.download(url, new HashMap<String, Object>(), new DownloadProgressListener(updateHolder), new UpdateRequestCallback(updateHolder), path);
        }
    }

    public UpdateDownloadCallback(UpdateHolder updateHolder, String apkUrl, String savePath) {
        this.updateHolder = updateHolder;
        this.apkUrl = apkUrl;
        this.savePath=savePath;
    }
}
