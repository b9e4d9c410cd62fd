/*
 * Holds a pay number, payment type and signature as text, plus two boolean flags, each starting at
 * its Java default (null or false) until a setter changes it.
 */
package com.quaratia.intelligentparking.bean;

public class RechargeBean {

    private String payNo;
    private String paymentType;
    private String sign;
    /**
     * Both flags read false on a fresh instance, so a caller cannot tell an unset flag from one
     * set to false.
     */
    private boolean successPay;
    private boolean thirdPay;

    public String getPayNo() {
        return payNo;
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

    public void setPayNo(String payNo) {
        this.payNo = payNo;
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
