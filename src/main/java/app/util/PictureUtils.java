/*
 * Static helpers shared across screens, where only the four public static fields hold values
 * between calls. The map helpers serialise a bean with Gson and read the JSON straight back, so a
 * map holds the bean's serialised field names and JSON values, not its Java objects.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Static helpers the screens share: screen density, dp sizes, request beans as maps or JSON,
 * plain dialogs and the settings pages for permissions.
 */
public final class PictureUtils {
    /** The screen's metrics and the width in dp the layouts are designed for. */
    public static DisplayMetrics designMetrics;
    public static float designDensity;
    /** The screen's own density and font density before adaptation. */
    public static float baseDensity;
    public static float baseScaledDensity;

    public static int dpToPx(Context context, float dp) {
        // Adds 0.5 before the int cast truncates, rounding to the nearest pixel: 10 dp at density
        // 2.75 gives 27.5 + 0.5 = 28. The cast truncates toward zero, so negative sizes round up,
        // as -27.5 becomes -27.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static String toJson(Object bean) {
        return new Gson().toJson(bean);
    }

    public static Map<String, Object> toMap(Object bean) {
        // A null bean gives an empty map rather than null. Gson reads every JSON number back as a
        // Double, so an int field 3 returns as 3.0. Null fields are absent, since Gson skips them
        // by default.
        if (bean == null) return new HashMap<>();
        Gson gson = new Gson();
        return gson.fromJson(gson.toJson(bean), new TypeToken<Map<String, Object>>() { }.getType());
    }

    public static Map<String, String> toParamMap(Object bean) {
        Gson gson = new Gson();
        // There is no null check, so a null bean serialises to JSON null and reads back as a null
        // map. Numbers and booleans come back as their text, while a nested object or list field
        // makes fromJson throw.
        return gson.fromJson(gson.toJson(bean), new TypeToken<Map<String, String>>() { }.getType());
    }

    /** Called before a download starts; this helper keeps no state to clear. */
    public static void reset() {
    }

    public static void hideKeyboard(Context context, View view) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static AlertDialog showMessageDialog(FragmentActivity activity, String title, String message, String button,
                                                DialogInterface.OnClickListener listener) {
        return new AlertDialog.Builder(activity).setTitle(title).setMessage(message)
                .setPositiveButton(button, listener).show();
    }

    public static AlertDialog showConfirmDialog(FragmentActivity activity, String title, String message, String button,
                                                DialogInterface.OnClickListener listener) {
        // The negative button has no listener, so tapping it only closes the dialog.
        return new AlertDialog.Builder(activity).setTitle(title).setMessage(message)
                .setNegativeButton("取消", null).setPositiveButton(button, listener).show();
    }

    public static AlertDialog showConfirmDialog(FragmentActivity activity, String title, String message,
                                                DialogInterface.OnClickListener listener) {
        return showConfirmDialog(activity, title, message, "确定", listener);
    }

    /**
     * Gives the dialog four fifths of the screen's width.
     */
    public static void applyDialogLayout(AlertDialog dialog, Activity activity) {
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // Multiplies before dividing so only the final remainder is lost: a 1080 px wide screen
        // gives 1080 * 4 / 5 = 864.
        params.width = activity.getResources().getDisplayMetrics().widthPixels * 4 / 5;
        dialog.getWindow().setAttributes(params);
    }

    public static Intent buildPermissionIntent(Activity activity, List<String> permissions) {
        if (permissions.contains("android.permission.REQUEST_INSTALL_PACKAGES")) {
            return new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + activity.getPackageName()));
        }
        return buildFallbackIntent(activity);
    }

    public static Intent buildFallbackIntent(Activity activity) {
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.getPackageName()));
    }
}
