// Stand-in for the AMap search SDK weather service (com.amap.api.services.weather), written for local runs and tests under Robolectric.
package com.amap.api.services.weather;

/** Forecasts are not in this stand-in's table: a forecast search is answered with an error code and no result. */
public class LocalWeatherForecastResult {
    private LocalWeatherForecastResult() {
    }
}
