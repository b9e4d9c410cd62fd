/*
 * A news item that is Serializable, so it can travel whole in an Intent or a Bundle. All fields
 * are read through getters only.
 */
package com.quaratia.intelligentparking.bean;

import java.io.Serializable;

public class NewsBean implements Serializable {
    private String title;
    private String source;
    /**
     * The publish time is held as ready-made text, not as a date.
     */
    private String publishTimeCh;
    /**
     * Only 1 is shown in the list.
     */
    private int publishType;
    private String content;

    public String getContent() {
        return content;
    }

    public String getPublishTimeCh() {
        return publishTimeCh;
    }

    public int getPublishType() {
        return publishType;
    }

    public String getSource() {
        return source;
    }

    public String getTitle() {
        return title;
    }
}
