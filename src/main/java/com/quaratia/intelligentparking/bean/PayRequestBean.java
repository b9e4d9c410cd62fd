/*
 * Holds the reply to a pay request: the order number and the order string, both readable only
 * through getters.
 */
package com.quaratia.intelligentparking.bean;

public class PayRequestBean {
    private String orderNo;
    /**
     * Alipay order string; empty when nothing is left to pay.
     */
    private String sign;

    public String getOrderNo() {
        return orderNo;
    }

    public String getSign() {
        return sign;
    }
}
