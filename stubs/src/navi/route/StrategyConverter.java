// Stand-in for the AMap navigation engine internals that app.navi.impl.NavigationImpl calls, written for local runs and tests under Robolectric.
package navi.route;

/** Driving strategy code from the route preferences (this stand-in's own encoding: one bit per preference). */
public final class StrategyConverter {
    public static int convert(boolean avoidCongestion, boolean avoidHighway, boolean avoidCost, boolean prioritiseHighway) {
        return (avoidCongestion ? 1 : 0) | (avoidHighway ? 2 : 0) | (avoidCost ? 4 : 0) | (prioritiseHighway ? 8 : 0);
    }
}
