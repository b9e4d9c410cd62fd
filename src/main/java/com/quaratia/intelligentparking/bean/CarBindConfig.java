/*
 * Binding request for a car: plate number, type, and default and quick-pay settings, set by the
 * constructor and changeable through setters.
 */
package com.quaratia.intelligentparking.bean;

public class CarBindConfig {
    private String carNum;
    private String carType;
    /**
     * defaultCar and quickPay are Strings here, while CarDataBean holds the same-named values as
     * int, so moving values between the two needs explicit parsing or formatting.
     */
    private String defaultCar;
    private String quickPay;

    /**
     * All four arguments are Strings taken by position, so passing quickPay before defaultCar
     * still compiles.
     */
    public CarBindConfig(String carNum, String carType, String defaultCar, String quickPay) {
        this.carNum = carNum;
        this.carType = carType;
        this.defaultCar = defaultCar;
        this.quickPay = quickPay;
    }

    public String getCarNum() {
        return carNum;
    }

    public String getCarType() {
        return carType;
    }

    public String getDefaultCar() {
        return defaultCar;
    }

    public String getQuickPay() {
        return quickPay;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public void setDefaultCar(String defaultCar) {
        this.defaultCar = defaultCar;
    }

    public void setQuickPay(String quickPay) {
        this.quickPay = quickPay;
    }

    @Override
    public String toString() {
        return "CarBindConfig{" +
                "carNum='" + carNum + '\'' +
                ", carType='" + carType + '\'' +
                ", defaultCar='" + defaultCar + '\'' +
                ", quickPay='" + quickPay + '\'' +
                '}';
    }
}
