/*
 * Record of a monthly card for one plate at one parking lot, with validity dates, lot details and
 * audit fields, filled through setters after the implicit constructor. It is Serializable, and
 * every field is a String or an int.
 */
package com.quaratia.intelligentparking.bean;

import java.io.Serializable;

public class MonthCardBean implements Serializable {

    private String carNum;
    private String createBy;
    private String createTime;
    /**
     * An int that defaults to 0 when unset; the class does not filter on it, so a record keeps
     * whatever value was set.
     */
    private int deleted;
    /**
     * startDate and endDate are plain Strings; nothing here parses them or checks that the start
     * comes before the end, so any date comparison must parse them first.
     */
    private String endDate;
    private String id;
    private String parkingLotAddress;
    /**
     * parkingLotId, parkingLotName and parkingLotAddress are independent fields; changing one
     * through its setter does not update the others.
     */
    private String parkingLotId;
    private String parkingLotName;
    private String startDate;
    private String updateBy;
    private String updateTime;

    public String getCarNum() {
        return carNum;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getDeleted() {
        return deleted;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getId() {
        return id;
    }

    public String getParkingLotAddress() {
        return parkingLotAddress;
    }

    public String getParkingLotId() {
        return parkingLotId;
    }

    public String getParkingLotName() {
        return parkingLotName;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setParkingLotAddress(String parkingLotAddress) {
        this.parkingLotAddress = parkingLotAddress;
    }

    public void setParkingLotId(String parkingLotId) {
        this.parkingLotId = parkingLotId;
    }

    public void setParkingLotName(String parkingLotName) {
        this.parkingLotName = parkingLotName;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
