/*
 * Result of a monthly purchase: an order number, payment type, a sign string and two flags, filled
 * through setters after the no-argument constructor.
 */
package com.quaratia.intelligentparking.bean;

public class BuyMonthlyResultBean {

    private String orderNo;
    private String paymentType;
    private String sign;
    /**
     * Both flags are primitive booleans, so an unset flag reads as false rather than null; a
     * missing value cannot be told apart from an explicit false.
     */
    private boolean successPay;
    private boolean thirdPay;

    public String getOrderNo() {
        return orderNo;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getSign() {
        return sign;
    }

    public boolean isSuccessPay() {
        return successPay;
    }

    public boolean isThirdPay() {
        return thirdPay;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSuccessPay(boolean successPay) {
        this.successPay = successPay;
    }

    public void setThirdPay(boolean thirdPay) {
        this.thirdPay = thirdPay;
    }
}
