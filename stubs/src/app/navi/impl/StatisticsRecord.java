// Stand-in for the AMap navigation engine internals that app.navi.impl.NavigationImpl calls, written for local runs and tests under Robolectric.
package app.navi.impl;

import android.content.Context;

/** One usage record of the SDK. */
final class StatisticsRecord {
    final String module, version, event;
    String content;

    StatisticsRecord(Context context, String module, String version, String event) {
        this.module = module;
        this.version = version;
        this.event = event;
    }

    void setContent(String content) {
        this.content = content;
    }
}
