/*
 * Holds one record as a serializable holder of fifteen fields, fourteen strings and one int, set
 * and read only through paired getters and setters with no logic between them.
 */
package com.quaratia.intelligentparking.bean;

import java.io.Serializable;

/**
 * Has only String and int fields, so default Java serialization writes every field without custom
 * code.
 */
public class RecordInfoBean implements Serializable {

    /**
     * Amounts are kept as text; nothing in this class parses them, so whatever format the source
     * supplies passes through unchanged.
     */
    private String actualAmount;
    private String body;
    private String carNum;
    /**
     * inTime, outTime and totalTime are plain strings as well, so this class does no date parsing
     * or duration arithmetic, and their format is whatever the setter received.
     */
    private String inTime;
    /**
     * The only primitive field, so it reads 0 rather than null until setMaxCoupon is called.
     */
    private int maxCoupon;
    private String merchantNo;
    private String orderNo;
    private String outTime;
    private String parkingLotId;
    private String parkingLotName;
    private String parkingType;
    private String spaceNum;
    /**
     * status is free text with no fixed set of values enforced here.
     */
    private String status;
    private String subject;
    private String totalTime;

    public String getActualAmount() {
        return actualAmount;
    }

    public String getBody() {
        return body;
    }

    public String getCarNum() {
        return carNum;
    }

    public String getInTime() {
        return inTime;
    }

    public int getMaxCoupon() {
        return maxCoupon;
    }

    public String getMerchantNo() {
        return merchantNo;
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

    public String getParkingType() {
        return parkingType;
    }

    public String getSpaceNum() {
        return spaceNum;
    }

    public String getStatus() {
        return status;
    }

    public String getSubject() {
        return subject;
    }

    public String getTotalTime() {
        return totalTime;
    }

    public void setActualAmount(String actualAmount) {
        this.actualAmount = actualAmount;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public void setInTime(String inTime) {
        this.inTime = inTime;
    }

    /**
     * Accepts any int, including negatives; no range check applies.
     */
    public void setMaxCoupon(int maxCoupon) {
        this.maxCoupon = maxCoupon;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOutTime(String outTime) {
        this.outTime = outTime;
    }

    public void setParkingLotId(String parkingLotId) {
        this.parkingLotId = parkingLotId;
    }

    public void setParkingLotName(String parkingLotName) {
        this.parkingLotName = parkingLotName;
    }

    public void setParkingType(String parkingType) {
        this.parkingType = parkingType;
    }

    public void setSpaceNum(String spaceNum) {
        this.spaceNum = spaceNum;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTotalTime(String totalTime) {
        this.totalTime = totalTime;
    }
}
