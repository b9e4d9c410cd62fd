/*
 * A read-only coupon the user owns, with its own type, value, dates and park name, plus an int
 * status that decides whether it can be applied.
 */
package com.quaratia.intelligentparking.bean;

public class OwnerCouponBean {
    /**
     * The coupon-user id sent as couponUserId.
     */
    private String id;
    private String couponName;
    private String couponRule;
    /**
     * Start and end dates are kept as text, so checking validity against today needs parsing.
     */
    private String couponStartDate;
    private String couponEndDate;
    /**
     * "0" a fixed amount, "1" a discount in tenths.
     */
    private String couponType;
    /**
     * Read according to couponType: an amount for "0", or tenths for "1", so "85" means 8.5折.
     */
    private String couponValue;
    private String parkName;
    /**
     * 0 usable, anything else not.
     */
    private int status;

    public String getCouponEndDate() {
        return couponEndDate;
    }

    public String getCouponName() {
        return couponName;
    }

    public String getCouponRule() {
        return couponRule;
    }

    public String getCouponStartDate() {
        return couponStartDate;
    }

    public String getCouponType() {
        return couponType;
    }

    public String getCouponValue() {
        return couponValue;
    }

    public String getId() {
        return id;
    }

    public String getParkName() {
        return parkName;
    }

    public int getStatus() {
        return status;
    }
}
