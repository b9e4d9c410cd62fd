// Stand-in for the AMap navigation engine internals that app.navi.impl.NavigationImpl calls, written for local runs and tests under Robolectric.
package app.navi.impl;

import android.content.Context;

import com.amap.api.navi.AMapNaviListener;

/** Speaks navigation texts: this host has no TTS engine, so it keeps only its on/off state. */
final class NaviSpeaker implements AMapNaviListener {
    static NaviSpeaker instance;
    boolean speakEnabled = true;

    NaviSpeaker(Context context) {
    }

    void stop() {
    }

    void destroy() {
        speakEnabled = false;
        if (instance == this) instance = null;
    }
}
