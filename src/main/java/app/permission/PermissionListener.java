/*
 * Receives a permission request's result in up to two calls, one for granted and one for denied.
 */
package app.permission;

import java.util.List;

/**
 * Told which asked permissions were granted (all: every one) and which denied (never: a denial
 * the system no longer asks about).
 */
public interface PermissionListener {
    void onGranted(List<String> granted, boolean all);

    void onDenied(List<String> denied, boolean never);
}
