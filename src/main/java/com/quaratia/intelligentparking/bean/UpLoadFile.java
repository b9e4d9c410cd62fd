/*
 * Describes one uploaded file by id, URL and file name, each readable through a getter.
 */
package com.quaratia.intelligentparking.bean;

public class UpLoadFile {
    private String id;
    /**
     * URL of the uploaded file.
     */
    private String path;
    private String fileName;

    public String getFileName() {
        return fileName;
    }

    public String getId() {
        return id;
    }

    public String getPath() {
        return path;
    }
}
