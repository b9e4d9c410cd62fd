// Stand-in for the AMap navigation engine internals that app.navi.impl.NavigationImpl calls, written for local runs and tests under Robolectric.
package app.navi.impl;

import android.content.Context;
import android.util.Log;

/** Would send usage records to AMap; this host logs them instead. */
final class StatisticsUploader {
    static void submit(StatisticsRecord record, Context context) {
        Log.d("AMapNavi", record.module + " " + record.version + " " + record.event + " " + record.content);
    }
}
