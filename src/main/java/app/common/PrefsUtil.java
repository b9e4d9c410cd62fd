/*
 * Static wrappers over the app's default SharedPreferences; missing keys read as false or "".
 */
package app.common;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class PrefsUtil {

    /**
     * Built at class load from AppContext.getContext(), so that context must exist before any
     * method here is first used.
     */
    public static final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(
            AppContext.getContext());

    public static void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public static void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    public static String getString(String key) {
        return prefs.getString(key, "");
    }
}
