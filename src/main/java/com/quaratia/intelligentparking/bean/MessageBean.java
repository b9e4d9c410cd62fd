/*
 * Read-only message record: id, title, creation time and body, all strings with getters only.
 */
package com.quaratia.intelligentparking.bean;

public class MessageBean {
    private String id;
    private String title;
    private String createTime;
    private String content;

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
