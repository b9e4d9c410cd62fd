/*
 * Bundles a user id, payment type and amount with a numeric platform code into one mutable object
 * whose toString prints all four fields.
 */
package com.quaratia.intelligentparking.bean;

public class RechargeConfig {

    private String uid;
    /**
     * Starts at 2 because no constructor sets it; only setPlatform changes it afterwards.
     */
    private int platform = 2;
    private String paymentType;
    private String amount;

    /**
     * The amount is kept as a String, so no numeric check or rounding happens here.
     */
    public RechargeConfig(String uid, String paymentType, String amount) {
        this.uid = uid;

        this.paymentType = paymentType;
        this.amount = amount;
    }

    public String getAmount() {
        return amount;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public int getPlatform() {
        return platform;
    }

    public String getUid() {
        return uid;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Prints the strings in single quotes and platform bare, e.g. RechargeConfig{uid='u1',
     * platform=2, paymentType='p', amount='10'}; a null string field prints as 'null' inside its
     * quotes.
     */
    @Override
    public String toString() {
        return "RechargeConfig{" +
                "uid='" + uid + '\'' +
                ", platform=" + platform +
                ", paymentType='" + paymentType + '\'' +
                ", amount='" + amount + '\'' +
                '}';
    }
}
