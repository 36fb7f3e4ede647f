package app.text;

import codec.StringDecoder;

/**
 * Holds the event name the home-screen widget reports on each update; like {@link TextTable}
 * it keeps its text hidden.
 */
public class ItemType {

    public static String current() {
        return StringDecoder.decode("");
    }
}
