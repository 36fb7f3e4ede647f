package app.ads5;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.Map;

/**
 * Turns a byte count into a number and a unit for display.
 */
public final class FileTypes {

    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    /**
     * Returns "size" (a Double with two decimals) and "unit" (B, KB, MB, GB or TB) for the given
     * number of bytes.
     */
    public static Map<String, Object> formatSize(double bytes) {
        double size = Math.max(bytes, 0.0);
        int unit = 0;
        while (size >= 1024 && unit < UNITS.length - 1) {
            size /= 1024;
            unit++;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("size", new BigDecimal(size).setScale(2, RoundingMode.HALF_UP).doubleValue());
        map.put("unit", UNITS[unit]);
        return map;
    }
}
