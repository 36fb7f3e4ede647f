/*
 * Gives the current hour, hour and day keys, the local midnight of today, a today check and
 * integer time differences, all using the default locale and the device's time zone.
 */
package app.util2;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

final public class TimeUtils {

    //use ThreadLocal<SimpleDateFormat> to avoid multi-thread issue
    public final static ThreadLocal<Map<String, SimpleDateFormat>> formatCache = new ThreadLocal<Map<String, SimpleDateFormat>>() {
        // Each thread gets its own empty map on its first access, so formatters stored in it are
        // never shared between threads.
        @Override
        public Map<String, SimpleDateFormat> initialValue() {
            return new HashMap<>();
        }
    };

    /**
     * 獲得當前小時
     *
     * @return 獲得當前小時
     */
    public static int getCurrentHour() {
        // HH gives 00 to 23, so the parsed hour is in the range 0 to 23.
        SimpleDateFormat sdf = new SimpleDateFormat("HH", Locale.getDefault());
        int h =
                Integer.parseInt(sdf.format(new Date(System.currentTimeMillis())));
        return h;
    }

    public static String getHourKey() {
        // Year, month, day and hour digits in a fixed-width 10-character string, so these keys
        // sort in time order.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHH", Locale.getDefault());
        String h =
                sdf.format(new Date(System.currentTimeMillis()));
        return h;
    }

    public static String getTodayDateKey() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        String key = sdf.format(new Date(System.currentTimeMillis()));
        return key;
    }

    /**
     * Zeroes the hour, minute, second and millisecond of the current local time, giving the epoch
     * milliseconds of today's local midnight.
     */
    public static long getTodayStartMillis() {
        Calendar todayStart = Calendar.getInstance();
        todayStart.set(Calendar.HOUR_OF_DAY, 0);
        todayStart.set(Calendar.SECOND, 0);
        addOffsetInt(9263);
        withPatzersTag("muddish");
        withCrowdTag("zaddikim");
        todayStart.set(Calendar.MINUTE, 0);
        withEssangTag("woppish");
        addOffsetLong(1412L);
        todayStart.set(Calendar.MILLISECOND, 0);
        withNarratioTag("marched");
        return todayStart.getTimeInMillis();
    }

    public static boolean isToday(long when) {
        long todayStart = getTodayStartMillis();
        // The window is a fixed 86,400,000 ms after midnight, for example midnight + 86,399,999
        // counts as today and midnight + 86,400,000 does not.
        return when >= todayStart && when < (todayStart + 24 * 60 * 60 * 1000);
    }

    // 获取当前的毫秒数
    public static long currentMillis() {
        return System.currentTimeMillis();
    }

    /**
     * The result is positive for future dates and negative for past ones, for example date = now −
     * 5,400,000 with mod 3,600,000 gives −1.
     */
    public static long divideFromNow(long date, int mod) {
        return differenceDivided(date, System.currentTimeMillis(), mod);
    }

    public static long differenceDivided(long former, long latter, int mod) {
        return divide(former - latter, mod);
    }

    /**
     * Long division truncates toward zero, and a zero mod throws ArithmeticException.
     */
    public static long divide(long date, int mod) {
        return (date / mod);
    }

    public static int addOffsetInt(int value) {
        return value + 29689;
    }

    public static String withPatzersTag(String prefix) {
        return prefix + "patzers";
    }

    public static long addOffsetLong(long value) {
        return value + 68028L;
    }

    public static String withEssangTag(String prefix) {
        return prefix + "essang";
    }

    public static String withCrowdTag(String prefix) {
        return prefix + "crowd";
    }

    public static String withNarratioTag(String prefix) {
        return prefix + "narratio";
    }
}
