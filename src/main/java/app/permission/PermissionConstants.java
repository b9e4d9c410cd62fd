/*
 * Exposes utilcode's STORAGE group name and a one-element group array that holds it.
 */
package app.permission;

/**
 * Permission names and groups the screens ask for (utilcode's group names).
 */
public class PermissionConstants {
    public static final String STORAGE = com.blankj.utilcode.constant.PermissionConstants.STORAGE;
    public static final String[] PERMISSION_GROUP = {STORAGE};
}
