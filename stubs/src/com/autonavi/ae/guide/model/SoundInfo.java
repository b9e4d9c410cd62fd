// Stand-in for the AMap navigation engine internals (com.autonavi), written for local runs and tests under Robolectric.
package com.autonavi.ae.guide.model;

/** A text to be spoken by the engine. */
public class SoundInfo {
    public String text;
    public int type;
    public int priority;
    public int uId;
}
