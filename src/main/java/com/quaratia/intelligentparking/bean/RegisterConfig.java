/*
 * Holds eight strings that only the constructor sets; with no getters or setters, no method of the
 * class reads or changes them afterwards.
 */
package com.quaratia.intelligentparking.bean;

public class RegisterConfig {
    /**
     * All eight parameters are Strings, so arguments passed in the wrong order still compile.
     */
    public RegisterConfig(String phone, String code, String ownerName, String nickName, String email, String address, String platform, String password) {
        this.phone = phone;
        this.code = code;
        this.ownerName = ownerName;
        this.nickName = nickName;
        this.email = email;
        this.address = address;
        this.platform = platform;
        this.password = password;
    }

    private String phone;
    private String code;
    private String ownerName;
    private String nickName;
    private String email;
    private String address;
    private String platform;
    private String password;
}
