package app.util2;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Formats byte counts for display.
 */
public final class DensityUtils {

    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    /** The size in the largest fitting unit with the given number of decimals, e.g. "1.5MB". */
    public static String formatSize(long size, int scale) {
        double value = Math.max(size, 0L);
        int unit = 0;
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        return new BigDecimal(value).setScale(scale, RoundingMode.HALF_UP).toPlainString() + UNITS[unit];
    }
}
