/*
 * Hashes strings with DeviceInfo.md5 to make keys and unique ids, maps a scheme to a category
 * prefix ending in "#", reads a score from AdCache's interstitial entry, and keeps a per-day
 * marker in PrefsStore. The day helpers all share one lazily built yyyyMMdd formatter, so after
 * markToday() runs, isToday() stays true until the local date changes.
 */
package ads.support;

import cache.AdCache;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.model8.MatchDetail;

import app.log2.Logger;

import app.deviceinfo.DeviceInfo;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

public final class CacheKeys {

    public static final CacheKeys INSTANCE = new CacheKeys();
    /**
     * Created by DayFormatHolder on the first getValue() call and reused after that.
     */
    public static final Lazy dayFormat = LazyKt.lazy(DayFormatHolder.INSTANCE);

    public final String buildKey(String src) {
        // Lowercasing both before and after appending the two table strings makes inputs that
        // differ only in letter case hash to the same key.
        src = src.toLowerCase(Locale.ROOT) + StringTable.decodedString041() + StringTable.decodedString046();
        return DeviceInfo.md5(src.toLowerCase(Locale.ROOT));
    }

    /**
     * Returns the paired string plus "#" for the first of the seven table strings that equals the
     * scheme, or the empty string when none matches.
     */
    public static String resolveCategory(String scheme) {
        if (Intrinsics.areEqual(scheme, StringTable.decodedString036())) {
            return StringTable.decodedString010() + "#";
        } else if (Intrinsics.areEqual(scheme, StringTable.decodedString001())) {
            return StringTable.decodedString013() + "#";
        } else if (Intrinsics.areEqual(scheme, StringTable.decodedString043())) {
            return StringTable.decodedString047() + "#";
        } else if (Intrinsics.areEqual(scheme, StringTable.decodedString134())) {
            return StringTable.decodedString114() + "#";
        } else if (Intrinsics.areEqual(scheme, StringTable.decodedString049())) {
            return StringTable.decodedString151() + "#";
        } else if (Intrinsics.areEqual(scheme, StringTable.decodedString102())) {
            return StringTable.decodedString108() + "#";
        } else if (Intrinsics.areEqual(scheme, StringTable.decodedString048())) {
            return StringTable.decodedString116() + "#";
        }
        return "";
    }

    /**
     * 由 scheme、event_type、随机 UUID 与当前时间组合后取哈希
     */
    public static String buildUniqueId(String scheme, String eventType) {
        // Null or empty inputs get fixed defaults, so toLowerCase below never runs on null.
        if (TextUtils.isEmpty(scheme)) scheme = StringTable.decodedString128();
        if (TextUtils.isEmpty(eventType)) eventType = StringTable.decodedString152();
        String uid = "" + UUID.randomUUID().toString();
        uid = StringsKt.replace(uid, "-", "", false);
        // The dash-free UUID and the clock make repeated calls with equal inputs give different
        // ids, and only the scheme is lowercased.
        String raw = scheme.toLowerCase(Locale.ROOT) + eventType + uid + System.currentTimeMillis();
        return DeviceInfo.md5(raw);
    }

    /**
     * Checks the same seven schemes as resolveCategory but returns different strings, and addBack
     * changes the result only for the fourth and fifth schemes.
     */
    public static String resolveTypedCategory(boolean addBack, String scheme) {
        if (Intrinsics.areEqual(scheme, StringTable.decodedString036())) {
            return StringTable.decodedString132() + "#";
        } else if (Intrinsics.areEqual(scheme, StringTable.decodedString001())) {
            return StringTable.decodedString024() + "#";
        } else if (Intrinsics.areEqual(scheme, StringTable.decodedString043())) {
            return StringTable.decodedString133() + "#";
        } else if (Intrinsics.areEqual(scheme, StringTable.decodedString134())) {
            return (addBack) ? StringTable.decodedString143() + "#" : StringTable.decodedString099() + "#";
        } else if (Intrinsics.areEqual(scheme, StringTable.decodedString049())) {
            return (addBack) ? StringTable.decodedString096() + "#" : StringTable.decodedString100() + "#";
        } else if (Intrinsics.areEqual(scheme, StringTable.decodedString102())) {
            return StringTable.decodedString095() + "#";
        } else if (Intrinsics.areEqual(scheme, StringTable.decodedString048())) {
            return StringTable.decodedString141() + "#";
        }
        return "";
    }

    /**
     * Formatting in a table-named zone and parsing back with the same formatter drops the
     * milliseconds, so a clock at ...12345 ms gives ...12000. A ParseException falls back to the
     * raw clock.
     */
    public final long currentTimestamp() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        formatter.setTimeZone(TimeZone.getTimeZone(StringTable.decodedString110()));
        try {
            Date date = formatter.parse(formatter.format(new Date()));
            long millionSeconds = 0;
            if (date != null) {
                millionSeconds = date.getTime();
            }
            return millionSeconds;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return System.currentTimeMillis();
    }

    /**
     * A present AdCache entry yields its score, which the formatDouble round trip leaves
     * unchanged, and a missing or null entry yields 0.
     */
    public final double parseDoubleValue(String scheme) {
        String resolved = Logger.INSTANCE.formatSingle(scheme);
        if (AdCache.instance.containsInterstitial(resolved)) {
            MatchDetail match = AdCache.instance.getInterstitial(resolved);
            if (match != null) {
                return Double.parseDouble(formatDouble(match.getScore()));
            }
        }
        return 0D;
    }

    /**
     * Uses Double.toString form, so 1.5 gives "1.5" and 10000000.0 gives "1.0E7".
     */
    public final String formatDouble(double x) {
        String formatted = String.valueOf(x);
        return formatted;
    }

    /**
     * Eight digits for year, month and day, in the JVM default time zone.
     */
    public static String today() {
        return dayFormatter().format(Calendar.getInstance().getTime());
    }

    public static SimpleDateFormat dayFormatter() {
        return (SimpleDateFormat) dayFormat.getValue();
    }

    public final boolean isToday() {
        // False until markToday() stores the current day, and false again once the date changes.
        String day = PrefsStore.getString2("sebolith", "");
        return Intrinsics.areEqual(day, today());
    }

    public final void markToday() {
        // apply() updates memory at once, so isToday() turns true right after this call.
        PrefsStore.putString4("sebolith", today());
    }
}
