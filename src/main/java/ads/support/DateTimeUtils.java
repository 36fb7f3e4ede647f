/*
 * Formats times and offsets and reads the network country for the app. appendPadded zero-fills
 * numbers and underpins formatUtcOffset, which getLocalUtcOffset feeds with the default zone's raw
 * offset; getCurrentHour goes through formatEpochSeconds.
 */
package ads.support;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateTimeUtils {

    /**
     * Pads on the left only; a number already wider than size, or a negative one whose "-" counts
     * toward the width, is appended unchanged.
     */
    public static void appendPadded(StringBuilder builder, int size, int number) {
        String value = Integer.toString(number);
        for (int i = 0; i < size - value.length(); i++) {
            builder.append('0');
        }
        builder.append(value);
    }

    /**
     * Integer division drops leftover seconds; for -19800000 ms it gets -330 minutes, flips to 330
     * with sign '-' (char 45) and yields "GMT-05:30" with both flags set.
     */
    public static String formatUtcOffset(boolean includeGmt, boolean includeColon, int offsetMillis) {
        int sign;
        int offsetMinutes = offsetMillis / 60000;
        if (offsetMinutes < 0) {
            offsetMinutes = -offsetMinutes;
            sign = 45;
        } else {
            sign = 43;
        }
        StringBuilder sb = new StringBuilder(9);
        if (includeGmt) {
            sb.append("GMT");
        }
        sb.append((char) sign);
        appendPadded(sb, 2, offsetMinutes / 60);
        if (includeColon) {
            sb.append(':');
        }
        appendPadded(sb, 2, offsetMinutes % 60);
        return sb.toString();
    }

    /**
     * Returns an empty string if the telephony service lookup or call throws; otherwise returns
     * whatever the service reports.
     */
    public static String getNetworkCountry() {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) AppLauncher.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
            return telephonyManager.getNetworkCountryIso();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * An empty pattern selects "yyyy-MM-dd HH:mm:ss"; zero or negative seconds yield an empty
     * string, which getCurrentHour would fail to parse.
     */
    public static String formatEpochSeconds(long epochSeconds, String pattern) {
        String defaultPattern = "yyyy-MM-dd HH:mm:ss";
        if ("".equals(pattern)) {
            pattern = defaultPattern;
        }
        String result = "";
        if (epochSeconds > 0) {
            Date d = new Date();
            d.setTime(epochSeconds * 1000);
            result = new SimpleDateFormat(pattern, Locale.getDefault()).format(d);
        }
        return result;
    }

    public static String getLocalUtcOffset(){
        TimeZone instance = TimeZone.getDefault();
        // The raw offset excludes daylight saving, so summer time does not change this result.
        return formatUtcOffset(true,true,instance.getRawOffset());
    }

    public static int getCurrentHour(){
        long ts= System.currentTimeMillis() /1000;
        // Formats the current time with pattern "HH" in the default zone, giving 0 to 23 once
        // parsed.
        String strCurrentHour = formatEpochSeconds(ts, "HH");
        return  Integer.parseInt(strCurrentHour);
    }

}
