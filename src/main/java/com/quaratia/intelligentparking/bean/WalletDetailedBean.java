/*
 * One entry of wallet history: its change type as display text, its creation time as text and its
 * amount as a double.
 */
package com.quaratia.intelligentparking.bean;

public class WalletDetailedBean {
    private String changeTypeCH;
    private String createTime;
    private double amount;

    public double getAmount() {
        return amount;
    }

    public String getChangeTypeCH() {
        return changeTypeCH;
    }

    public String getCreateTime() {
        return createTime;
    }
}
