// Stand-in for the AMap navigation engine internals that app.navi.impl.NavigationImpl calls, written for local runs and tests under Robolectric.
package app.navi.impl;

import android.content.Context;

final class SdkInitializer {
    private Context context;

    void init(Context context) {
        this.context = context;
    }

    static final class Holder {
        static final SdkInitializer INSTANCE = new SdkInitializer();
    }
}
