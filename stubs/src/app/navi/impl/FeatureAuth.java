// Stand-in for the AMap navigation engine internals that app.navi.impl.NavigationImpl calls, written for local runs and tests under Robolectric.
package app.navi.impl;

import android.content.Context;

/** Features the key is authorised for; nothing is authorised without AMap's servers. */
final class FeatureAuth {
    static boolean ttsAllowed, highPriorityTts, carHailingAllowed;

    static void init(Context context) {
    }
}
