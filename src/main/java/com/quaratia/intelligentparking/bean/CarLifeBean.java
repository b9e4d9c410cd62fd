/*
 * Read-only article row with six string fields and only getters. The times stay as the server's
 * text, not as parsed dates.
 */
package com.quaratia.intelligentparking.bean;

public class CarLifeBean {
    private String id;
    private String title;
    private String createTime;
    private String updateTime;
    private String pictureCh;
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

    public String getPictureCh() {
        return pictureCh;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdateTime() {
        return updateTime;
    }
}
