/*
 * Mutable holder for one stored file's metadata: its bucket, names, id, MD5, path, size, suffix,
 * creators and upload mode. It has only the implicit no-argument constructor, so every field stays
 * null until its setter is called.
 */
package com.quaratia.intelligentparking.bean;

public class AttachmentBean {
    private String bucketName;
    private String createBy;
    /**
     * Kept apart from fileName and saveName; nothing here derives one from another, so each must
     * be set separately.
     */
    private String fileFullName;
    private String fileName;
    private String id;
    /**
     * The digest is stored as given; nothing here computes it or checks it against the file.
     */
    private String md5;
    private String path;
    private String saveName;
    /**
     * A String, not a number, so callers that compare or sum sizes must parse it and handle null
     * or non-numeric text themselves.
     */
    private String size;
    private String suffix;
    private String updateBy;
    /**
     * Free text; no set of allowed modes is enforced.
     */
    private String uploadMode;


    public String getBucketName() {
        return bucketName;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getFileFullName() {
        return fileFullName;
    }

    public String getFileName() {
        return fileName;
    }

    public String getId() {
        return id;
    }

    public String getMd5() {
        return md5;
    }

    public String getPath() {
        return path;
    }

    public String getSaveName() {
        return saveName;
    }

    public String getSize() {
        return size;
    }

    public String getSuffix() {
        return suffix;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public String getUploadMode() {
        return uploadMode;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setFileFullName(String fileFullName) {
        this.fileFullName = fileFullName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSaveName(String saveName) {
        this.saveName = saveName;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUploadMode(String uploadMode) {
        this.uploadMode = uploadMode;
    }
}
