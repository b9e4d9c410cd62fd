/*
 * Once LocationHelper reports a fix, it starts an asynchronous AMap live-weather search for the
 * located city. HomeFragment is the search listener, so the weather result arrives in the fragment
 * rather than here.
 */
package app.homeview;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.weather.WeatherSearch;
import com.amap.api.services.weather.WeatherSearchQuery;
import com.quaratia.intelligentparking.fragment.home.HomeFragment;

import app.ui.widget.LocationHelper;

public class LocationWeatherCallback implements LocationHelper.LocationCallback {
    public final HomeFragment homeFragment;

    public LocationWeatherCallback(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onLocated(String str, double lat, double lng, AMapLocation aMapLocation) {
        //定位完成后，请求天气
        HomeFragment fragment = this.homeFragment;
        // Only the city name from the AMapLocation drives the query; the coordinates passed in are
        // not used.
        String city = aMapLocation.getCity();

        // WEATHER_TYPE_LIVE requests current conditions rather than a forecast.
        WeatherSearchQuery weatherSearchQuery = new WeatherSearchQuery(city, WeatherSearchQuery.WEATHER_TYPE_LIVE);
        WeatherSearch mweathersearch = new WeatherSearch(fragment.getContext());
        mweathersearch.setOnWeatherSearchListener(fragment);
        mweathersearch.setQuery(weatherSearchQuery);
        mweathersearch.searchWeatherAsyn(); //异步搜索
    }
}
