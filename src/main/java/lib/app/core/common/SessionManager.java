/*
 * Removes the user id, name and access token in one preferences edit. apply writes to disk in the
 * background, but readers of the same preferences see the removal at once.
 */
package lib.app.core.common;

import app.common.PrefsUtil;

/**
 * The signed-in account as the app keeps it in its preferences.
 */
public final class SessionManager {

    /**
     * Forgets the account, so the next request goes out without its token.
     */
    public static void clear() {
        PrefsUtil.prefs.edit().remove("userId").remove("userName").remove("accessToken").apply();
    }
}
