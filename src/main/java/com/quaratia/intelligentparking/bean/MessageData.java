/*
 * Holds a push message's title and content.
 */
package com.quaratia.intelligentparking.bean;

/**
 * Push (Getui transmit) payload, parsed from JSON by ParkingIntentService.
 */
public class MessageData {
    /**
     * There are no setters, so both getters return null unless the fields are filled by direct
     * field access.
     */
    private String title;
    private String content;

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }
}
