/*
 * Plain mutable record for one feedback entry. Every value is kept as a String, alongside a list
 * of AttachmentBean. The class holds no logic, so any parsing of its times, flags or progress
 * codes is left to callers. Values are filled through the setters and read back through the
 * getters, with each field null until it is set.
 */
package com.quaratia.intelligentparking.bean;

import java.util.List;

public class SuggestBean {
    /**
     * Holds the exact list reference given to the setter, not a copy, so later changes the caller
     * makes to that list show through the getter.
     */
    private List<AttachmentBean> attachmentDOList;
    /**
     * A separate String form of the attachments; nothing in this class keeps it in step with
     * attachmentDOList.
     */
    private String attachments;
    private String carOwnerId;
    private String createBy;
    /**
     * Times are stored as raw strings, with no format checked or enforced here.
     */
    private String createTime;
    private String updateTime;
    private String updateBy;
    /**
     * The deletion marker is a String rather than a boolean, so callers must compare its text.
     */
    private String deleted;
    private String explainContent;
    private String feedbackContent;
    /**
     * Each value and its Ch counterpart are stored independently, and setting one never updates
     * the other; the same holds for problemType and problemTypeCh.
     */
    private String feedbackProgress;
    private String feedbackProgressCh;
    private String feedbackTime;
    private String id;
    private String problemType;
    private String problemTypeCh;

    public List<AttachmentBean> getAttachmentDOList() {
        return attachmentDOList;
    }

    public String getAttachments() {
        return attachments;
    }

    public String getCarOwnerId() {
        return carOwnerId;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDeleted() {
        return deleted;
    }

    public String getExplainContent() {
        return explainContent;
    }

    public String getFeedbackContent() {
        return feedbackContent;
    }

    public String getFeedbackProgress() {
        return feedbackProgress;
    }

    public String getFeedbackProgressCh() {
        return feedbackProgressCh;
    }

    public String getFeedbackTime() {
        return feedbackTime;
    }

    public String getId() {
        return id;
    }

    public String getProblemType() {
        return problemType;
    }

    public String getProblemTypeCh() {
        return problemTypeCh;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setAttachmentDOList(List<AttachmentBean> attachmentDOList) {
        this.attachmentDOList = attachmentDOList;
    }

    public void setAttachments(String attachments) {
        this.attachments = attachments;
    }

    public void setCarOwnerId(String carOwnerId) {
        this.carOwnerId = carOwnerId;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeleted(String deleted) {
        this.deleted = deleted;
    }

    public void setExplainContent(String explainContent) {
        this.explainContent = explainContent;
    }

    public void setFeedbackContent(String feedbackContent) {
        this.feedbackContent = feedbackContent;
    }

    public void setFeedbackProgress(String feedbackProgress) {
        this.feedbackProgress = feedbackProgress;
    }

    public void setFeedbackProgressCh(String feedbackProgressCh) {
        this.feedbackProgressCh = feedbackProgressCh;
    }

    public void setFeedbackTime(String feedbackTime) {
        this.feedbackTime = feedbackTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setProblemType(String problemType) {
        this.problemType = problemType;
    }

    public void setProblemTypeCh(String problemTypeCh) {
        this.problemTypeCh = problemTypeCh;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
