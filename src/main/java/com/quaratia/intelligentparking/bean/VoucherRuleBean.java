/*
 * Mutable holder for one voucher rule: a base amount, the gift amount paired with it, and a notice
 * text.
 */
package com.quaratia.intelligentparking.bean;

public class VoucherRuleBean {
    /**
     * Amounts stay as strings and no numeric parsing or checking happens here, so callers must
     * convert them before doing arithmetic.
     */
    private String amount;
    private String giftAmount;
    private String notice;

    public String getAmount() {
        return amount;
    }

    public String getGiftAmount() {
        return giftAmount;
    }

    public String getNotice() {
        return notice;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setGiftAmount(String giftAmount) {
        this.giftAmount = giftAmount;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }
}
