/*
 * Collects permission names in a list through addPermission or permission. request hands the whole
 * list to utilcode's PermissionUtils, and its single callback is split into onGranted and onDenied
 * calls on the given listener. The list is never cleared, so a second request on the same object
 * asks again for every earlier permission.
 */
package app.permission;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Collects permissions (names or utilcode group names) and asks for them through utilcode's
 * PermissionUtils, reporting the answer to a PermissionListener.
 */
public class PermissionRequest {
    public final Activity activity;
    public final List<String> permissions = new ArrayList<>();
    public PermissionListener listener;

    public PermissionRequest(Activity activity) {
        this.activity = activity;
    }

    public void addPermission(String permission) {
        permissions.add(permission);
    }

    public void permission(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
    }

    public void request(final PermissionListener listener) {
        // The field is set, but the callback below uses the listener parameter captured from this
        // call.
        this.listener = listener;
        PermissionUtils.permission(permissions.toArray(new String[0])).callback(new PermissionUtils.SingleCallback() {
            @Override
            public void callback(boolean all, List<String> granted, List<String> deniedForever, List<String> denied) {
                // A mixed answer triggers both calls: granted first, then denied. An empty list
                // skips its call, so an empty request can produce neither.
                if (!granted.isEmpty()) listener.onGranted(granted, all);
                // never is true when any denial is permanent, even if other denials in the same
                // list are not.
                if (!denied.isEmpty()) listener.onDenied(denied, !deniedForever.isEmpty());
            }
        }).request();
    }

    /**
     * Opens this app's details page in system settings through PermissionUtils.
     */
    public static void openAppSettings(Context context) {
        PermissionUtils.launchAppDetailsSettings();
    }
}
