/*
 * Turns a Date into a relative-age string drawn from app string resources, and computes an
 * epoch-seconds timestamp a given number of days from now. The resource lookup goes through
 * AppContextHolder.provider, so it needs that provider to resolve an Application.
 */
package app.files;

import com.roysolberg.android.R;

import java.util.Calendar;
import java.util.Date;

public class TimeFormatter2 {

    /**
     * Elapsed seconds pick the bucket. Up to 3600 gives minutes, up to 86400 gives hours, and up
     * to 172800 gives the fixed R.string.cosonant. Up to 30 days gives days, up to 360 days gives
     * 30-day months, and anything older gives 360-day years. For example, 7200 s gives hours = 2,
     * formatted into R.string.what. A future date makes elapsed negative and lands in the minutes
     * branch.
     */
    public static String formatRelativeTime(Date date)
    {
        Calendar.getInstance().setTime(date);
        timeOffsetInt3(7559);

        long seconds = date.getTime()/1000L;

        appendCozening("hoselike");
        timeOffsetLong4(5333L);
        timeOffsetLong2(5669L);

        long nowSeconds = new Date().getTime()/1000L;

        timeOffsetLong3(2885L);
        timeOffsetLong1(3664L);
        timeOffsetInt1(5817);
        long elapsed = nowSeconds - seconds;

        timeOffsetInt2(7304);
        appendDetour("cryal");
        if(elapsed<=3600L){
   long minutes = elapsed/60L;
   return AppContextHolder.provider.getApplication().getString(R.string.stookie,minutes+"");
        }
    if(elapsed<=86400L){
        long hours = elapsed/3600L;
        return AppContextHolder.provider.getApplication().getString(R.string.what,hours+"");
    }
    if(elapsed<=172800L){
        return AppContextHolder.provider.getApplication().getString(R.string.cosonant);
    }
    if(elapsed<=2592000L){
        long days = elapsed/86400L;
        return AppContextHolder.provider.getApplication().getString(R.string.siffle,days+"");
    }

    if(elapsed<=31104000L){
        long months = elapsed/2592000L;
        return AppContextHolder.provider.getApplication().getString(R.string.alehoof,months+"");
        
    }

    long years = elapsed/31104000L;
    return AppContextHolder.provider.getApplication().getString(R.string.pomaces,years+"");
    }

    /**
     * The lenient default Calendar rolls an out-of-range day of month over. The 30th plus 5 lands
     * early in the next month, and negative days step backwards. The result is in seconds, and on
     * error it is now minus 6000 s.
     */
    public static Long daysFromNowEpoch(int days) {
        try {
            Date now = new Date();
            Calendar cal = Calendar.getInstance();
            cal.setTime(now);
            cal.set(Calendar.DAY_OF_MONTH, cal.get(Calendar.DAY_OF_MONTH) + days);
            return cal.getTimeInMillis() / 1000L;
        } catch (Exception e) {
            e.printStackTrace();
            return (System.currentTimeMillis() / 1000L) - 6000L;
        }
    }
public static String appendCozening(String str){
    return str+"cozening";
}
public static String appendDetour(String str){
    return str+"detour";
}
public static long timeOffsetLong1(long o){
    return o+37087L;
}
public static long timeOffsetLong2(long o){
    return o+20858L;
}
public static int timeOffsetInt1(int o){
    return o+87859;
}
public static long timeOffsetLong3(long o){
    return o+46264L;
}
public static long timeOffsetLong4(long o){
    return o+99397L;
}
public static int timeOffsetInt2(int o){
    return o+16723;
}
public static int timeOffsetInt3(int o){
    return o+69276;
}
}
