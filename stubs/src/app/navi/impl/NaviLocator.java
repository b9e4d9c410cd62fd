// Stand-in for the AMap navigation engine internals that app.navi.impl.NavigationImpl calls, written for local runs and tests under Robolectric.
package app.navi.impl;

import android.content.Context;

final class NaviLocator {
    LocationRequester requester = new LocationRequester();

    NaviLocator(Context context) {
    }

    void destroy() {
        requester = null;
    }
}
