/*
 * Reacts to permission results for LoginActivity. A grant does nothing, and only a denial flagged
 * as permanent calls PermissionRequest.openAppSettings with the activity's application.
 */
package app.login.ui;

import com.quaratia.intelligentparking.activity.login.LoginActivity;

import app.permission.PermissionListener;
import app.permission.PermissionRequest;

import java.util.List;

public class LoginPermissionListener implements PermissionListener {
    public final LoginActivity activity;

    public LoginPermissionListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted(List<String> grantedList, boolean allGranted) {

    }

    @Override
    public void onDenied(List<String> deniedList, boolean deniedForever) {
        // A denial that can still be asked again is ignored.
        if (deniedForever) {
            PermissionRequest.openAppSettings(activity.getApplication());
        }
    }
}
