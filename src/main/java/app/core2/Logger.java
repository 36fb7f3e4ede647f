/*
 * Static wrappers that pass a tag and message to android.util.Log at verbose, debug, info, warn or
 * error level. Several names share a level: d and debug write debug, i and log write info, warn
 * and logWarning write warn, and e, error and logException write error. Each message goes through
 * String.valueOf, so a null message is logged as the text "null" instead of reaching Log as null.
 */
package app.core2;

import android.util.Log;

import app.sdk.ConsentLevel;

/**
 * Log output of the embedded ad SDK, written to the Android log under the caller's tag.
 */
public final class Logger {

    /** Consent level set through AdsSdk; null until the app sets one. */
    public static ConsentLevel consentLevel;

    /**
     * Private, so the class is used only through its static methods.
     */
    private Logger() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void i(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void e(String tag, String message, Throwable error) {
        Log.e(tag, String.valueOf(message), error);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void log(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void warn(String tag, String message) {
        Log.w(tag, String.valueOf(message));
    }

    public static void logWarning(String tag, String message) {
        Log.w(tag, String.valueOf(message));
    }

    public static void error(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, String.valueOf(message), error);
    }

    public static void logException(String tag, String message, Throwable error) {
        Log.e(tag, String.valueOf(message), error);
    }

    public static void trace(String tag) {
        // Logs an empty message at verbose level, so the tag alone marks the point reached.
        Log.v(tag, "");
    }

    /**
     * Accepts any object and logs its toString at verbose level, or "null" for a null value.
     */
    public static void trace(String tag, Object value) {
        Log.v(tag, String.valueOf(value));
    }

    public static void debug(String tag, Object value) {
        Log.d(tag, String.valueOf(value));
    }
}
