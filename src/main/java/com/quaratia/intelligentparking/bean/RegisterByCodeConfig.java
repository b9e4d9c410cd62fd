/*
 * Bundles a phone, code and password set at construction with fields derived from them; only
 * ownerSex has a getter and setter, so the other fields stay fixed once the bean is built.
 */
package com.quaratia.intelligentparking.bean;

public class RegisterByCodeConfig {

    private String phone;
    private String code;
    private String password;
    private String platform = "1";
    private String ownerName;
    private String nickName;
    private String ownerSex;

    /**
     * Copies phone into ownerName and nickName, so for a phone p, toString shows ownerName='p' and
     * nickName='p'.
     */
    public RegisterByCodeConfig(String phone, String code, String password) {
        this.phone = phone;
        this.code = code;
        this.password = password;
        this.ownerName = phone;
        this.nickName = phone;
    }


    public String getOwnerSex() {
        return ownerSex;
    }

    public void setOwnerSex(String ownerSex) {
        this.ownerSex = ownerSex;
    }

    @Override
    public String toString() {
        return "RegisterByCodeConfig{" +
                "phone='" + phone + '\'' +
                ", code='" + code + '\'' +
                ", password='" + password + '\'' +
                ", platform='" + platform + '\'' +
                ", ownerName='" + ownerName + '\'' +
                ", nickName='" + nickName + '\'' +
                '}';
    }
}
