// Stand-in for the AMap navigation engine internals that app.navi.impl.NavigationImpl calls, written for local runs and tests under Robolectric.
package app.navi.impl;

/** Per-SDK settings: the preference file it keeps its flags in. */
final class SdkInfoHolder {
    final String prefsName;

    private SdkInfoHolder(String prefsName) {
        this.prefsName = prefsName;
    }

    static SdkInfoHolder from(String sdk) {
        return new SdkInfoHolder("AMap_" + sdk);
    }
}
