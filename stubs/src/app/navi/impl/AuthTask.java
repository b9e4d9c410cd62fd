// Stand-in for the AMap navigation engine internals that app.navi.impl.NavigationImpl calls, written for local runs and tests under Robolectric.
package app.navi.impl;

import android.content.Context;

/** Key authorisation against AMap's servers: not reachable from this host, so it does nothing. */
final class AuthTask implements Runnable {
    AuthTask(Context context) {
    }

    @Override
    public void run() {
    }
}
