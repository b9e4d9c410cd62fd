/*
 * One static list shared by the whole app; nothing here adds or removes entries.
 */
package app.common;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Every activity the app has created.
 */
public final class ActivityCollector {
    public static final List<Activity> activities = new ArrayList<>();
}
