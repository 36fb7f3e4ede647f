/*
 * Supplies the formatter that CacheKeys.dayFormat creates once on first use, with pattern yyyyMMdd
 * and Locale.CHINA in the JVM default time zone.
 */
package ads.support;

import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DayFormatHolder extends Lambda<SimpleDateFormat> implements Function0<SimpleDateFormat> {
    public static final DayFormatHolder INSTANCE = new DayFormatHolder();

    public DayFormatHolder() {
        super(0);
    }

    @Override
    public final SimpleDateFormat invoke() {
        return new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
    }
}
