// Stand-in for the AMap search SDK weather service (com.amap.api.services.weather), written for local runs and tests under Robolectric.
package com.amap.api.services.weather;

/** The weather now in one city. */
public class LocalWeatherLive {
    private final String weather, temperature;

    LocalWeatherLive(String weather, String temperature) {
        this.weather = weather;
        this.temperature = temperature;
    }

    public String getWeather() {
        return weather;
    }

    /** Degrees Celsius, as text. */
    public String getTemperature() {
        return temperature;
    }
}
