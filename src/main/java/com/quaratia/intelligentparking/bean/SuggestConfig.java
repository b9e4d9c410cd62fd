/*
 * Carries the four values of a new suggestion submission, fixed at construction; with no getters,
 * its only read path in this class is toString.
 */
package com.quaratia.intelligentparking.bean;

import app.util.ParamMapBuilder;

public class SuggestConfig {
    private String carOwnerId;
    private String problemType;
    private String explainContent;
    private String attachments;

    public SuggestConfig(String carOwnerId, String problemType, String explainContent, String attachments) {
        this.carOwnerId = carOwnerId;
        this.problemType = problemType;
        this.explainContent = explainContent;
        this.attachments = attachments;
    }

    @Override
    public String toString() {
        // The builder comes from ParamMapBuilder.begin, seeded with the class label. A null field
        // is appended as the text null, because StringBuilder.append writes that for a null
        // String.
        final StringBuilder sb = ParamMapBuilder.begin("SuggestConfig{");
        sb.append("carOwnerId='").append(carOwnerId).append('\'');
        sb.append(", problemType='").append(problemType).append('\'');
        sb.append(", explainContent='").append(explainContent).append('\'');
        sb.append(", attachments='").append(attachments).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
