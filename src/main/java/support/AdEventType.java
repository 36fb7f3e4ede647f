/*
 * Event-name texts, kept encoded and decoded by StringDecoder each time a method is called;
 * nothing is cached.
 */
package support;

import codec.StringDecoder;

public class AdEventType {

    public static String clicked() {
        return StringDecoder.decode("");
    }

    public static String impression() {
        return StringDecoder.decode("");
    }

    public static String showFailed() {
        return StringDecoder.decode("");
    }
}
