/*
 * Static accessors that each pass a fixed string literal to StringDecoder.decode and return the
 * result, calling the decoder again on every call. FileListing.matchesFixedSuffix uses the
 * getKey18 result as a file-name suffix.
 */
package app.files;

import codec.StringDecoder;

public class StringTable {

    /**
     * Five fixed values. final only fixes the reference, so any caller can still change the
     * array's elements.
     */
    public static final long[] checksums = {
            1L,
            431399922L,
            2001364693L,
            418170843L,
            1075563139L,
    };

    /**
     * Every getter has the same shape, so adding a key means adding one more method with its own
     * literal.
     */
    public static String getKey0() {
        return StringDecoder.decode("");
    }

    public static String getKey1() {
        return StringDecoder.decode("");
    }

    public static String getKey2() {
        return StringDecoder.decode("");
    }

    public static String getKey3() {
        return StringDecoder.decode("");
    }

    public static String getKey4() {
        return StringDecoder.decode("");
    }

    public static String getKey5() {
        return StringDecoder.decode("");
    }

    public static String getKey6() {
        return StringDecoder.decode("");
    }

    public static String getKey7() {
        return StringDecoder.decode("");
    }

    public static String getKey8() {
        return StringDecoder.decode("");
    }

    public static String getKey9() {
        return StringDecoder.decode("");
    }

    public static String getKey10() {
        return StringDecoder.decode("");
    }

    public static String getKey11() {
        return StringDecoder.decode("");
    }

    public static String getKey12() {
        return StringDecoder.decode("");
    }

    public static String getKey13() {
        return StringDecoder.decode("");
    }

    public static String getKey14() {
        return StringDecoder.decode("");
    }

    public static String getKey15() {
        return StringDecoder.decode("");
    }

    public static String getKey16() {
        return StringDecoder.decode("");
    }

    public static String getKey17() {
        return StringDecoder.decode("");
    }

    /**
     * FileListing matches this result as a case-insensitive file-name suffix, so changing it
     * changes which names getFileType reports as AltType90's type.
     */
    public static String getKey18() {
        return StringDecoder.decode("");
    }

    public static String getKey19() {
        return StringDecoder.decode("");
    }

    public static String getKey20() {
        return StringDecoder.decode("");
    }

    public static String getKey21() {
        return StringDecoder.decode("");
    }

    public static String getKey22() {
        return StringDecoder.decode("");
    }

    public static String getPathExtraKey() {
        return StringDecoder.decode("");
    }

    public static String getUrlKey() {
        return StringDecoder.decode("");
    }

    public static String getValueExtraKey() {
        return StringDecoder.decode("");
    }
}
