/*
 * Mutable pair linking a plate number to an ongoing reservation id, both stored as strings and
 * null until set.
 */
package com.quaratia.intelligentparking.bean;

public class UnderwayReservationBean {
    private String carNum;
    private String reservationId;

    public String getCarNum() {
        return carNum;
    }

    public String getReservationId() {
        return reservationId;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public void setReservationId(String reservationId) {
        this.reservationId = reservationId;
    }
}
