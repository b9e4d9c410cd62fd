/*
 * Bundles a user id, a new pay password and a verification code for a password change request, all
 * fixed at construction and exposed through no getters.
 */
package com.quaratia.intelligentparking.bean;

import app.util.ParamMapBuilder;

public class UpdatePayPasswordConfig {
    private String uid;
    private String password;
    private String code;	//验证码

    public UpdatePayPasswordConfig(String uid, String password, String code) {
        this.uid = uid;
        this.password = password;
        this.code = code;
    }

    @Override
    public String toString() {
        // Each field is appended quoted, in declaration order; a null prints as the text null, as
        // StringBuilder.append does for a null String.
        final StringBuilder sb = ParamMapBuilder.begin("UpdatePayPasswordConfig{");
        sb.append("uid='").append(uid).append('\'');
        sb.append(", password='").append(password).append('\'');
        sb.append(", code='").append(code).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
