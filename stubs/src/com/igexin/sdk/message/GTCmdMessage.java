// Stand-in for the Getui push SDK (com.igexin.sdk), written for local runs and tests under Robolectric.
package com.igexin.sdk.message;

/**
 * Has no fields or getters, unlike the Getui SDK class.
 */
public class GTCmdMessage {
}
