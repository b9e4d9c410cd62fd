/*
 * Holds one uploaded file's id, URL and file name, all set through setters. Only the id and the
 * URL can be read back.
 */
package com.quaratia.core.bean;

/**
 * One uploaded picture of a form: its file id and its URL.
 */
public class FileBean {
    private String id;
    private String url;
    private String fileName;

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
