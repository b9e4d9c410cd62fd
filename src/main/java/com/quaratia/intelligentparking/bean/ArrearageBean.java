/*
 * Holds one string, carNum, which carries display text. It has a setter because the client builds
 * it.
 */
package com.quaratia.intelligentparking.bean;

/**
 * Home banner row about unpaid parking fees; built on the client, carNum holds the banner text.
 */
public class ArrearageBean {
    private String carNum;

    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }
}
