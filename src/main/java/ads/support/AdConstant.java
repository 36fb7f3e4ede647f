/*
 * Four error message constants. Each is decoded once through StringDecoder when the class is first
 * initialised, then shared.
 */
package ads.support;

import codec.StringDecoder;

public class AdConstant {

    public static final String ERROR_MSG_AD_ACTIVITY_IS_NULL = StringDecoder.decode("");

    public static final String ERROR_MSG_AD_AD_IS_NULL = StringDecoder.decode("");

    public static final String ERROR_MSG_AD_INVALIDATED = StringDecoder.decode("");

    public static final String ERROR_MSG_SDK_INIT_ERROR = StringDecoder.decode("");
}
