// Stand-in for the AMap navigation engine internals that app.navi.impl.NavigationImpl calls, written for local runs and tests under Robolectric.
package app.navi.impl;

final class NaviStateHolder {
    static NaviStateHolder instance;
}
