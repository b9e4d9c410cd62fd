/*
 * Describes one car record and lets it appear in selection widgets. As a picker item, and as a
 * Choice label, it shows its plate number; as a Choice value it gives the car type. It is
 * Serializable, so every field type must stay serializable; all current fields are Strings or
 * ints. Fields are filled through setters after the implicit constructor.
 */
package com.quaratia.intelligentparking.bean;

import com.contrarywind.interfaces.IPickerViewData;
import app.model.Choice;

import java.io.Serializable;

public class CarDataBean implements Serializable, IPickerViewData, Choice {


    private String id;
    private String carType;
    private String model;
    private String brand;
    private String createTime;
    /**
     * The int fields default to 0 when unset, unlike the String fields, which default to null.
     */
    private int deleted;
    private String userId;
    private int version;
    private String createBy;
    private String updateBy;
    private String updateTime;
    private String carNum;
    private String carTypeCh;
    private int defaultCar;
    private int quickPay;
    /**
     * Starts as an empty string rather than null, so reading the picture before it is set gives ""
     * and needs no null check, unless setCarPicture is later given null.
     */
    private String carPicture = "";

    public String getBrand() {
        return brand;
    }

    public String getCarNum() {
        return carNum;
    }

    public String getCarPicture() {
        return carPicture;
    }

    public String getCarType() {
        return carType;
    }

    public String getCarTypeCh() {
        return carTypeCh;
    }

    @Override
    public String getChoiceLabel() {
        return carNum;
    }

    /**
     * Returns the type, not the id or plate, so two cars of the same type yield equal choice
     * values; telling cars apart needs getId or getCarNum.
     */
    @Override
    public String getChoiceValue() {
        return carType;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getDefaultCar() {
        return defaultCar;
    }

    public int getDeleted() {
        return deleted;
    }

    public String getId() {
        return id;
    }

    public String getModel() {
        return model;
    }

    /**
     * Returns the same text as getChoiceLabel, so pickers and choice lists show identical plate
     * labels.
     */
    @Override
    public String getPickerViewText() {
        return carNum;
    }

    public int getQuickPay() {
        return quickPay;
    }

    public String getRelatedLabel() {
        return null;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUserId() {
        return userId;
    }

    public int getVersion() {
        return version;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public void setCarPicture(String carPicture) {
        this.carPicture = carPicture;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public void setCarTypeCh(String carTypeCh) {
        this.carTypeCh = carTypeCh;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDefaultCar(int defaultCar) {
        this.defaultCar = defaultCar;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setQuickPay(int quickPay) {
        this.quickPay = quickPay;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
