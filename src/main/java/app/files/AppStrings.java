/*
 * Each accessor passes its stored string to StringDecoder.decode on every call and returns the
 * result. Nothing is cached, so repeated calls decode again.
 */
package app.files;

import codec.StringDecoder;

public class AppStrings {

    public static String defaultWebUrl() {
        return StringDecoder.decode("");
    }

    public static String webUrlKey() {
        return StringDecoder.decode("");
    }

    public static String linkKey() {
        return StringDecoder.decode("");
    }

    public static String messageKey() {
        return StringDecoder.decode("");
    }

    public static String intExtraKey() {
        return StringDecoder.decode("");
    }

    public static String feedbackEmail() {
        return StringDecoder.decode("");
    }
}
