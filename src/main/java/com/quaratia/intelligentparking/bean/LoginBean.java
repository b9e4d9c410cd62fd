/*
 * Read-only login answer with getters only; LoginActivity.showLogin copies all three fields into
 * prefs.
 */
package com.quaratia.intelligentparking.bean;

/**
 * Login answer; the app keeps these three in prefs ("userId", "userName", "accessToken").
 */
public class LoginBean {
    private String userId;
    private String userName;
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }
}
