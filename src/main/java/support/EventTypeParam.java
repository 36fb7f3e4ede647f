/*
 * Unlike the getters in the other classes, these three constants are decoded once, when the class
 * is initialized.
 */
package support;

import codec.StringDecoder;

public class EventTypeParam {

    public static final String EVENT_TYPE_CLICK = StringDecoder.decode("");

    public static final String EVENT_TYPE_ERROR = StringDecoder.decode("");

    public static final String EVENT_TYPE_SHOW = StringDecoder.decode("");
}
