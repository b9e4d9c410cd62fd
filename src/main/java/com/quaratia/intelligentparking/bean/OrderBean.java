/*
 * One payment order: amounts, goods, invoice status, payment channel and method, pay and refund
 * times, status, owner and a master flag. Many values come in pairs, a raw field and a field
 * ending in Ch, and each is set separately, so neither is derived from the other here. It is
 * Serializable with only String and long fields, and it is filled through setters after the
 * implicit constructor.
 */
package com.quaratia.intelligentparking.bean;

import java.io.Serializable;

public class OrderBean implements Serializable {

    /**
     * All money fields are Strings, so adding or comparing amountActuallyPaid, amountsPayable,
     * discountAmount or refundAmount needs parsing, and no relation among them is enforced.
     */
    private String amountActuallyPaid;
    private String amountsPayable;
    private String cancelTime;
    private String discountAmount;
    private String goodsId;
    private String goodsName;
    /**
     * goodsType and goodsTypeCh are set independently; updating one leaves the other as it was.
     */
    private String goodsType;
    private String goodsTypeCh;
    private String id;
    private String invoice;
    private String invoiceCh;
    private String orderNo;
    private String payChannel;
    private String payChannelCh;
    private String payMethod;
    private String payMethodCh;
    /**
     * The only numeric field; it reads 0 when unset, and payTimeCh and payTimeFormat are separate
     * Strings that are not computed from it.
     */
    private long payTime;
    private String payTimeCh;
    private String payTimeFormat;
    private String paymentAgencyShortName;
    private String refundAmount;
    /**
     * Unlike payTime, refundTime and cancelTime are Strings, kept as whatever text was set.
     */
    private String refundTime;
    private String status;
    private String statusCh;
    private String uid;
    /**
     * Starts as an empty string rather than null, so a fresh order reads "" here while every other
     * String field reads null.
     */
    private String masterFlag = "";

    public String getAmountActuallyPaid() {
        return amountActuallyPaid;
    }

    public String getAmountsPayable() {
        return amountsPayable;
    }

    public String getCancelTime() {
        return cancelTime;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public String getGoodsTypeCh() {
        return goodsTypeCh;
    }

    public String getId() {
        return id;
    }

    public String getInvoice() {
        return invoice;
    }

    public String getInvoiceCh() {
        return invoiceCh;
    }

    public String getMasterFlag() {
        return masterFlag;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public String getPayChannelCh() {
        return payChannelCh;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public String getPayMethodCh() {
        return payMethodCh;
    }

    public long getPayTime() {
        return payTime;
    }

    public String getPayTimeCh() {
        return payTimeCh;
    }

    public String getPayTimeFormat() {
        return payTimeFormat;
    }

    public String getPaymentAgencyShortName() {
        return paymentAgencyShortName;
    }

    public String getRefundAmount() {
        return refundAmount;
    }

    public String getRefundTime() {
        return refundTime;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusCh() {
        return statusCh;
    }

    public String getUid() {
        return uid;
    }

    public void setAmountActuallyPaid(String amountActuallyPaid) {
        this.amountActuallyPaid = amountActuallyPaid;
    }

    public void setAmountsPayable(String amountsPayable) {
        this.amountsPayable = amountsPayable;
    }

    public void setCancelTime(String cancelTime) {
        this.cancelTime = cancelTime;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public void setGoodsTypeCh(String goodsTypeCh) {
        this.goodsTypeCh = goodsTypeCh;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInvoice(String invoice) {
        this.invoice = invoice;
    }

    public void setInvoiceCh(String invoiceCh) {
        this.invoiceCh = invoiceCh;
    }

    /**
     * Accepts null, which replaces the empty-string default.
     */
    public void setMasterFlag(String masterFlag) {
        this.masterFlag = masterFlag;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public void setPayChannelCh(String payChannelCh) {
        this.payChannelCh = payChannelCh;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public void setPayMethodCh(String payMethodCh) {
        this.payMethodCh = payMethodCh;
    }

    /**
     * Leaves payTimeCh and payTimeFormat unchanged, so all three must be updated together to stay
     * consistent.
     */
    public void setPayTime(long payTime) {
        this.payTime = payTime;
    }

    public void setPayTimeCh(String payTimeCh) {
        this.payTimeCh = payTimeCh;
    }

    public void setPayTimeFormat(String payTimeFormat) {
        this.payTimeFormat = payTimeFormat;
    }

    public void setPaymentAgencyShortName(String paymentAgencyShortName) {
        this.paymentAgencyShortName = paymentAgencyShortName;
    }

    public void setRefundAmount(String refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setRefundTime(String refundTime) {
        this.refundTime = refundTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusCh(String statusCh) {
        this.statusCh = statusCh;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
