/*
 * Every log method discards its message. getLogOutput returns an empty string and getLogTag
 * returns null, whatever enabled holds.
 */
package app.core2;

/**
 * No-op logging stubs.
 */
public class Logger2 {

    public static boolean enabled;

    public static void logDebug(String message) {
    }

    public static void logWarning(String message) {
    }

    public static void logError(String message) {
    }

    public static String getLogOutput() {
        return "";
    }

    public static String getLogTag() {
        return null;
    }
}
