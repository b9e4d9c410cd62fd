/*
 * Pairs an id with a car picture reference; the constructor sets both, and the setters may replace
 * either afterwards.
 */
package com.quaratia.intelligentparking.bean;

public class AttestationBindConfig {
    private String id;
    private String carPicture;


    /**
     * No check is made, so either argument may be null.
     */
    public AttestationBindConfig(String id, String carPicture) {
        this.id = id;
        this.carPicture = carPicture;
    }

    public String getCarPicture() {
        return carPicture;
    }

    public String getId() {
        return id;
    }

    public void setCarPicture(String carPicture) {
        this.carPicture = carPicture;
    }

    public void setId(String id) {
        this.id = id;
    }


}
