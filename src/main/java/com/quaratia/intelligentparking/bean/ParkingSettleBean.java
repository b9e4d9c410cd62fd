/*
 * Serializable settlement bill for one parking stay: order, lot, car, in and out times, space,
 * total time, the amount to pay and the coupon limit. It declares only getters, so nothing in this
 * class changes a value once it is in the object. Times and amounts stay text, so no parsing or
 * rounding happens here.
 */
package com.quaratia.intelligentparking.bean;

import java.io.Serializable;

public class ParkingSettleBean implements Serializable {
    private String orderNo;
    private String parkingLotId;
    private String parkingLotName;
    private String carNum;
    private String inTime;
    private String outTime;
    private String spaceNum;
    private String totalTime;
    private String amountActuallyPay;
    /**
     * Number of coupons usable on this bill; above 0 enables the coupon row.
     */
    private int maxCoupon;

    public String getAmountActuallyPay() {
        return amountActuallyPay;
    }

    public String getCarNum() {
        return carNum;
    }

    public String getInTime() {
        return inTime;
    }

    /**
     * An int field defaults to 0, so a bill that never received a value keeps the coupon row off.
     */
    public int getMaxCoupon() {
        return maxCoupon;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOutTime() {
        return outTime;
    }

    public String getParkingLotId() {
        return parkingLotId;
    }

    public String getParkingLotName() {
        return parkingLotName;
    }

    public String getSpaceNum() {
        return spaceNum;
    }

    public String getTotalTime() {
        return totalTime;
    }
}
