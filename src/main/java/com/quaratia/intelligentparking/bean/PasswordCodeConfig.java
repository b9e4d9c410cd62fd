/*
 * Groups a user id, a password and a verification code in one object, all set together by its only
 * constructor.
 */
package com.quaratia.intelligentparking.bean;

public class PasswordCodeConfig {
    private String userId;
    private String password;
    private String code;	//验证码

    public PasswordCodeConfig(String userId, String password, String code) {
        this.userId = userId;
        this.password = password;
        this.code = code;
    }
}
