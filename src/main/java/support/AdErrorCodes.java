/*
 * Ad error texts, each decoded by StringDecoder on every call.
 */
package support;

import codec.StringDecoder;

public class AdErrorCodes {

    public static String adNotReady() {
        return StringDecoder.decode("");
    }

    public static String noActivity() {
        return StringDecoder.decode("");
    }
}
