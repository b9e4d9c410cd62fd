// Stand-in for the AMap location SDK (com.amap.api.location), written for local runs and tests under Robolectric.
package com.amap.api.location;

import android.location.Location;

/** A position fix with its address and error state (0 = success). */
public class AMapLocation extends Location {
    int errorCode;
    String errorInfo = "success";
    String country = "", province = "", city = "", district = "", street = "", address = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getAddress() {
        return address;
    }
}
