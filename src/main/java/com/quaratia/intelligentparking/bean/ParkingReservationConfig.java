/*
 * Carries one parking reservation request as serializable data. The constructor fills car number,
 * rule, lot and user, while merchantNo and paymentType stay null until their setters run. toString
 * prints all six values, and an unset one shows as null through string concatenation.
 */
package com.quaratia.intelligentparking.bean;

import java.io.Serializable;

public class ParkingReservationConfig implements Serializable {
    private String carNum;
    /**
     * Id of the chosen reservation rule.
     */
    private String time;
    private String parkingLotId;
    private String userName;
    private String merchantNo;
    private String paymentType;

    /**
     * Only the four booking values are taken here, so a caller that needs a merchant or a payment
     * type must call the setters afterwards.
     */
    public ParkingReservationConfig(String carNum, String time, String parkingLotId, String userName) {
        this.carNum = carNum;
        this.time = time;
        this.parkingLotId = parkingLotId;
        this.userName = userName;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    @Override
    public String toString() {
        return "ParkingReservationConfig{" +
                "carNum='" + carNum + '\'' +
                ", time='" + time + '\'' +
                ", parkingLotId='" + parkingLotId + '\'' +
                ", userName='" + userName + '\'' +
                ", merchantNo='" + merchantNo + '\'' +
                ", paymentType='" + paymentType + '\'' +
                '}';
    }
}
