/*
 * Holds wallet balances and settings for one user, with every amount kept as a String.
 */
package com.quaratia.intelligentparking.bean;

public class MyWalletBean {

    /**
     * Amounts are text, so arithmetic needs parsing, and nothing here checks that totalAmount
     * equals the sum of the other amounts.
     */
    private String cashAmount;
    private String freezeUncashAmount;
    /**
     * A String here, whereas CarDataBean keeps its quickPay as an int.
     */
    private String quickPay;
    private String totalAmount;
    private String uid;
    private String uncashAmount;

    public String getCashAmount() {
        return cashAmount;
    }

    public String getFreezeUncashAmount() {
        return freezeUncashAmount;
    }

    public String getQuickPay() {
        return quickPay;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getUid() {
        return uid;
    }

    public String getUncashAmount() {
        return uncashAmount;
    }

    public void setCashAmount(String cashAmount) {
        this.cashAmount = cashAmount;
    }

    public void setFreezeUncashAmount(String freezeUncashAmount) {
        this.freezeUncashAmount = freezeUncashAmount;
    }

    public void setQuickPay(String quickPay) {
        this.quickPay = quickPay;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUncashAmount(String uncashAmount) {
        this.uncashAmount = uncashAmount;
    }

    /**
     * Lists every field except quickPay.
     */
    @Override
    public String toString() {
        return "MyWalletBean{" +
                "cashAmount='" + cashAmount + '\'' +
                ", freezeUncashAmount='" + freezeUncashAmount + '\'' +
                ", totalAmount='" + totalAmount + '\'' +
                ", uid='" + uid + '\'' +
                ", uncashAmount='" + uncashAmount + '\'' +
                '}';
    }
}
