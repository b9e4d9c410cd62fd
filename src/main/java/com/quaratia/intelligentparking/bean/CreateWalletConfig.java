/*
 * Holds a user id and payment password, set once by the constructor, with no accessors or
 * toString.
 */
package com.quaratia.intelligentparking.bean;

public class CreateWalletConfig {
    private String uid;
    private String payPassword;


    public CreateWalletConfig(String uid, String payPassword) {
        this.uid = uid;
        this.payPassword = payPassword;
    }
}
