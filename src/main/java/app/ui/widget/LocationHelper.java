/*
 * Requests a single high-accuracy AMap location fix and hands the result to an optional callback.
 * startLocation creates the client on first use and reuses it later, re-registering this object as
 * listener and applying fresh options on every call. On success the address is built by joining
 * country, province, city, district and street with no separators, then passed with the
 * coordinates to the callback and logged. On error only the code and info are logged, and the
 * callback is not called.
 */
package app.ui.widget;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import app.common.AppContext;
import app.widget.log.LogFacade;

public class LocationHelper implements AMapLocationListener {

    public AMapLocationClient locationClient;
    /**
     * May stay null; a located result is then only logged.
     */
    public LocationCallback listener;

    public void startLocation() {
        if (locationClient == null) {
            locationClient = new AMapLocationClient(AppContext.getContext());
        }
        locationClient.setLocationListener(this);
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setNeedAddress(true);
        // Once-location mode asks the client for one fix per start, and mock locations are
        // disabled.
        option.setOnceLocation(true);
        option.setMockEnable(false);
        option.setInterval(2000);
        locationClient.setLocationOption(option);
        locationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // An error code of 0 is treated as success; any other value goes to the error log.
        if (amapLocation.getErrorCode() == 0) {
            double latitude = amapLocation.getLatitude();
            double longitude = amapLocation.getLongitude();
            StringBuilder sb = new StringBuilder()
                    .append(amapLocation.getCountry())
                    .append(amapLocation.getProvince())
                    .append(amapLocation.getCity())
                    .append(amapLocation.getDistrict())
                    .append(amapLocation.getStreet());
            if (listener != null) {
                listener.onLocated(sb.toString(), latitude, longitude, amapLocation);
            }
            LogFacade.logError(sb + " ; latitude = " + latitude + " ; longitude = " + longitude);
        } else {
            LogFacade.logError("AmapError", new StringBuilder("location Error, ErrCode:")
                    .append(amapLocation.getErrorCode())
                    .append(", errInfo:")
                    .append(amapLocation.getErrorInfo()).toString());
        }
    }

    /**
     * Receives the joined address string, the coordinates and the raw AMap result.
     */
    public interface LocationCallback {
        void onLocated(String address, double latitude, double longitude, AMapLocation location);
    }
}
