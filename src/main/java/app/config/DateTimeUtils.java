package app.config;

import java.util.Calendar;

/**
 * Day stamps and elapsed-time rounding for the show limits.
 */
public class DateTimeUtils {

    /**
     * Today as yyyyMMdd in the device's time zone, for example 20240131.
     */
    public static int currentDateInt() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.YEAR) * 10000
                + (calendar.get(Calendar.MONTH) + 1) * 100
                + calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Rounds a number of seconds to the nearest whole minute, still in seconds.
     */
    public static long roundToMinute(long seconds) {
        return Math.round(seconds / 60.0) * 60;
    }
}
