// Stand-in for the AMap search SDK weather service (com.amap.api.services.weather), written for local runs and tests under Robolectric.
package com.amap.api.services.weather;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * Answers a city's live weather from the table weather.properties beside this class (class-path resource,
 * UTF-8, lines "city=weather,temperature"), on the main thread like the SDK's asynchronous search.
 * Codes: 1000 found; 1901 unknown or missing city, or a forecast query (no forecasts in the table).
 */
public class WeatherSearch {
    public static final int CODE_OK = 1000, CODE_INVALID_PARAMETER = 1901;
    private static Properties table;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnWeatherSearchListener listener;
    private WeatherSearchQuery query;

    public interface OnWeatherSearchListener {
        void onWeatherLiveSearched(LocalWeatherLiveResult result, int rCode);

        void onWeatherForecastSearched(LocalWeatherForecastResult result, int rCode);
    }

    public WeatherSearch(Context context) {
    }

    public void setOnWeatherSearchListener(OnWeatherSearchListener listener) {
        this.listener = listener;
    }

    public void setQuery(WeatherSearchQuery query) {
        this.query = query;
    }

    /**
     * Looks the city up at once on the calling thread and posts only the answer to the main
     * thread, where the SDK queries its online service.
     */
    public void searchWeatherAsyn() {
        final WeatherSearchQuery q = query;
        final OnWeatherSearchListener l = listener;
        if (l == null) return;
        if (q == null || q.getType() != WeatherSearchQuery.WEATHER_TYPE_LIVE) {
            handler.post(() -> l.onWeatherForecastSearched(null, CODE_INVALID_PARAMETER));
            return;
        }
        LocalWeatherLive live = lookUp(q.getCity());
        handler.post(() -> l.onWeatherLiveSearched(live == null ? null : new LocalWeatherLiveResult(live),
                live == null ? CODE_INVALID_PARAMETER : CODE_OK));
    }

    private static synchronized LocalWeatherLive lookUp(String city) {
        if (city == null || city.isEmpty()) return null;
        if (table == null) {
            table = new Properties();
            try (InputStream in = WeatherSearch.class.getResourceAsStream("weather.properties")) {
                if (in == null) throw new IllegalStateException("weather.properties missing from the class path");
                table.load(new InputStreamReader(in, StandardCharsets.UTF_8));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        // Tries the exact name first, then the name with a trailing 市 dropped or added, so 北京 and
        // 北京市 find the same row.
        String row = table.getProperty(city, table.getProperty(city.endsWith("市") ? city.substring(0, city.length() - 1) : city + "市"));
        if (row == null) return null;
        String[] f = row.split(",");
        return new LocalWeatherLive(f[0].trim(), f[1].trim());
    }
}
