/*
 * Three event strings that, unlike field constants, are decoded again through StringDecoder on
 * every call.
 */
package ads.support;

import codec.StringDecoder;

public class AdEventType {

    public static String click() {
        return StringDecoder.decode("");
    }

    public static String error() {
        return StringDecoder.decode("");
    }

    public static String show() {
        return StringDecoder.decode("");
    }
}
