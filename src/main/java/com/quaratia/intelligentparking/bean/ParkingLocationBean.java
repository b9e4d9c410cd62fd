/*
 * A map point for a parking place as received, plus a distance the client fills in. Coordinates
 * are doubles; counts of free and total spaces are ints.
 */
package com.quaratia.intelligentparking.bean;

public class ParkingLocationBean {
    private String id;
    private String name;
    private String address;
    private double lat;
    private double lng;
    /**
     * 0 on-street, 1 car park.
     */
    private int type;
    /**
     * 3 under construction.
     */
    private int status;
    /**
     * Remaining and total are kept separately, so occupied spaces are total minus remaining: 50
     * total with 12 remaining gives 38 taken.
     */
    private int remainingBerthsNumber;
    private int parkingSpaceNumber;
    private String chargeRemark;
    private String image;
    /**
     * Metres from the user, worked out on the client.
     */
    private double distance;

    public String getAddress() {
        return address;
    }

    public String getChargeRemark() {
        return chargeRemark;
    }

    public double getDistance() {
        return distance;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getName() {
        return name;
    }

    public int getParkingSpaceNumber() {
        return parkingSpaceNumber;
    }

    public int getRemainingBerthsNumber() {
        return remainingBerthsNumber;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    /**
     * The only setter, because distance is the one field the client writes after parsing.
     */
    public void setDistance(double distance) {
        this.distance = distance;
    }
}
