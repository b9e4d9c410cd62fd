/*
 * Formats an epoch timestamp as yyyy-MM-dd HH:mm:ss in the default time zone. 0 gives "", and
 * values strictly between 10^9 and 10^10 count as seconds, e.g. 1500000000 becomes 1500000000000
 * ms.
 */
package app.common;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class TimeUtil {

    public static String formatTimestamp(long timestamp){
        Double pow  = Math.pow(10, 9);
        if(timestamp == 0){
            return "";
        }
        if(timestamp > pow && timestamp < pow * 10){
            timestamp *= 1000;
        }
        Date date = new Date(timestamp);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        return simpleDateFormat.format(date);
    }
}
