package app.util2;

import java.io.File;

/**
 * File clean-up used by the cache cleaner, and number parsing.
 */
public final class AdManager {

    /** The whole number the text holds, 0 when it holds none. */
    public static long parseLong(String text) {
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /** Like parseLong, but also reads text with spaces around it or a fraction, which is dropped. */
    public static long parseLongAlt(String text) {
        try {
            return (long) Double.parseDouble(text.trim());
        } catch (NumberFormatException | NullPointerException e) {
            return 0L;
        }
    }

    /** Deletes everything inside the folder and keeps the folder itself. */
    public static void clearDirectory(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                clearDirectory(child);
            }
            child.delete();
        }
    }
}
