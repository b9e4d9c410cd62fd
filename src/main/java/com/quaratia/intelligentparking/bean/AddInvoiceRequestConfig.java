/*
 * Carries the fields of an invoice request: a user id, order ids, invoice type and the buyer's tax
 * number, email, bank account, bank, telephones, address and name, all as Strings. The constructor
 * fixes the values, and there are no getters or setters, so the shown code reads them back only
 * through toString.
 */
package com.quaratia.intelligentparking.bean;

public class AddInvoiceRequestConfig {
    private String uId;
    private String orderIds;
    private String type;
    private String buyerTaxNum;
    private String email;
    private String account;
    private String bank;
    private String buyerTel;
    private String buyerAddress;
    private String buyerName;
    private String buyerPhone;

    /**
     * Takes eleven String parameters by position, so swapping two arguments, such as buyerTel and
     * buyerPhone, still compiles but stores each value in the wrong field.
     */
    public AddInvoiceRequestConfig(String uId, String orderIds, String type, String buyerTaxNum, String email, String account, String bank, String buyerTel, String buyerAddress, String buyerName, String buyerPhone) {
        this.uId = uId;
        this.orderIds = orderIds;
        this.type = type;
        this.buyerTaxNum = buyerTaxNum;
        this.email = email;
        this.account = account;
        this.bank = bank;
        this.buyerTel = buyerTel;
        this.buyerAddress = buyerAddress;
        this.buyerName = buyerName;
        this.buyerPhone = buyerPhone;
    }

    @Override
    public String toString() {
        // Prints every field, with null ones shown as the text null.
        return "AddInvoiceRequestConfig{" +
                "uId='" + uId + '\'' +
                ", orderIds='" + orderIds + '\'' +
                ", type='" + type + '\'' +
                ", buyerTaxNum='" + buyerTaxNum + '\'' +
                ", email='" + email + '\'' +
                ", account='" + account + '\'' +
                ", bank='" + bank + '\'' +
                ", buyerTel='" + buyerTel + '\'' +
                ", buyerAddress='" + buyerAddress + '\'' +
                ", buyerName='" + buyerName + '\'' +
                ", buyerPhone='" + buyerPhone + '\'' +
                '}';
    }
}
