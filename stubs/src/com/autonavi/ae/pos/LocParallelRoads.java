// Stand-in for the AMap navigation engine internals (com.autonavi), written for local runs and tests under Robolectric.
package com.autonavi.ae.pos;

public class LocParallelRoads {
}
