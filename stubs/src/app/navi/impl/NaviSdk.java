// Stand-in for the AMap navigation engine internals that app.navi.impl.NavigationImpl calls, written for local runs and tests under Robolectric.
package app.navi.impl;

/** Identity of the navigation SDK. */
final class NaviSdk {
    static String authKey = "";
    static boolean voiceFlag;

    static String getSdkInfo() {
        return "navi";
    }
}
