/*
 * Reacts to permission results for MainActivity. A grant logs whether every permission was
 * granted, and only a denial flagged as permanent calls PermissionRequest.openAppSettings with the
 * activity's application.
 */
package app.main;

import com.quaratia.intelligentparking.MainActivity;

import app.permission.PermissionListener;
import app.permission.PermissionRequest;
import app.widget.log.LogFacade;

import java.util.List;

public class MainPermissionListener implements PermissionListener {
    public final MainActivity activity;

    public MainPermissionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted(List<String> grantedList, boolean allGranted) {
        // Logs the flag as the text "true" or "false" through logError.
        LogFacade.logError(allGranted + "");
    }

    @Override
    public void onDenied(List<String> deniedList, boolean deniedForever) {
        if (deniedForever) {
            PermissionRequest.openAppSettings(activity.getApplication());
        }
    }
}
