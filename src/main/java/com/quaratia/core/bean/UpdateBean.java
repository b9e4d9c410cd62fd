/*
 * Holds the answer to an update check: whether a new version exists, the dialog text, the force
 * flag and the download location. It has only getters, so every field keeps its default unless it
 * is set from outside.
 */
package com.quaratia.core.bean;

public class UpdateBean {
    private boolean needUpdate;
    /**
     * HTML shown in the update dialog.
     */
    private String content;
    /**
     * "1" forces the update.
     */
    private String compelUpdate;
    /**
     * Absolute URL of the APK.
     */
    private String apkPath;

    public String getApkPath() {
        return apkPath;
    }

    public String getCompelUpdate() {
        return compelUpdate;
    }

    public String getContent() {
        return content;
    }

    public boolean isNeedUpdate() {
        return needUpdate;
    }
}
