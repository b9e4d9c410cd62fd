/*
 * Read-only coupon offer: name, rule, dates, park, an int count and amount, and a type code that
 * decides how value is read.
 */
package com.quaratia.intelligentparking.bean;

public class CouponBean {
    private int amount;
    private int count;
    private String couponName;
    private String couponRule;
    /**
     * Start and end dates are kept as text, so any comparison needs parsing first.
     */
    private String startDate;
    private String endDate;
    private String parkName;
    /**
     * "0" a fixed amount, "1" a discount in tenths (value "85" is 8.5折).
     */
    private String type;
    /**
     * Held as text and read according to type, so the same field is either an amount or tenths.
     */
    private String value;

    public int getAmount() {
        return amount;
    }

    public int getCount() {
        return count;
    }

    public String getCouponName() {
        return couponName;
    }

    public String getCouponRule() {
        return couponRule;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getParkName() {
        return parkName;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}
