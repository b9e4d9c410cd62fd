// Stand-in for the Getui push SDK (com.igexin.sdk), written for local runs and tests under Robolectric.
package com.igexin.sdk.message;

/** A transparent (pass-through) push message. */
public class GTTransmitMessage {
    /**
     * Only the payload is held, unlike the Getui SDK, which also gives task and message ids.
     */
    private final byte[] payload;

    public GTTransmitMessage(byte[] payload) {
        this.payload = payload;
    }

    public byte[] getPayload() {
        return payload;
    }
}
