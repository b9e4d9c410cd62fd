/*
 * Holds a monthly purchase request: plate number, package id and payment type, set once by the
 * constructor. There are no getters or setters, so the values are only readable through toString.
 */
package com.quaratia.intelligentparking.bean;

public class BuyMonthlyConfig {
    private String carNum;
    private String packageId;
    private String paymentType;

    public BuyMonthlyConfig(String carNum, String packageId, String paymentType) {
        this.carNum = carNum;
        this.packageId = packageId;
        this.paymentType = paymentType;
    }

    @Override
    public String toString() {
        return "BuyMonthlyConfig{" +
                "carNum='" + carNum + '\'' +
                ", packageId='" + packageId + '\'' +
                ", paymentType='" + paymentType + '\'' +
                '}';
    }
}
