/*
 * Turns millisecond durations into clock strings and byte counts into sizes with 1024-based units.
 * The three size methods share one unit computation, so formatSize equals formatSizeValue followed
 * by formatSizeUnit.
 */
package app.files;

import java.text.DecimalFormat;
import java.util.Locale;
import kotlin.collections.CollectionsKt;

public final class TimeFormatter {

    public static final TimeFormatter INSTANCE = new TimeFormatter();

    public static String formatDuration(long ms) {
        // Milliseconds below one second are truncated. For example, 3,725,000 ms gives 3725 s and
        // 62 min, so hour 1, minute 2, second 5 and "01:02:05".
        int totalSec = (int) (ms / 1000);
        int totalMin = totalSec / 60;
        int hour = totalMin / 60;
        int minute = totalMin % 60;
        int second = totalSec % 60;

        // Below one hour the form is "MM:SS", so 59,999 ms gives "00:59". Hours are not wrapped at
        // 24.
        boolean hasHours = ms >= 3600_000;

        if (hasHours) {
            return String.format(Locale.US, "%02d:%02d:%02d", hour, minute, second);
        } else {
            return String.format(Locale.US, "%02d:%02d", minute, second);
        }
    }

    public static String formatSize(long bytes) {
        if (bytes <= 0L) {
            return "0B";
        }
        double size = bytes;
        // Index of the 1024-based unit.
        int unitIndex = (int) (Math.log10(size) / Math.log10(1024.0));
        // For 1536 bytes the ratio is about 1.06, giving index 1 and 1536/1024 = 1.5, so the
        // result is "1.5KB". The unit list covers indexes 0 to 4.
        return new DecimalFormat("#,##0.##").format(size / Math.pow(1024.0, unitIndex))
                + CollectionsKt.listOf(new String[]{"B", "KB", "MB", "GB", "T"}).get(unitIndex);
    }

    public static String formatSizeValue(long bytes) {
        if (bytes <= 0L) {
            return "0";
        }
        double size = bytes;
        int unitIndex = (int) (Math.log10(size) / Math.log10(1024.0));
        return new DecimalFormat("#,##0.##").format(size / Math.pow(1024.0, unitIndex));
    }

    public static String formatSizeUnit(long bytes) {
        if (bytes <= 0L) {
            return "B";
        }
        int unitIndex = (int) (Math.log10(bytes) / Math.log10(1024.0));
        return CollectionsKt.listOf(new String[]{"B", "KB", "MB", "GB", "T"}).get(unitIndex);
    }
}
