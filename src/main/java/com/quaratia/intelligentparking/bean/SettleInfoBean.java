/*
 * Holds one settlement result as fourteen String fields covering the car, the parking lot, the
 * stay times, the amounts, and a code with a message, each read and written through a plain getter
 * and setter.
 */
package com.quaratia.intelligentparking.bean;

public class SettleInfoBean {

    /**
     * amountActuallyPay, discountAmount and totalAmount are separate strings; nothing here derives
     * one from the others, so callers must keep them consistent.
     */
    private String amountActuallyPay;
    private String carNum;
    private String carType;
    /**
     * code and msg are free text with no fixed values enforced here.
     */
    private String code;
    private String discountAmount;
    /**
     * inTime, outTime and totalTime are strings, so this class does no date parsing or duration
     * arithmetic.
     */
    private String inTime;
    private String msg;
    private String orderNo;
    private String outTime;
    /**
     * parkingLotId is text too, so equality checks on it are string comparisons.
     */
    private String parkingLotId;
    private String parkingLotName;
    private String spaceNum;
    private String totalAmount;
    private String totalTime;

    public String getAmountActuallyPay() {
        return amountActuallyPay;
    }

    public String getCarNum() {
        return carNum;
    }

    public String getCarType() {
        return carType;
    }

    public String getCode() {
        return code;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public String getInTime() {
        return inTime;
    }

    public String getMsg() {
        return msg;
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

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getTotalTime() {
        return totalTime;
    }

    /**
     * Setters store their argument as given, with no null check or validation; a field stays null
     * until its setter is called.
     */
    public void setAmountActuallyPay(String amountActuallyPay) {
        this.amountActuallyPay = amountActuallyPay;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setInTime(String inTime) {
        this.inTime = inTime;
    }

    public void setMsg(String msg) {
        this.msg = msg;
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

    public void setSpaceNum(String spaceNum) {
        this.spaceNum = spaceNum;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalTime(String totalTime) {
        this.totalTime = totalTime;
    }
}
