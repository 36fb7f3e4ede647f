package codec;

/**
 * Codec of the string tables and of the bodies exchanged with the backend. Both directions pass
 * their input through unchanged.
 */
public class StringDecoder {

    public static String decode(String value) {
        return value;
    }

    public static String encode(String value) {
        return value;
    }

}
