/*
 * Receives a location fix for ParkingListFragment, stores it as currentLatLng, and only then
 * starts the list refresh, so the distance calculation has a position to measure from.
 */
package app.homeview;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;

import app.ui.widget.LocationHelper;

public class ParkingListLocationCallback implements LocationHelper.LocationCallback {
    public final ParkingListFragment fragment;

    public ParkingListLocationCallback(ParkingListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLocated(String str, double lat, double lng, AMapLocation aMapLocation) {
        fragment.currentLatLng = new LatLng(lat, lng);
        fragment.refreshLayout.startRefreshing();
    }
}
