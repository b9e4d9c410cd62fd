/*
 * Read-only parking record: car, lot, entry and exit times, paid amount, and a state code with its
 * display text.
 */
package com.quaratia.intelligentparking.bean;

public class MiviTixBean {
    private String id;
    /**
     * "1" parking, "2" left unpaid, "3" done.
     */
    private String type;
    /**
     * Display text for the same state, for showing rather than branching on.
     */
    private String typeCh;
    private String carNum;
    private String parkingLotId;
    private String parkingLotName;
    private String inTime;
    private String outTime;
    /**
     * Kept as text, so any arithmetic on the amount needs parsing first.
     */
    private String actuallyAmount;

    public String getActuallyAmount() {
        return actuallyAmount;
    }

    public String getCarNum() {
        return carNum;
    }

    public String getId() {
        return id;
    }

    public String getInTime() {
        return inTime;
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

    public String getType() {
        return type;
    }

    public String getTypeCh() {
        return typeCh;
    }
}
