/*
 * Permission listener used after the install-packages request. Once the permission is granted, it
 * launches the system installer on the apk at apkPath from the holder's activity; if it is denied,
 * it shows a toast.
 */
package app.update;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import app.common.AppContext;
import app.widget.log.LogFacade;
import app.permission.PermissionListener;

import java.io.File;
import java.util.List;

public class ApkInstallCallback implements PermissionListener {

    public final UpdateHolder holder;
    public final String apkPath;

    @Override
    public void onGranted(List<String> permissions, boolean all) {
        Uri uri;
        File file = new File(apkPath);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority is the package name plus ".fileProvider". A provider must be declared
            // under that authority, or getUriForFile throws.
            LogFacade.logError(this.holder.activity.getApplicationInfo().packageName + ".fileProvider");
            // file:// uris may not leave the app here, share it through the file provider
            uri = FileProvider.getUriForFile(this.holder.activity, this.holder.activity.getApplicationInfo().packageName + ".fileProvider", file);
            // The installer needs read access to the content uri, and this flag grants it for this
            // intent.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        // The apk MIME type is what routes the intent to the package installer.
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        this.holder.activity.startActivity(intent);
    }

    @Override
    public void onDenied(List<String> permissions, boolean never) {
        AppContext.showToast(this.holder.activity, "获取安装包权限失败，请手动授予权限");
    }

    public ApkInstallCallback(UpdateHolder updateHolder, String apkPath) {
        this.holder = updateHolder;
        this.apkPath = apkPath;
    }
}
