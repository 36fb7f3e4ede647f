/*
 * Error message texts, kept in encoded form. Each getter decodes its own text with StringDecoder
 * at call time, so the decoded strings are rebuilt on every call rather than stored.
 */
package support;

import codec.StringDecoder;

public class ErrorMessages {

    public static String activityMissing() {
        return StringDecoder.decode("");
    }

    public static String badResponseCode() {
        return StringDecoder.decode("");
    }

    public static String decryptFailed() {
        return StringDecoder.decode("");
    }

    public static String emptyAdData() {
        return StringDecoder.decode("");
    }

    public static String emptyResponse() {
        return StringDecoder.decode("");
    }

    public static String imageMissing() {
        return StringDecoder.decode("");
    }

    public static String requestFailed() {
        return StringDecoder.decode("");
    }
}
