/*
 * Holds static helpers the screens share: configuration lookup through AppGlobals, toasts,
 * query-string and JSON parsing, BigDecimal money arithmetic and formatting, phone checks and
 * masking, password hashing, and fragment and dialog display. None of these helpers keeps state of
 * its own.
 */
package app.common;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.EncryptUtils;

import app.dialog.InputDialog;
import app.model.ConfigKey;

import org.json.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The app's configuration, read from {@link AppGlobals}, and the small helpers the screens share.
 */
public final class AppContext {

    public static <T> T get(Object key) {
        // The cast is unchecked, so a wrong expected type fails only where the result is used.
        return (T) getConfiguration(key);
    }

    public static Object getConfiguration(Object key) {
        // The holder's instance puts the handler and the ready flag in on first use.
        Object globals = AppGlobals.SingletonHolder.instance;
        return AppGlobals.CONFIGS.get(key);
    }

    public static Context getContext() {
        return get(ConfigKey.APPLICATION_CONTEXT);
    }

    public static Application getApplication() {
        return (Application) getContext();
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static String getStackTraceString(Throwable tr) {
        return Log.getStackTraceString(tr);
    }

    /**
     * The value of one key in a query string such as "type=2&parkId=1&data=京A12345".
     */
    public static String getParam(String text, String key) {
        // The key is quoted, so regex characters in it match literally. For "type=2&parkId=1" and
        // the key "parkId" the result is "1", and a missing key gives "".
        Matcher matcher = Pattern.compile("(?:^|[?&])" + Pattern.quote(key) + "=([^&]*)").matcher(text);
        return matcher.find() ? matcher.group(1) : "";
    }

    public static String getJsonValue(String json, String key) {
        try {
            // Invalid JSON gives "", and optString gives "" for a missing key.
            return new JSONObject(json).optString(key);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Adds and subtracts the amounts of an expression such as "50.00-12.5+3".
     */
    public static String calculate(String expression) {
        BigDecimal sum = BigDecimal.ZERO;
        // Spaces are removed first, each signed number is added or subtracted, and other
        // characters are skipped. "50.00-12.5+3" sums to 40.5 and returns "40.50". A run such as
        // "1.2.3" throws NumberFormatException.
        Matcher matcher = Pattern.compile("([+-]?)\\s*([0-9.]+)").matcher(expression.replace(" ", ""));
        while (matcher.find()) {
            BigDecimal value = new BigDecimal(matcher.group(2));
            sum = "-".equals(matcher.group(1)) ? sum.subtract(value) : sum.add(value);
        }
        return sum.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static String formatAmount(String amount) {
        // Rounds half up to two places, so "12.345" gives "12.35"; null or empty gives "0.00".
        return TextUtils.isEmpty(amount) ? "0.00" : new BigDecimal(amount).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static String formatNumber(String number) {
        // "8.50" gives "8.5", and "100" stays "100" because toPlainString avoids the exponent that
        // stripTrailingZeros leaves.
        return TextUtils.isEmpty(number) ? "0" : new BigDecimal(number).stripTrailingZeros().toPlainString();
    }

    public static boolean isPhoneNumber(String phone) {
        // Needs exactly eleven digits: a 1, then 3 to 9, then nine more digits.
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }

    public static String maskPhone(String phone) {
        // "13812345678" becomes "138****5678"; null or shorter strings come back unchanged.
        return phone == null || phone.length() < 11 ? phone : phone.substring(0, 3) + "****" + phone.substring(7);
    }

    public static String toDisplayText(String text) {
        return TextUtils.isEmpty(text) ? "" : maskPhone(text);
    }

    /**
     * The pay password as it travels: its MD5 digest in lower-case hex.
     */
    public static String encrypt(String password) {
        return EncryptUtils.encryptMD5ToString(password).toLowerCase();
    }

    /**
     * Puts the named fragment into the container view, going back returns to the one before.
     */
    public static void showFragment(FragmentActivity activity, int containerId, String fragmentName, Bundle args) {
        Fragment fragment = activity.getSupportFragmentManager().getFragmentFactory()
                .instantiate(activity.getClassLoader(), fragmentName);
        fragment.setArguments(args);
        // The back stack entry is named after the fragment, and commit applies the change later,
        // not at once.
        activity.getSupportFragmentManager().beginTransaction()
                .replace(containerId, fragment).addToBackStack(fragmentName).commit();
    }

    public static void showInputDialog(FragmentActivity activity, String title, String text, String hint,
                                       InputDialog.ConfirmDialogListener listener) {
        InputDialog dialog = new InputDialog(activity);
        dialog.title = title;
        dialog.text = text;
        dialog.hint = hint;
        dialog.callback = listener;
        dialog.show();
    }
}
