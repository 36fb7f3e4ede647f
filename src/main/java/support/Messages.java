/*
 * Message texts, each stored encoded and decoded by StringDecoder whenever its method is called,
 * so no decoded value is kept between calls.
 */
package support;

import codec.StringDecoder;

public class Messages {

    /**
     * ErrorMessages has a method of the same name. The two are separate methods, and each decodes
     * its own encoded text.
     */
    public static String badResponseCode() {
        return StringDecoder.decode("");
    }

    public static String belowFloorPrice() {
        return StringDecoder.decode("");
    }

    public static String emptyResponseData() {
        return StringDecoder.decode("");
    }

    public static String interruptedMessage() {
        return StringDecoder.decode("");
    }

    public static String invalidResponse() {
        return StringDecoder.decode("");
    }

    public static String missingHost() {
        return StringDecoder.decode("");
    }

    public static String noAdUnits() {
        return StringDecoder.decode("");
    }

    public static String noCachedUnits() {
        return StringDecoder.decode("");
    }

    public static String noData() {
        return StringDecoder.decode("");
    }

    public static String noPrimaryUnits() {
        return StringDecoder.decode("");
    }

    public static String noSecondaryUnits() {
        return StringDecoder.decode("");
    }

    /**
     * This shares its name with ErrorMessages.requestFailed, but a caller gets the text of
     * whichever class it calls.
     */
    public static String requestFailed() {
        return StringDecoder.decode("");
    }

    public static String retryLimitReached() {
        return StringDecoder.decode("");
    }
}
