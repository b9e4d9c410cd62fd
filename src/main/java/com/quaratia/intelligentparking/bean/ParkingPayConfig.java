/*
 * Payment request parameters. The order number and payment type are required in the constructor;
 * coupon and uid are optional and set afterwards.
 */
package com.quaratia.intelligentparking.bean;

public class ParkingPayConfig {
    private String orderNo;
    private String paymentType;
    private String couponId;
    private String uid;

    public ParkingPayConfig(String orderNo, String paymentType) {
        this.orderNo = orderNo;
        this.paymentType = paymentType;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        // Any optional field left unset prints as null text, for example couponId='null'.
        return "ParkingPayConfig{" +
                "orderNo='" + orderNo + '\'' +
                ", paymentType='" + paymentType + '\'' +
                ", couponId='" + couponId + '\'' +
                ", uid='" + uid + '\'' +
                '}';
    }
}
