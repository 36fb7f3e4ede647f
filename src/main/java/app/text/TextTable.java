/*
 * Static getters that each return what StringDecoder.decode yields for the argument written in it.
 * The class keeps no field, so each call runs the decoder again, and the text callers get depends
 * only on the decoder.
 */
package app.text;

import codec.StringDecoder;

public class TextTable {

    public static String getAdClickText() {
        return StringDecoder.decode("");
    }

    public static String getAdLocationCode() {
        return StringDecoder.decode("");
    }

    public static String getAdShowText() {
        return StringDecoder.decode("");
    }

    public static String getApiUrlPrefix() {
        return StringDecoder.decode("");
    }

    public static String getBannerAdPlacement() {
        return StringDecoder.decode("");
    }

    public static String getChannelKey() {
        return StringDecoder.decode("");
    }

    public static String getDeviceIdKey() {
        return StringDecoder.decode("");
    }

    public static String getFullAdPlacement() {
        return StringDecoder.decode("");
    }

    public static String getIdKey() {
        return StringDecoder.decode("");
    }

    public static String getPvAdBtnText() {
        return StringDecoder.decode("");
    }

    public static String getReceived() {
        return StringDecoder.decode("");
    }

    public static String getRequestEvent() {
        return StringDecoder.decode("");
    }

    public static String getSuccessEvent() {
        return StringDecoder.decode("");
    }

    public static String getText1() {
        return StringDecoder.decode("");
    }

    public static String getText10() {
        return StringDecoder.decode("");
    }

    public static String getText101() {
        return StringDecoder.decode("");
    }

    public static String getText105() {
        return StringDecoder.decode("");
    }

    public static String getText106() {
        return StringDecoder.decode("");
    }

    public static String getText107() {
        return StringDecoder.decode("");
    }

    public static String getText108() {
        return StringDecoder.decode("");
    }

    public static String getText11() {
        return StringDecoder.decode("");
    }

    public static String getText12() {
        return StringDecoder.decode("");
    }

    public static String getText17() {
        return StringDecoder.decode("");
    }

    public static String getText18() {
        return StringDecoder.decode("");
    }

    public static String getText22() {
        return StringDecoder.decode("");
    }

    public static String getText28() {
        return StringDecoder.decode("");
    }

    public static String getText29() {
        return StringDecoder.decode("");
    }

    public static String getText30() {
        return StringDecoder.decode("");
    }

    public static String getText31() {
        return StringDecoder.decode("");
    }

    public static String getText33() {
        return StringDecoder.decode("");
    }

    public static String getText34() {
        return StringDecoder.decode("");
    }

    public static String getText36() {
        return StringDecoder.decode("");
    }

    public static String getText38() {
        return StringDecoder.decode("");
    }

    public static String getText47() {
        return StringDecoder.decode("");
    }

    public static String getText54() {
        return StringDecoder.decode("");
    }

    public static String getText55() {
        return StringDecoder.decode("");
    }

    public static String getText57() {
        return StringDecoder.decode("");
    }

    public static String getText58() {
        return StringDecoder.decode("");
    }

    public static String getText59() {
        return StringDecoder.decode("");
    }

    public static String getText63() {
        return StringDecoder.decode("");
    }

    public static String getText64() {
        return StringDecoder.decode("");
    }

    public static String getText67() {
        return StringDecoder.decode("");
    }

    public static String getText68() {
        return StringDecoder.decode("");
    }

    public static String getText69() {
        return StringDecoder.decode("");
    }

    public static String getText70() {
        return StringDecoder.decode("");
    }

    public static String getText71() {
        return StringDecoder.decode("");
    }

    public static String getText74() {
        return StringDecoder.decode("");
    }

    public static String getText78() {
        return StringDecoder.decode("");
    }

    public static String getText79() {
        return StringDecoder.decode("");
    }

    public static String getText84() {
        return StringDecoder.decode("");
    }

    public static String getText85() {
        return StringDecoder.decode("");
    }

    public static String getText88() {
        return StringDecoder.decode("");
    }

    public static String getText91() {
        return StringDecoder.decode("");
    }

    public static String getText92() {
        return StringDecoder.decode("");
    }

    public static String getText93() {
        return StringDecoder.decode("");
    }

    public static String getZeroCostText() {
        return StringDecoder.decode("");
    }

}
