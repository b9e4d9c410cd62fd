package androidx.fragment;

/**
 * Style resource IDs for notification text and actions; each value must match the app's resource
 * table.
 */
public final class R$style {
    public static final int TextAppearance_Compat_Notification = 0x7F12016D;
    public static final int TextAppearance_Compat_Notification_Info = 0x7F12016E;
    public static final int TextAppearance_Compat_Notification_Line2 = 0x7F120170;
    public static final int TextAppearance_Compat_Notification_Time = 0x7F120173;
    public static final int TextAppearance_Compat_Notification_Title = 0x7F120175;
    public static final int Widget_Compat_NotificationActionContainer = 0x7F12025D;
    public static final int Widget_Compat_NotificationActionText = 0x7F12025E;

    /**
     * Private so this constant holder is never instantiated.
     */
    private R$style() {
    }
}
